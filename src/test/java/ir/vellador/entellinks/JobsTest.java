package ir.vellador.entellinks;

import static java.util.Map.entry;

import host.LinkAppJobs;

import java.util.Map;

/** This app's jobs, from its start: the texts and addresses that are its own. */
public class JobsTest extends LinkAppJobs {
    public JobsTest() {
        // Shares the family "instalinks", and all its texts, contact and ads with
        // ir.velrinex.enapp. Only the site, telegram, privacy and download addresses differ
        // between the two, so each asserts its own.
        super("ir.vellador.entellinks", "instalinks", Map.ofEntries(
                entry("my", "My Pages"),
                entry("all", "All Pages"),
                entry("search", "Search Pages"),
                entry("tile", "Insert my link in this category"),
                entry("site", "http://links.example"),
                entry("telegram", "tg://resolve?domain=examplechannel"),
                entry("privacy", "http://links.example/enlinkdoni_pv.html"),
                entry("contact", "http://links.example/contact"),
                entry("ads", "http://links.example/ads"),
                entry("download", "http://links.example/download"),
                entry("noItems", "No Pages found"),
                entry("noImage", "Please select a image for Page"),
                entry("badLink", "Enter the link with this sample: http://instagram.com/samplepage"),
                entry("duplicate", "This Page already exists!"),
                entry("sent", "The Page was sent successfully"),
                entry("linkPrefix", "https://www.instagram.com/")));
    }
}

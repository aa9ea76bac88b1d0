package ir.rendator.engroupwhatsapp;

import static java.util.Map.entry;

import host.LinkAppJobs;

import java.util.Map;

/** This app's jobs, from its start: the texts and addresses that are its own. */
public class JobsTest extends LinkAppJobs {
    public JobsTest() {
        super("ir.rendator.engroupwhatsapp", "WhatsappLink", Map.ofEntries(
                entry("my", "My Groups"),
                entry("all", "All groups"),
                entry("search", "Search groups"),
                entry("tile", "Insert my group link in this category"),
                entry("site", "http://groupdir.example"),
                entry("telegram", "tg://resolve?domain=groupdir"),
                entry("privacy", "http://groupdir.example/enlinkdoni_pv.html"),
                entry("contact", "http://groupdir.example/contact"),
                entry("ads", "http://groupdir.example/ads"),
                entry("download", "http://groupdir.example/download"),
                entry("noItems", "No groups found"),
                entry("noImage", "Please select a group image"),
                entry("badLink", "The link entered is incorrect!"),
                entry("duplicate", "This link already exists!"),
                entry("sent", "The link was sent successfully"),
                entry("linkPrefix", "https://chat.whatsapp.com/")));
    }
}

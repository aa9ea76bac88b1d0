package ir.rendator.engroupwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import host.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Submitting a link (S1-S5), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SendLinkTest {
    final AppHost app = new AppHost("ir.rendator.engroupwhatsapp");
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private void openForm(String... sql) throws Exception {
        app.launch(sql);
        assertTrue(app.waitUntil(() -> app.dialog() != null));
        app.answer(AlertDialog.BUTTON_NEUTRAL);
        app.click("+");
        assertEquals(sendlink.class, app.current().getClass());
    }

    private void fill(String link) throws Exception {
        app.type("et_groupname", "Chess Club");
        app.type("et_link", link);
        app.type("et_tozihat", "Weekly games");
        app.pick("spinner_dasteh", 4);
    }

    private void chooseImage() throws Exception {
        File image = dir.newFile("picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        app.click("imageview_profile");
        app.chooseImage(image);
    }

    @Test
    public void aLinkWithItsImageIsSentAndAwaitsReview() throws Exception {
        openForm();
        chooseImage();
        fill("https://chat.whatsapp.com/Chess9Club");
        app.click("sendlinkbtn");
        assertTrue(app.waitUntil(() -> app.dialog() != null));
        assertTrue(app.screen().contains("The link was sent successfully"));
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main2.class, app.current().getClass());
        app.click("btnmenu");
        app.click("My Groups");
        assertTrue(app.waitUntil(() -> app.screen().contains("Awaiting review")));
        assertTrue(app.screen().contains("Chess Club"));
    }

    @Test
    public void aWrongLinkAMissingImageAndADuplicateAreRefused() throws Exception {
        openForm();
        fill("https://chat.whatsapp.com/Chess9Club");
        app.click("sendlinkbtn");
        assertEquals("Please select a group image", app.toast());
        chooseImage();
        app.type("et_link", "https://t.me/chess");
        app.click("sendlinkbtn");
        assertEquals("The link entered is incorrect!", app.toast());
        app.type("et_link", "https://chat.whatsapp.com/Comedy1Club");
        app.click("sendlinkbtn");
        assertTrue(app.waitUntil(() -> "This link already exists!".equals(app.toast())));
        assertEquals(sendlink.class, app.current().getClass());
    }

    @Test
    public void whenAVideoIsAskedForAndNoneFillsTheFormStaysOpen() throws Exception {
        openForm("UPDATE settings SET tapsellvideo = '1'");
        assertTrue(app.waitUntil(() -> app.screen().contains("Watch the video")));
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(app.waitUntil(() -> app.screen().contains("No video")));
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(sendlink.class, app.current().getClass());
    }
}

package ir.rendator.engroupwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import anywheresoftware.b4a.objects.collections.List;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** View all (V1-V7) and search (SR1-SR5), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    final AppHost app = new AppHost("ir.rendator.engroupwhatsapp");

    private void start(String... sql) throws Exception {
        app.launch(sql);
        assertTrue(app.waitUntil(() -> app.dialog() != null));
        app.answer(AlertDialog.BUTTON_NEUTRAL);
    }

    private int items() throws Exception {
        return ((List) app.field("item_su1")).getSize();
    }

    @Test
    public void aCategoryListLoadsItsNextPageAtTheBottom() throws Exception {
        StringBuilder more = new StringBuilder("INSERT INTO links (fam, name, link, subject, description, tf, id_user) VALUES ");
        for (int i = 0; i < 25; i++)
            more.append(i == 0 ? "" : ",").append("('WhatsappLink', 'Fun ").append(i).append("', 'https://chat.whatsapp.com/Fun")
                    .append(i).append("', 'Entertainment', 'More fun', 1, 'seed')");
        start(more.toString());
        app.click("View all");
        assertEquals(viewallac.class, app.current().getClass());
        assertEquals("Entertainment", ((android.widget.TextView) app.view("title")).getText().toString());
        assertTrue(app.waitUntil(() -> items() == 20));
        View list = app.view("lv_su1");
        list.scrollTo(0, 100000);
        assertTrue(app.waitUntil(() -> items() == 27));
        assertEquals("Loading...", app.toast());
    }

    @Test
    public void allListsEveryCategory() throws Exception {
        start();
        app.click("btnmenu");
        app.click("All groups");
        assertTrue(app.waitUntil(() -> items() == 8));
    }

    @Test
    public void searchFindsByWordAndSaysWhenThereIsNothing() throws Exception {
        start();
        app.click("Search");
        app.type("edittextsearch", "kitchen");
        assertTrue(app.waitUntil(() -> items() == 1));
        app.type("edittextsearch", "zzz");
        assertTrue(app.waitUntil(() -> "No groups found".equals(app.toast())));
        assertEquals(0, items());
        app.type("edittextsearch", "");
        app.settle(2500);
        assertTrue(app.view("lblnoitem").isShown());
    }

    @Test
    public void aReportIsSentOnlyWhenComplete() throws Exception {
        start();
        app.click("btnmenu");
        app.click("All groups");
        assertTrue(app.waitUntil(() -> items() == 8));
        app.click("reportbtn");
        assertTrue(app.view("panelreport").isShown());
        app.type("edittextname", "Ali");
        app.click("sendreport");
        assertEquals("Please complete all of the above", app.toast());
        app.pick("spinnerdalil", 1);
        app.type("edittextemail", "ali@example.com");
        app.type("edittexttozihat", "The link does not open");
        app.click("sendreport");
        assertTrue(app.waitUntil(() -> "Report submitted".equals(app.toast())));
        assertFalse(app.view("panelreport").isShown());
    }
}

package ir.rendator.engroupwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.List;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My links (ML1-ML4): each status, and deactivating one, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MyLinksTest {
    final AppHost app = new AppHost("ir.rendator.engroupwhatsapp");

    /** The status label of each row, top to bottom. */
    private String statuses() throws Exception {
        ViewGroup rows = (ViewGroup) ((ViewGroup) app.view("lv_su1")).getChildAt(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++)
            sb.append(status((ViewGroup) rows.getChildAt(i))).append(";");
        return sb.toString();
    }

    private static String status(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ViewGroup) {
                String s = status((ViewGroup) row.getChildAt(i));
                if (s != null)
                    return s;
            } else if (row.getChildAt(i) instanceof TextView) {
                String t = ((TextView) row.getChildAt(i)).getText().toString();
                if (t.equals("Awaiting review") || t.equals("Accepted") || t.equals("failed"))
                    return t;
            }
        }
        return null;
    }

    @Test
    public void myLinksShowTheirStatusAndOneCanBeDeactivated() throws Exception {
        app.launch("INSERT INTO links (fam, name, link, subject, description, tf, id_user) VALUES "
                + "('WhatsappLink', 'Mine A', 'https://chat.whatsapp.com/MineA', 'Other', 'a', 0, '5f3c9a7e21b04d68'),"
                + "('WhatsappLink', 'Mine B', 'https://chat.whatsapp.com/MineB', 'Other', 'b', 1, '5f3c9a7e21b04d68'),"
                + "('WhatsappLink', 'Mine C', 'https://chat.whatsapp.com/MineC', 'Other', 'c', -1, '5f3c9a7e21b04d68'),"
                + "('WhatsappLink', 'Mine D', 'https://chat.whatsapp.com/MineD', 'Other', 'd', 2, '5f3c9a7e21b04d68'),"
                + "('WhatsappLink', 'Theirs', 'https://chat.whatsapp.com/Theirs', 'Other', 'e', 0, 'someone-else')");
        assertTrue(app.waitUntil(() -> app.dialog() != null));
        app.answer(AlertDialog.BUTTON_NEUTRAL);
        app.click("btnmenu");
        app.click("My Groups");
        assertTrue(app.waitUntil(() -> ((List) app.field("item_su1")).getSize() == 4));
        assertEquals("Accepted;failed;Accepted;Awaiting review;", statuses());
        app.click("deletebtn");
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(app.waitUntil(() -> "The link has been disabled".equals(app.toast())));
        assertTrue(app.waitUntil(() -> statuses().equals("Accepted;failed;Accepted;failed;")));
    }
}

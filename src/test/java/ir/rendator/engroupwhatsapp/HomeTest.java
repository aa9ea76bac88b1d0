package ir.rendator.engroupwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home screen's jobs (H1-H17 of the catalog), each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    final AppHost app = new AppHost("ir.rendator.engroupwhatsapp");

    /** Launches the app and agrees to the first-run privacy dialog. */
    private void start(String... sql) throws Exception {
        app.launch(sql);
        assertTrue(app.waitUntil(() -> app.dialog() != null));
        app.answer(AlertDialog.BUTTON_NEUTRAL);
    }

    /** The texts of each tile of a home row, "tag:texts". */
    private List<String> tiles(String row) throws Exception {
        ViewGroup panel = ((HorizontalScrollViewWrapper) app.field(row)).getPanel().getObject();
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            ViewGroup tile = (ViewGroup) panel.getChildAt(i);
            StringBuilder sb = new StringBuilder(tile.getTag() + ":");
            for (int k = 0; k < tile.getChildCount(); k++)
                if (tile.getChildAt(k) instanceof TextView && ((TextView) tile.getChildAt(k)).getText().length() > 1)
                    sb.append(((TextView) tile.getChildAt(k)).getText());
            tiles.add(sb.toString());
        }
        return tiles;
    }

    private View tile(String row, int index) throws Exception {
        return ((HorizontalScrollViewWrapper) app.field(row)).getPanel().getObject().getChildAt(index);
    }

    private String opened() {
        Intent i = app.external.get(app.external.size() - 1);
        return i.getAction() + " " + i.getDataString();
    }

    @Test
    public void rowsAreFilledFromTheServerWithTheInsertTile() throws Exception {
        start();
        assertTrue(app.waitUntil(() -> tiles("allhscroll").size() == 8));
        assertEquals(List.of("1:Insert my group link in this category", "https://chat.whatsapp.com/Comedy1Club:Comedy Club",
                "https://chat.whatsapp.com/Movie2Fans:Movie Fans"), tiles("sargarmihscroll"));
        assertEquals("4:Insert my group link in this category", tiles("othershscroll").get(0));
        List<String> all = tiles("allhscroll");
        assertEquals(8, all.size());
        assertEquals("https://chat.whatsapp.com/Comedy1Club:Comedy Club", all.get(0));
    }

    @Test
    public void aFailedRowIsRetried() throws Exception {
        start("ALTER TABLE links RENAME TO links_away");
        assertTrue(app.waitUntil(() -> app.view("btnrefresh2").isShown()));
        assertEquals(0, tiles("newshscroll").size());
        app.sql("ALTER TABLE links_away RENAME TO links");
        app.click("btnrefresh2");
        assertTrue(app.waitUntil(() -> tiles("newshscroll").size() == 3));
        assertFalse(app.view("btnrefresh2").isShown());
    }

    @Test
    public void aTileOpensItsLinkAndTheInsertTileItsCategoryInSendlink() throws Exception {
        start();
        assertTrue(app.waitUntil(() -> tiles("allhscroll").size() == 8));
        tile("sargarmihscroll", 2).performClick();
        app.settle(300);
        assertEquals("android.intent.action.VIEW https://chat.whatsapp.com/Movie2Fans", opened());
        tile("mazhabihscroll", 0).performClick();
        app.settle(500);
        assertEquals(sendlink.class, app.current().getClass());
        assertEquals(3, sendlink._isp);
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        start();
        app.click("btnmenu");
        app.click("My Groups");
        assertEquals(managelinks.class, app.current().getClass());
        app.back();
        app.click("btnmenu");
        app.click("Search groups");
        assertEquals(searchac.class, app.current().getClass());
        app.back();
        app.click("btnmenu");
        app.click("All groups");
        assertEquals(viewallac.class, app.current().getClass());
        assertEquals("All", main2._subj);
        app.back();
        assertTrue(app.waitUntil(() -> main2._adslink.length() > 0));
        app.click("btnmenu");
        app.click("Advertise");
        assertEquals("android.intent.action.VIEW http://groupdir.example/ads", opened());
        app.click("btnmenu");
        app.click("About us");
        assertTrue(app.view("panelabout").isShown());
        app.back();
        assertFalse(app.view("panelabout").isShown());
        app.click("btnmenu");
        app.click("Privacy and policy");
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("android.intent.action.VIEW http://groupdir.example/enlinkdoni_pv.html", opened());
        app.click("Search");
        assertEquals(searchac.class, app.current().getClass());
        app.back();
        app.click("+");
        assertEquals(sendlink.class, app.current().getClass());
        assertEquals(0, sendlink._isp);
    }

    @Test
    public void theNoticeIsShownUntilConfirmed() throws Exception {
        start();
        assertTrue(app.waitUntil(() -> app.view("paneletelaeih").isShown()));
        assertEquals("Welcome", ((TextView) app.view("etelaeihtitle")).getText().toString());
        assertFalse(app.view("et_btn").isEnabled());
        app.click("checkbox1");
        assertTrue(app.view("et_btn").isEnabled());
        app.click("et_btn");
        assertFalse(app.view("paneletelaeih").isShown());
        app.launch();
        app.settle(2000);
        assertFalse(app.view("paneletelaeih").isShown());
    }

    @Test
    public void anotherVersionOnTheServerShowsTheUpdatePrompt() throws Exception {
        start("UPDATE app_versions SET versioncode = 2, taghirat = 'Faster lists', ejbari = '1'");
        assertTrue(app.waitUntil(() -> app.view("panelupdate").isShown()));
        assertEquals("Faster lists", ((TextView) app.view("lblupdatetext")).getText().toString());
        assertFalse(app.view("updatebtn2").isShown());
        app.click("updatebtn1");
        assertEquals("android.intent.action.VIEW http://groupdir.example/download", opened());
    }

    @Test
    public void thePrivacyDialogShowsOnTheFirstRunOnly() throws Exception {
        app.launch();
        assertTrue(app.waitUntil(() -> app.dialog() != null));
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("android.intent.action.VIEW http://groupdir.example/enlinkdoni_pv.html", opened());
        app.launch();
        app.settle(2000);
        assertNull(app.dialog());
    }

    @Test
    public void aboutPanelButtonsOpenTheSiteTelegramAndContact() throws Exception {
        start();
        assertTrue(app.waitUntil(() -> main2._contactlink.length() > 0));
        app.click("btnmenu");
        app.click("About us");
        app.click("Website");
        assertEquals("android.intent.action.VIEW http://groupdir.example", opened());
        app.click("Telegram channel");
        assertEquals("android.intent.action.VIEW tg://resolve?domain=groupdir", opened());
        app.click("Contact us");
        assertEquals("android.intent.action.VIEW http://groupdir.example/contact", opened());
    }

    @Test
    public void anEmptyContactOrAdsLinkShowsTheError() throws Exception {
        start("UPDATE settings SET contactlink = '', adslink = ''");
        app.settle(2000);
        app.click("btnmenu");
        app.click("Advertise");
        assertTrue(app.screen().contains("This item was not downloaded correctly"));
        app.answer(AlertDialog.BUTTON_POSITIVE);
        app.click("btnmenu");
        app.click("About us");
        app.click("Contact us");
        assertTrue(app.screen().contains("This item was not downloaded correctly"));
        assertTrue(app.external.isEmpty());
    }

    @Test
    public void theSliderShowsItsPagesAndMovesOn() throws Exception {
        start("INSERT INTO slider (fam, title, link, image) VALUES ('WhatsappLink', 'Two', 'http://groupdir.example/two', 'http://groupdir.example/2.jpg')");
        assertTrue(app.waitUntil(() -> main2.mostCurrent._pagerbullet1.IsInitialized()));
        assertEquals(2, main2.mostCurrent._pa.getCount());
        assertEquals(0, main2.mostCurrent._pagerbullet1.getCurrentItem());
        app.settle(5200);
        assertEquals(1, main2.mostCurrent._pagerbullet1.getCurrentItem());
        main2.mostCurrent._pagerbullet1.getObject().getViewPager().getChildAt(0).performClick();
        app.settle(300);
        assertTrue(opened().startsWith("android.intent.action.VIEW http://groupdir.example"));
    }

    @Test
    public void backTwiceExits() throws Exception {
        start();
        app.back();
        assertEquals("Click again to exit", app.toast());
        assertEquals(main2.class, app.current().getClass());
        app.back();
        assertNull(app.current());
    }
}

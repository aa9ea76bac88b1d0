package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.crashlytics.android.Crashlytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * The jobs of the three link apps, each from the app's start; an app's JobsTest gives its
 * package, its backend family and the texts and addresses that differ between the apps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LinkAppJobs {
    protected final AppHost app;
    private final String pkg, fam;
    private final Map<String, String> text;
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * text must hold every key the tests read (my, all, search, tile, site, telegram, privacy,
     * contact, ads, download, noItems, noImage, badLink, duplicate, sent, linkPrefix). A missing
     * key gives null, which string concatenation turns into "null", so comparisons fail rather
     * than throw.
     */
    protected LinkAppJobs(String pkg, String fam, Map<String, String> text) {
        this.pkg = pkg;
        this.fam = fam;
        this.text = text;
        this.app = new AppHost(pkg);
    }

    /**
     * One VALUES tuple in the column order of insert. The link is linkPrefix plus the name without
     * spaces, so "Row One" becomes linkPrefix + "RowOne". Values are put between single quotes as
     * they are, so no argument may contain one.
     */
    private String link(String name, String subject, int tf, String user) {
        return "('" + fam + "', '" + name + "', '" + text.get("linkPrefix") + name.replace(" ", "") + "', '" + subject
                + "', 'about " + name + "', " + tf + ", '" + user + "')";
    }

    /** 25 accepted links, name 0 to name 24, in one category: more than one page. */
    private String[] links25(String name, String subject) {
        String[] rows = new String[25];
        for (int i = 0; i < rows.length; i++)
            rows[i] = link(name + " " + i, subject, 1, "seed");
        return rows;
    }

    private String insert(String... rows) {
        // All rows go into one multi-row statement. The column list must stay in the order link
        // writes its values.
        return "INSERT INTO links (fam, name, link, subject, description, tf, id_user) VALUES " + String.join(",", rows);
    }

    /** Launches the app and agrees to the first-run privacy dialog. */
    private void start(String... sql) throws Exception {
        app.launch(sql);
        assertTrue(app.waitUntil(() -> app.dialog() != null));
        // Neutral agrees without opening the privacy page, so app.external holds nothing from the
        // start. anEmptyContactOrAdsLinkShowsTheError relies on that. A positive answer would open
        // the page, as thePrivacyDialogShowsOnTheFirstRunOnly shows.
        app.answer(AlertDialog.BUTTON_NEUTRAL);
    }

    private String screen() throws Exception {
        // Null once no screen is current, for example after the second back in backTwiceExits.
        return app.current() == null ? null : app.current().getClass().getSimpleName();
    }

    private Object global(String module, String name) throws Exception {
        // Module globals are public static fields named with a leading underscore, so
        // global("sendlink", "isp") reads pkg.sendlink._isp.
        return Class.forName(pkg + "." + module).getField("_" + name).get(null);
    }

    private String opened() {
        // The last intent sent outside the app, as "ACTION DATA". With none sent, size() - 1 is -1
        // and get throws.
        Intent i = app.external.get(app.external.size() - 1);
        return i.getAction() + " " + i.getDataString();
    }

    private String shown(String name) throws Exception {
        return ((TextView) app.view(name)).getText().toString();
    }

    private int items() throws Exception {
        // The item count of the current screen's list, not the number of rows drawn.
        return ((List) app.field("item_su1")).getSize();
    }

    /** The tag and texts of each tile of a home row. */
    private java.util.List<String> tiles(String row) throws Exception {
        // Each tile becomes its tag, a colon, then its texts longer than one character. An insert
        // tile gives "1:" + the tile text; a link tile gives its link then its name, for example
        // "…RowOne:Row One".
        ViewGroup panel = ((HorizontalScrollViewWrapper) app.field(row)).getPanel().getObject();
        java.util.List<String> tiles = new ArrayList<>();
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
        // Index 0 of a category row is its insert tile.
        return ((HorizontalScrollViewWrapper) app.field(row)).getPanel().getObject().getChildAt(index);
    }

    // ---- home (main2)

    @Test
    public void rowsAreFilledFromTheServerWithTheInsertTile() throws Exception {
        start(insert(link("Row One", "Entertainment", 1, "x")));
        // Waiting for the all row shows the rows have loaded before the others are read.
        assertTrue(app.waitUntil(() -> tiles("allhscroll").size() == 9));
        java.util.List<String> row = tiles("sargarmihscroll");
        // The insert tile is at 0 and the added link comes last, at 3.
        assertEquals(4, row.size());
        assertEquals("1:" + text.get("tile"), row.get(0));
        assertEquals(text.get("linkPrefix") + "RowOne:Row One", row.get(3));
        assertEquals("4:" + text.get("tile"), tiles("othershscroll").get(0));
        // Only category rows begin with an insert tile; the all row does not.
        assertFalse(tiles("allhscroll").get(0).endsWith(text.get("tile")));
    }

    @Test
    public void aFailedRowIsRetried() throws Exception {
        // With the table renamed, the row queries fail, so the refresh button shows and the rows
        // stay empty until it is pressed after renaming the table back.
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
        start(insert(link("Row One", "Entertainment", 1, "x")));
        assertTrue(app.waitUntil(() -> tiles("allhscroll").size() == 9));
        tile("sargarmihscroll", 3).performClick();
        app.settle(300);
        assertEquals("android.intent.action.VIEW " + text.get("linkPrefix") + "RowOne", opened());
        // The insert tile passes its row's category to sendlink as isp. The "+" button at 183
        // leaves isp at 0.
        tile("mazhabihscroll", 0).performClick();
        app.settle(500);
        assertEquals("sendlink", screen());
        assertEquals(3, global("sendlink", "isp"));
    }

    @Test
    public void drawerItemsAndTopBarOpenTheirScreens() throws Exception {
        start();
        for (String[] item : new String[][]{{"my", "managelinks"}, {"search", "searchac"}, {"all", "viewallac"}}) {
            app.click("btnmenu");
            app.click(text.get(item[0]));
            assertEquals(item[1], screen());
            app.back();
        }
        assertEquals("All", global("main2", "subj"));
        // Advertise needs adslink loaded first; while it is empty the menu shows the error dialog
        // instead (see anEmptyContactOrAdsLinkShowsTheError).
        assertTrue(app.waitUntil(() -> global("main2", "adslink").toString().length() > 0));
        app.click("btnmenu");
        app.click("Advertise");
        assertEquals("android.intent.action.VIEW " + text.get("ads"), opened());
        app.click("btnmenu");
        app.click("About us");
        assertTrue(app.view("panelabout").isShown());
        app.back();
        assertFalse(app.view("panelabout").isShown());
        app.click("btnmenu");
        app.click("Privacy and policy");
        // The privacy entry asks first; only the positive answer opens the page.
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("android.intent.action.VIEW " + text.get("privacy"), opened());
        app.click("Search");
        assertEquals("searchac", screen());
        app.back();
        app.click("+");
        assertEquals("sendlink", screen());
        assertEquals(0, global("sendlink", "isp"));
    }

    @Test
    public void theNoticeIsShownUntilConfirmed() throws Exception {
        start();
        assertTrue(app.waitUntil(() -> app.view("paneletelaeih").isShown()));
        assertEquals("Welcome", shown("etelaeihtitle"));
        // The confirm button stays disabled until the checkbox is ticked.
        assertFalse(app.view("et_btn").isEnabled());
        app.click("checkbox1");
        assertTrue(app.view("et_btn").isEnabled());
        app.click("et_btn");
        assertFalse(app.view("paneletelaeih").isShown());
        // After confirming, a relaunch must not show the notice again.
        app.launch();
        app.settle(2000);
        assertFalse(app.view("paneletelaeih").isShown());
    }

    @Test
    public void anotherVersionOnTheServerShowsTheUpdatePrompt() throws Exception {
        // With this row the prompt shows only updatebtn1, which opens the download address.
        start("UPDATE app_versions SET versioncode = 2, taghirat = 'Faster lists', ejbari = '1'");
        assertTrue(app.waitUntil(() -> app.view("panelupdate").isShown()));
        assertEquals("Faster lists", shown("lblupdatetext"));
        assertFalse(app.view("updatebtn2").isShown());
        app.click("updatebtn1");
        assertEquals("android.intent.action.VIEW " + text.get("download"), opened());
    }

    @Test
    public void thePrivacyDialogShowsOnTheFirstRunOnly() throws Exception {
        // Launched without start so that the first-run dialog can be answered positively here.
        app.launch();
        assertTrue(app.waitUntil(() -> app.dialog() != null));
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("android.intent.action.VIEW " + text.get("privacy"), opened());
        app.launch();
        app.settle(2000);
        assertNull(app.dialog());
    }

    @Test
    public void aboutPanelButtonsOpenTheSiteTelegramAndContact() throws Exception {
        start();
        // The about buttons read contactlink, so it must have loaded before they are clicked.
        assertTrue(app.waitUntil(() -> global("main2", "contactlink").toString().length() > 0));
        app.click("btnmenu");
        app.click("About us");
        app.click("Website");
        assertEquals("android.intent.action.VIEW " + text.get("site"), opened());
        app.click("Telegram channel");
        assertEquals("android.intent.action.VIEW " + text.get("telegram"), opened());
        app.click("Contact us");
        assertEquals("android.intent.action.VIEW " + text.get("contact"), opened());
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
        // Neither error opened anything, and start's neutral answer opened nothing either.
        assertTrue(app.external.isEmpty());
    }

    @Test
    public void theSliderShowsItsPagesAndMovesOn() throws Exception {
        // One slide is added. The adapter's count of 2 shows that the slide is kept alongside the
        // one already there.
        start("INSERT INTO slider (fam, title, link, image) VALUES ('" + fam + "', 'Two', 'http://two.example/', 'http://two.example/2.jpg')");
        assertTrue(app.waitUntil(() -> ((AbsObjectWrapper<?>) app.field("pagerbullet1")).IsInitialized()));
        com.dortenex.pagerbullet.PagerBulletWrapper slider = app.field("pagerbullet1");
        assertEquals(2, ((com.dortenex.pagerbullet.PagerBulletAdapter) app.field("pa")).getCount());
        assertEquals(0, slider.getCurrentItem());
        // 5.2 s gives the slider time to move from page 0 to page 1 by itself.
        app.settle(5200);
        assertEquals(1, slider.getCurrentItem());
        slider.getObject().getViewPager().getChildAt(1).performClick();
        app.settle(300);
        assertEquals("android.intent.action.VIEW http://two.example/", opened());
    }

    @Test
    public void backTwiceExits() throws Exception {
        start();
        // The first back only warns and stays on main2; the second closes the app.
        app.back();
        assertEquals("Click again to exit", app.toast());
        assertEquals("main2", screen());
        app.back();
        assertNull(app.current());
    }

    // ---- view all (viewallac) and search (searchac)

    @Test
    public void aCategoryListLoadsItsNextPageAtTheBottom() throws Exception {
        // 25 links give more than one page. The first load stops at 20 items, and reaching the
        // bottom loads the next page.
        start(insert(links25("Fun", "Entertainment")));
        app.click("Entertainment");
        assertEquals("viewallac", screen());
        assertEquals("Entertainment", shown("title"));
        assertTrue(app.waitUntil(() -> items() == 20));
        // A negative drag flings the list up to its bottom.
        app.touch(firstRow(), -6000);
        assertTrue(app.waitUntil(() -> items() == 27));
        assertEquals("Loading...", app.toast());
    }

    @Test
    public void aNextPageThatFailedLoadsWhenScrolledAgain() throws Exception {
        start(insert(links25("Fun", "Entertainment")));
        app.click("Entertainment");
        assertTrue(app.waitUntil(() -> items() == 20));
        // With the table gone, the next-page load fails and shows "Unsuccessful!". That page must
        // be asked for again once the list reaches the bottom anew.
        app.sql("ALTER TABLE links RENAME TO links_away");
        app.touch(firstRow(), -6000);
        assertTrue(app.waitUntil(() -> "Unsuccessful!".equals(app.toast())));
        app.sql("ALTER TABLE links_away RENAME TO links");
        // The small drag first moves away from the bottom, so the fling after it reaches the
        // bottom again.
        app.touch(app.view("lv_su1"), 300);
        app.touch(app.view("lv_su1"), -6000);
        assertTrue(app.waitUntil(() -> items() == 27));
    }

    @Test
    public void allListsEveryCategory() throws Exception {
        start();
        app.click("btnmenu");
        app.click(text.get("all"));
        assertTrue(app.waitUntil(() -> items() == 8));
    }

    @Test
    public void searchFindsByWordAndSaysWhenThereIsNothing() throws Exception {
        start(insert(link("Quokka Fans", "Other", 1, "seed")));
        app.click("Search");
        app.type("edittextsearch", "quokka");
        assertTrue(app.waitUntil(() -> items() == 1));
        // Clearing the field empties the results and shows lblnoitem after a pause.
        app.type("edittextsearch", "");
        app.settle(2500);
        assertTrue(app.view("lblnoitem").isShown());
        app.type("edittextsearch", "quokka");
        assertTrue(app.waitUntil(() -> items() == 1));
        // A word with no match shows noItems and leaves the list empty.
        app.type("edittextsearch", "zzz");
        assertTrue(app.waitUntil(() -> text.get("noItems").equals(app.toast())));
        assertEquals(0, items());
    }

    @Test
    public void aWordTypedQuicklyIsSearchedOnceAndPagesWithoutRepeats() throws Exception {
        start(insert(links25("Wombat", "Other")));
        app.click("Search");
        // Quick edits must give one search for the last word only. Paging then adds the remaining
        // 5, and the count staying at 25 a second later shows no page was added twice.
        for (String typed : new String[]{"w", "wo", "wom"})
            app.type("edittextsearch", typed);
        assertTrue(app.waitUntil(() -> items() == 20));
        app.touch(firstRow(), -6000);
        assertTrue(app.waitUntil(() -> items() == 25));
        app.settle(1000);
        assertEquals(25, items());
    }

    @Test
    public void aReportIsSentOnlyWhenComplete() throws Exception {
        start();
        app.click("btnmenu");
        app.click(text.get("all"));
        assertTrue(app.waitUntil(() -> items() == 8));
        app.click("reportbtn");
        assertTrue(app.view("panelreport").isShown());
        app.type("edittextname", "Ali");
        // With only a name the report is refused. The reason, email and details must all be given
        // before it is sent and the panel closes.
        app.click("sendreport");
        assertEquals("Please complete all of the above", app.toast());
        app.pick("spinnerdalil", 1);
        app.type("edittextemail", "ali@example.com");
        app.type("edittexttozihat", "The link does not open");
        app.click("sendreport");
        assertTrue(app.waitUntil(() -> "Report submitted".equals(app.toast())));
        assertFalse(app.view("panelreport").isShown());
    }

    private View firstRow() throws Exception {
        // lv_su1's first child holds the rows, and its first child is the first row. A drag of 300
        // from it pulls to refresh; a drag of 0 is a tap.
        return ((ViewGroup) ((ViewGroup) app.view("lv_su1")).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void aShortCategoryListPulledFromARowShowsWhatIsNewAndARowTapOpensItsLink() throws Exception {
        start();
        app.click("Other");
        assertTrue(app.waitUntil(() -> items() == 2));
        // Added after the list loaded, so only a pull shows it.
        app.sql(insert(link("Chess Club", "Other", 1, "seed")));
        app.touch(firstRow(), 300);
        assertTrue(app.waitUntil(() -> items() == 3));
        // After the pull the new link is the first row, and tapping it opens its link.
        app.touch(firstRow(), 0);
        assertEquals("android.intent.action.VIEW " + text.get("linkPrefix") + "ChessClub", opened());
    }

    @Test
    public void searchResultsPulledFromARowShowWhatIsNew() throws Exception {
        start(insert(link("Quokka Fans", "Other", 1, "seed")));
        app.click("Search");
        app.type("edittextsearch", "quokka");
        assertTrue(app.waitUntil(() -> items() == 1));
        app.sql(insert(link("Quokka Club", "Other", 1, "seed")));
        app.touch(firstRow(), 300);
        assertTrue(app.waitUntil(() -> items() == 2));
    }

    // ---- my links (managelinks)

    private String statuses() throws Exception {
        // Each row's status followed by ";", in list order. A row without one adds "null".
        ViewGroup rows = (ViewGroup) ((ViewGroup) app.view("lv_su1")).getChildAt(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++)
            sb.append(status((ViewGroup) rows.getChildAt(i))).append(";");
        return sb.toString();
    }

    /**
     * Depth-first search for the first of the three status texts among the row's views. Null if
     * none is found.
     */
    private static String status(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            String s = row.getChildAt(i) instanceof ViewGroup ? status((ViewGroup) row.getChildAt(i))
                    : row.getChildAt(i) instanceof TextView ? ((TextView) row.getChildAt(i)).getText().toString() : "";
            if (s != null && (s.equals("Awaiting review") || s.equals("Accepted") || s.equals("failed")))
                return s;
        }
        return null;
    }

    @Test
    public void myLinksShowTheirStatusAndOneCanBeDeactivated() throws Exception {
        // Four rows carry this id_user and must be listed; the row of "someone-else" must not be.
        String me = "5f3c9a7e21b04d68";
        start(insert(link("Mine A", "Other", 0, me), link("Mine B", "Other", 1, me), link("Mine C", "Other", -1, me),
                link("Mine D", "Other", 2, me), link("Theirs", "Other", 0, "someone-else")));
        app.click("btnmenu");
        app.click(text.get("my"));
        assertTrue(app.waitUntil(() -> items() == 4));
        assertEquals("Accepted;failed;Accepted;Awaiting review;", statuses());
        app.click("deletebtn");
        // Deactivating turns the row that was awaiting review to failed and leaves the others as
        // they were.
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(app.waitUntil(() -> "The link has been disabled".equals(app.toast())));
        assertTrue(app.waitUntil(() -> statuses().equals("Accepted;failed;Accepted;failed;")));
    }

    @Test
    public void myLinksPulledFromARowShowWhatIsNew() throws Exception {
        String me = "5f3c9a7e21b04d68";
        start(insert(link("Mine A", "Other", 1, me)));
        app.click("btnmenu");
        app.click(text.get("my"));
        assertTrue(app.waitUntil(() -> items() == 1));
        app.sql(insert(link("Mine B", "Other", 0, me)));
        app.touch(firstRow(), 300);
        assertTrue(app.waitUntil(() -> items() == 2));
    }

    // ---- submit a link (sendlink)

    private void openForm(String... sql) throws Exception {
        start(sql);
        app.click("+");
        assertEquals("sendlink", screen());
    }

    private void fill(String link) throws Exception {
        app.type("et_groupname", "Chess Club");
        app.type("et_link", link);
        app.type("et_tozihat", "Weekly games");
        // The category is chosen by spinner position; the caller decides the link.
        app.pick("spinner_dasteh", 4);
    }

    private void chooseImage() throws Exception {
        // A real 300×200 JPEG, so the picked file can be decoded as an image.
        File image = dir.newFile("picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        app.click("imageview_profile");
        app.chooseImage(image);
    }

    @Test
    public void aLinkWithItsImageIsSentAndAwaitsReview() throws Exception {
        openForm();
        chooseImage();
        fill(text.get("linkPrefix") + "ChessClub");
        app.click("sendlinkbtn");
        assertTrue(app.waitUntil(() -> app.dialog() != null));
        assertTrue(app.screen().contains(text.get("sent")));
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("main2", screen());
        app.click("btnmenu");
        app.click(text.get("my"));
        assertTrue(app.waitUntil(() -> app.screen().contains("Awaiting review")));
        assertTrue(app.screen().contains("Chess Club"));
    }

    @Test
    public void aWrongLinkAMissingImageAndADuplicateAreRefused() throws Exception {
        openForm(insert(link("Chess Club", "Other", 1, "x")));
        app.click("imageview_profile");
        // This file is never created, so no image counts as chosen and the image check refuses
        // first.
        app.chooseImage(new File(dir.getRoot(), "gone.jpg"));
        fill(text.get("linkPrefix") + "ChessClub");
        app.click("sendlinkbtn");
        // The image check and then the link format check answer at once, without waiting, before
        // the duplicate check, which needs the server and is waited for.
        assertEquals(text.get("noImage"), app.toast());
        chooseImage();
        app.type("et_link", "https://t.me/chess");
        app.click("sendlinkbtn");
        assertEquals(text.get("badLink"), app.toast());
        app.type("et_link", text.get("linkPrefix") + "ChessClub");
        app.click("sendlinkbtn");
        assertTrue(app.waitUntil(() -> text.get("duplicate").equals(app.toast())));
        assertEquals("sendlink", screen());
    }

    @Test
    public void whenAVideoIsAskedForAndNoneFillsTheFormStaysOpen() throws Exception {
        // With tapsellvideo set, the form asks for a video first. When none is available, the form
        // stays open.
        openForm("UPDATE settings SET tapsellvideo = '1'");
        assertTrue(app.waitUntil(() -> app.screen().contains("Watch the video")));
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(app.waitUntil(() -> app.screen().contains("No video")));
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("sendlink", screen());
    }

    // ---- push messages and crash reporting, as the starter starts them

    @Test
    public void theStarterSubscribesTheTopicsAndADeliveredMessageIsLogged() throws Exception {
        app.launch();
        // Both the messaging object and processBA must exist before the topics are read.
        assertTrue(app.waitUntil(() -> global("firebasemessaging", "fm") != null && Class.forName(pkg + ".firebasemessaging").getField("processBA").get(null) != null));
        // The topics are subscribed in this order: general, the package, then the package followed
        // by "1".
        assertEquals(java.util.List.of("general", pkg, pkg + "1"),
                java.util.List.copyOf(FirebaseNotificationsService.FirebaseMessageWrapper.topics));
        Intent push = new Intent().setClassName(RuntimeEnvironment.getApplication(), pkg + ".firebasemessaging$firebasemessaging_BR")
                .putExtra("title", "New links");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // A delivered message is logged as JSON of its extras.
        assertTrue(app.waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("{\"title\":\"New links\"}"))));
    }

    @Test
    public void crashlyticsCreatedByTheStarterTakesALogAndAKey() throws Exception {
        app.launch();
        Object crash = global("starter", "crash");
        // Waits until the starter has created _cl before calling into it.
        assertTrue(app.waitUntil(() -> ((AbsObjectWrapper<?>) crash.getClass().getField("_cl").get(crash)).IsInitialized()));
        crash.getClass().getMethod("_clog", String.class).invoke(crash, "list opened");
        crash.getClass().getMethod("_setkey", String.class, String.class).invoke(crash, "screen", "main2");
        Crashlytics c = (Crashlytics) ((AbsObjectWrapper<?>) crash.getClass().getField("_cl").get(crash)).getObject();
        // Exactly the one line logged through _clog, and the key set through _setkey.
        assertEquals(java.util.List.of("list opened"), c.logs);
        assertEquals("main2", c.keys.get("screen"));
    }
}

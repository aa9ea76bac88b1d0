package ir.rendator.engroupwhatsapp;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import com.dortenex.pagerbullet.PagerBulletAdapter;
import com.dortenex.pagerbullet.PagerBulletWrapper;

import de.amberhome.navdrawer.NavigationDrawer;

import ir.sylavio.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

/**
 * Each instance is one screen, but the static fields are shared by every instance in the process,
 * so a recreated activity finds processBA and the statics already set while per-instance fields
 * such as activityBA and the view wrappers start out null.
 */
public class main2 extends Activity implements B4AActivity {
    /**
     * The instance currently allowed to receive events; onCreate and onResume set it and onPause
     * clears it. The static handlers below dereference it without a null check, so they rely on an
     * instance being current whenever the runtime calls them.
     */
    public static main2 mostCurrent;
    /**
     * Stays false until WaitForLayout sees a measured width; onCreate resets it so each new
     * instance gets its own first layout pass before afterFirstLayout runs.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised; afterFirstLayout passes
     * it as FirstTime and then clears it, so every later instance in the same process reports
     * false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Built once per process by the first onCreate and reused by every later instance; all static
     * handlers raise events, start activities and post requests through it.
     */
    public static BA processBA;
    /**
     * Per-instance runtime bound to this activity and its layout; it stays null until
     * afterFirstLayout, and onResume uses that to tell a first creation from a return to the
     * screen.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected before the options menu is built; null until addMenuItem is first
     * called, which onCreateOptionsMenu treats as having no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * An instance that paused without finishing; the next onCreate finishes it so only one copy
     * stays alive. Held weakly so this reference alone never keeps a destroyed activity in memory.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Sets up the process runtime when needed, shows an empty BALayout and starts waiting for its
     * first layout; no runtime event reaches the handlers until afterFirstLayout has run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so the layout poll and afterFirstLayout can check that this object is still
        // the live instance.
        mostCurrent = this;
        // Only the first instance in the process builds processBA and sets the device scale; every
        // later instance takes the else branch instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.rendator.engroupwhatsapp",
                    "ir.rendator.engroupwhatsapp.main2");
            processBA.loadHtSubs(getClass());
            // The display density feeds dip-to-pixel conversions such as DipToCurrent(50) used for
            // the banner height; at density 2, 50 dip becomes 100 px.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // The stale instance is finished only if it still exists and is not this one, so a
            // recreated activity never finishes itself.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main2).");
                previous.finish();
            }
        }
        // Events are held back as paused until afterFirstLayout unpauses after activity_create has
        // been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared reference to an older activity's runtime; afterFirstLayout installs
        // the new one once it exists.
        processBA.sharedProcessBA.activityBA = null;
        // The layout has no size until Android measures it, which is why creation continues later
        // in WaitForLayout rather than here.
        layout = new BALayout(this);
        setContentView(layout);
        // Reset per instance; a value left true by an earlier instance would make WaitForLayout
        // return at once and skip creation entirely.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The helper receives the same runnable; only when it returns true is the first poll
        // posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Polls on the main handler every 5 ms until the layout has a width, then hands over to
     * afterFirstLayout at most once per instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // A poll still sitting in the queue after creation has finished must not run
            // afterFirstLayout a second time.
            if (afterFirstLayout)
                return;
            // Once onPause has cleared mostCurrent there is no instance to lay out, so polling
            // stops here.
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet; the poll re-posts itself
            // and checks again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured pixel size, so views loaded afterwards are
            // laid out against these fixed numbers.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // Set before the call so any poll still queued sees it and returns without doing
            // anything.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Second half of creation: builds the activity runtime, initializes globals and raises create
     * and then resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; this one then does
        // nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.rendator.engroupwhatsapp", "ir.rendator.engroupwhatsapp.main2");
        // Published weakly so the process runtime can reach this activity's runtime without
        // keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets a SHELL event on the first creation and a CREATE event
        // carrying the runtime objects, after which the activity wrapper is rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.rendator.engroupwhatsapp.main2", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then this activity's globals; _globals creates every view
        // wrapper that activity_create loads layouts into and touches, so activity_create has to
        // come after it.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main2) Create, isFirst = " + isFirst + " **");
        // The create handler runs until its first wait, such as a dialog, and control returns
        // here; the rest of it continues later from the message loop.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the event so every later instance in this process reports FirstTime
        // as false.
        isFirst = false;
        // If code run by the create handler made another instance current, this one stops before
        // raising resume.
        if (this != mostCurrent)
            return;
        // Resume is raised directly here because onResume posted no ResumeMessage while activityBA
        // was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API level 11 the options menu is rebuilt through reflection, so items added during
        // activity_create show up.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the runtime for each menu item the create code declares; the list is created on
     * first use.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Turns the collected menu items into native items; returning true makes Android show the
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // reflection reaches the action bar calls by name.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items the method returns false, and Android then shows no options
        // menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM: the item goes on the action bar
                        // when there is space for it.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the runtime's locale, so a click raises that
            // lower-case name followed by _click, the form the handlers in this class use.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's home button; its tap raises
        // activity_actionbarhomeclick and is consumed.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored and true is returned so the menu stays visible.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raised only when a handler exists, so focus changes cost no event lookup otherwise.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * One listener per menu item, holding its already lower-cased event name.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the sender of the click event.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns the class so Common.StartActivity can start this screen, the same way this file
     * starts other screens through their getObject.
     */
    public static Class<?> getObject() {
        return main2.class;
    }

    /**
     * Cached results of subExists; null means not looked up yet, so each lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API level 18 the back key is consumed at once and the handler runs on the next
            // pass of the message loop; if that handler declines, HandleKeyDelayed finishes the
            // activity itself because Android's default back handling was already skipped.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the handler synchronously; a false result falls through to
                // Android's default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs activity_keypress either later from the handler queue, through run, or at once through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        /**
         * A null or true result means the handler consumed the key. Trace: a second back press
         * within the timer window makes _activity_keypress return false, so the back branch
         * finishes the activity and still reports the key as handled.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same hook-then-handler order as onKeyDown, without the delayed path for the back key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true result consumes the key release; false falls through to the default
            // handling.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one that first
        // started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause and no
        // event is raised.
        if (_activity == null)
            return;
        // A stale instance pausing after a newer one took over raises no event.
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing: true when the activity is going away for good, false for a
        // pause after which it can come back.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared only after the pause event, so _activity_pause can still reach mostCurrent._tpg.
        mostCurrent = null;
        // Only an activity that may come back is remembered; the next onCreate finishes it if it
        // is still alive.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the next onCreate finds nothing to finish after this instance is destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes current again before any event can be delivered to the handlers.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event runs after onResume returns, from the handler queue, and only if
            // this instance is still current at that point.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Carries a delayed resume event; the weak reference lets a finished activity be collected
     * before the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            main2 mc = mostCurrent;
            // If another instance became current, or none is, the resume event is dropped.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime receives the full result; the hook gets only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which lands in _globals and creates fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission, carrying its name and whether
        // grantResults[i] equals 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Runs the process-globals initializer of the package's main class, found by name through
     * reflection; any failure is rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Common __c = null;
    /**
     * Category label set by the 'all' click handlers just before viewallac starts; "All" for the
     * combined list, otherwise the same label the row requests send as subject.
     */
    public static String _subj = "";
    /**
     * True between a first back press and either a second press or the timer1 tick; it decides
     * whether a back press exits.
     */
    public static boolean _ib = false;
    /**
     * Back-press window timer: initialized with a 3000 ms interval in Activity_Create, enabled on
     * the first back press, and its tick clears _ib.
     */
    public static Timer _timer1 = null;
    /**
     * Filled by _getsettings_onnext from the contactlink key; empty until that reply arrives,
     * which ResumableSub_Btn3A_Click checks before opening it.
     */
    public static String _contactlink = "";
    /**
     * Filled by _getsettings_onnext from the tapsellvideo key; empty before that reply.
     */
    public static String _tapsellvideo = "";
    /**
     * Filled by _getsettings_onnext from the adslink key; drawer menu item 5 shows an error dialog
     * while it is still blank.
     */
    public static String _adslink = "";
    /**
     * Host panel the slider pager is added to once slider data arrives; the pager fills its full
     * size.
     */
    public PanelWrapper _sliderpanel = null;
    /**
     * Tile rows: the news row gets _getcat2 replies, sargarmi _getcat1, mazhabi _getcat3 and
     * others _getcat4; each reply appends tiles to the row's inner panel and widens it.
     */
    public HorizontalScrollViewWrapper _newshscroll = null;
    public HorizontalScrollViewWrapper _sargarmihscroll = null;
    public HorizontalScrollViewWrapper _mazhabihscroll = null;
    public HorizontalScrollViewWrapper _othershscroll = null;
    /**
     * Vertical page scroll; its tag holds its height saved after the ad request, so the banner
     * handler can shrink it by 50 dip from that saved value.
     */
    public ScrollViewWrapper _scrollviewbase = null;
    public LabelWrapper _tnots = null;
    public ButtonWrapper _btnmenu = null;
    /**
     * Progress bars 1 to 5 each cover one row while its request runs; the matching reply or error
     * handler hides it.
     */
    public ProgressBarWrapper _progressbar1 = null;
    public ProgressBarWrapper _progressbar2 = null;
    public ProgressBarWrapper _progressbar3 = null;
    public ProgressBarWrapper _progressbar4 = null;
    /**
     * Slider pager and its adapter, both built by ResumableSub_getSlider_onNext; _tpg moves the
     * pager on by one page every 5000 ms.
     */
    public PagerBulletWrapper _pagerbullet1 = null;
    public PagerBulletAdapter _pa = null;
    public Timer _tpg = null;
    /**
     * Combined row filled by _getcat5 replies; its bottom edge sets the height of the page's
     * scroll panel in Activity_Create.
     */
    public HorizontalScrollViewWrapper _allhscroll = null;
    public ProgressBarWrapper _progressbar5 = null;
    /**
     * Refresh buttons 1 to 5 are shown by the row _onerror handlers; a click re-sends that row's
     * request and hides the button again.
     */
    public ButtonWrapper _btnrefresh1 = null;
    public ButtonWrapper _btnrefresh2 = null;
    public ButtonWrapper _btnrefresh3 = null;
    public ButtonWrapper _btnrefresh4 = null;
    public ButtonWrapper _btnrefresh5 = null;
    /**
     * Drawer opening from the right edge, 70% of the screen width wide; its content panel holds
     * the main2 layout.
     */
    public NavigationDrawer _navi = null;
    /**
     * Drawer label showing the device id returned by pncodehelper_ma._getandroid_id.
     */
    public LabelWrapper _userid_dr = null;
    /**
     * About panel, shown by drawer item 6 and hidden by a tap on it or a back press.
     */
    public PanelWrapper _panelabout = null;
    public LabelWrapper _etelaeihtitle = null;
    /**
     * Notice panel shown by _postets_onnext; its confirm button is enabled only while checkbox1 is
     * checked, and the button's tag holds the notice id.
     */
    public PanelWrapper _paneletelaeih = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
    public ButtonWrapper _et_btn = null;
    /**
     * Scroll view holding the notice text label _lbet, which is created in code during
     * Activity_Create.
     */
    public ScrollViewWrapper _scrollviewet = null;
    public LabelWrapper _lbet = null;
    /**
     * Update prompt: its text comes from the reply, updatebtn1's tag holds the download link, and
     * updatebtn2 is hidden for a forced update.
     */
    public LabelWrapper _lblupdatetext = null;
    public ButtonWrapper _updatebtn1 = null;
    public ButtonWrapper _updatebtn2 = null;
    public PanelWrapper _panelupdate = null;
    /**
     * Banner view, the bottom panel that hosts it, and the interstitial; each is initialized only
     * when the ad status reply is "1".
     */
    public AdViewWrapper _adview1 = null;
    public PanelWrapper _pnlad = null;
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
    public main _main = null;
    public searchac _searchac = null;
    public firebasemessaging _firebasemessaging = null;
    public viewallac _viewallac = null;
    public pncodehelper_ma _pncodehelper_ma = null;
    public sendlink _sendlink = null;
    public managelinks _managelinks = null;
    public starter _starter = null;

    /**
     * Opens a fixed app-scheme link with a VIEW intent and, if starting it fails, shows an error
     * dialog and waits for it to close. _btn2a_click creates it with a null parent; its blocks use
     * only static members.
     */
    public static class ResumableSub_btn2A_Click extends BA.ResumableSub {
        public ResumableSub_btn2A_Click(main2 parent) {
            this.parent = parent;
        }

        main2 parent;
        IntentWrapper _i = null;
        int _result = 0;

        /**
         * Each call runs blocks in a loop until one returns: state selects the next block, -1 ends
         * the sub, and a block that waits for an event returns with state set to where the reply
         * continues. catchState names the block that takes over when the current block throws; 0
         * means the exception propagates to the caller.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            break;

                        case 1:
                            // Enters the protected region: catchState 5 handles a failed start,
                            // and state 6 is the exit reached after the region.
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;

                        case 3:
                            state = 6;
                            catchState = 5;
                            // StartActivity throws when no installed app handles the URI, which
                            // sends control to block 5.
                            _i = new IntentWrapper();
                            _i.Initialize("android.intent.action.VIEW", "tg://resolve?domain=groupdir");
                            Common.StartActivity(main2.processBA, _i.getObject());
                            break;

                        case 5:
                            state = 6;
                            catchState = 0;
                            // Cancelable error dialog; catchState was cleared just before, so an
                            // exception here propagates instead of looping back into this block.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("There is no app on your device to open this item."),
                                    BA.ObjectToCharSequence("Error"), "ok", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), main2.processBA, true);
                            // The sub returns and is resumed by the msgbox_result event at block
                            // 7, with the pressed button's code in result[0].
                            Common.WaitFor("msgbox_result", main2.processBA, this, null);
                            state = 7;
                            return;

                        case 7:
                            state = 6;
                            // The button code is stored but does not change the flow; block 6 ends
                            // the sub.
                            _result = (Integer) result[0];
                            break;

                        case 6:
                            // Leaving the region clears catchState so nothing later is caught by
                            // block 5.
                            state = -1;
                            catchState = 0;
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is active and the exception propagates;
                    // otherwise it is recorded as the last exception and the loop continues at the
                    // handler block.
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Opens the contact link from the settings reply: a blank link shows a download error and
     * stops after the dialog, and a failed start shows a no-app error.
     */
    public static class ResumableSub_Btn3A_Click extends BA.ResumableSub {
        public ResumableSub_Btn3A_Click(main2 parent) {
            this.parent = parent;
        }

        main2 parent;
        int _result = 0;
        IntentWrapper _i = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            break;

                        case 1:
                            // Protected region with handler block 9 for a failure to start the
                            // contact link.
                            state = 10;
                            catchState = 9;
                            state = 3;
                            break;

                        case 3:
                            state = 4;
                            catchState = 9;
                            break;

                        case 4:
                            state = 7;
                            // trim() makes a whitespace-only value count as missing; the link
                            // stays empty until _getsettings_onnext has run.
                            if (main2._contactlink.trim().equals("")) {
                                state = 6;
                            }
                            break;

                        case 6:
                            state = 7;
                            // This dialog is raised inside the protected region, so a failure to
                            // show it goes to block 9.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("This item was not downloaded correctly, exit the app and run again, and make sure your internet is connected"),
                                    BA.ObjectToCharSequence("Error"), "باشه", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), main2.processBA, true);
                            // The sub returns here and is resumed by the dialog's msgbox_result at
                            // block 11.
                            Common.WaitFor("msgbox_result", main2.processBA, this, null);
                            state = 11;
                            return;

                        case 11:
                            // the link is missing, so stop after the message
                            state = 7;
                            _result = (Integer) result[0];
                            return;

                        case 7:
                            state = 10;
                            // Reached only with a non-blank link; a failure to start it lands in
                            // block 9.
                            _i = new IntentWrapper();
                            _i.Initialize("android.intent.action.VIEW", main2._contactlink);
                            Common.StartActivity(main2.processBA, _i.getObject());
                            break;

                        case 9:
                            state = 10;
                            catchState = 0;
                            // No-app dialog; catchState 0 lets a failure here propagate to the
                            // caller.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("There is no app on your device to open this item."),
                                    BA.ObjectToCharSequence("Error"), "ok", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), main2.processBA, true);
                            // Resumes at block 12 with the button code, then block 10 ends the
                            // sub.
                            Common.WaitFor("msgbox_result", main2.processBA, this, null);
                            state = 12;
                            return;

                        case 12:
                            state = 10;
                            _result = (Integer) result[0];
                            break;

                        case 10:
                            state = -1;
                            catchState = 0;
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Builds the screen after the first layout: sets up the drawer and layouts, restyles every
     * tagged text view, starts all network requests, shows the privacy dialog on the first run,
     * then requests ad ids and settings.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        public ResumableSub_Activity_Create(main2 parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        main2 parent;
        boolean _firsttime;
        ConcreteViewWrapper _v = null;
        LabelWrapper _lb = null;
        ButtonWrapper _btn = null;
        int _result = 0;
        IntentWrapper _i = null;
        Retrofit _ret = null;
        Map _map = null;
        /**
         * Loop state over all views: group holds the list, index the next position and groupLen
         * its size, read once before the loop starts.
         */
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            // The drawer wraps the activity's root view, opens from the right and
                            // is 70% of the screen width wide; its two panels receive their
                            // layouts next.
                            main2.mostCurrent._navi.Initialize2(main2.mostCurrent.activityBA, "navi",
                                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) main2.mostCurrent._activity.getObject()),
                                    Common.PerXToCurrent(70.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._navi.GRAVITY_RIGHT);
                            main2.mostCurrent._navi.getNavigationPanel().LoadLayout("lytdrawer", main2.mostCurrent.activityBA);
                            // The main2 layout goes into the drawer's content panel and the drawer
                            // layout into its navigation panel, before any view of those layouts
                            // is used.
                            main2.mostCurrent._navi.getContentPanel().LoadLayout("main2", main2.mostCurrent.activityBA);
                            // Shows the id returned by pncodehelper_ma._getandroid_id after a
                            // fixed prefix.
                            main2.mostCurrent._userid_dr.setText(BA.ObjectToCharSequence("Your ID: "
                                    + pncodehelper_ma._getandroid_id(main2.mostCurrent.activityBA)));
                            main2.mostCurrent._scrollviewbase.getPanel().LoadLayout("main2LY", main2.mostCurrent.activityBA);
                            // The scroll content height is set to the bottom edge of the last row,
                            // _allhscroll's top plus its height; a top of 1500 and a height of 300
                            // give 1800 px of scrollable content.
                            main2.mostCurrent._scrollviewbase.getPanel().setHeight(main2.mostCurrent._allhscroll.getHeight()
                                    + main2.mostCurrent._allhscroll.getTop());
                            // 3000 ms back-press window; the timer is enabled only on the first
                            // back press.
                            main2._timer1.Initialize(main2.processBA, "timer1", 3000L);
                            break;

                        case 1:
                            state = 20;
                            // Visits every view in the activity, nested ones included, to restyle
                            // text views before any network data arrives.
                            _v = new ConcreteViewWrapper();
                            group = main2.mostCurrent._activity.GetAllViewsRecursive();
                            index = 0;
                            groupLen = group.getSize();
                            // Jumps to the loop test in block 29, which loads the next view or
                            // leaves the loop.
                            state = 29;
                            break;

                        case 3:
                            state = 4;
                            break;

                        case 4:
                            state = 19;
                            // Each view is handled inside its own protected region with handler
                            // block 18, so a view that throws is skipped and the loop goes on to
                            // the next one.
                            catchState = 18;
                            state = 6;
                            break;

                        case 6:
                            state = 7;
                            catchState = 18;
                            break;

                        case 7:
                            state = 16;
                            // Only views whose tag differs from the string "null" are restyled;
                            // reading or comparing a missing tag throws and is caught by block 18.
                            if (!_v.getTag().equals("null")) {
                                state = 9;
                            }
                            break;

                        case 9:
                            state = 10;
                            break;

                        case 10:
                            state = 15;
                            // TextView is tested first, so any view that is a TextView takes block
                            // 12.
                            if (_v.getObjectOrNull() instanceof TextView) {
                                state = 12;
                            } else if (_v.getObjectOrNull() instanceof Button) {
                                state = 14;
                            }
                            break;

                        case 12:
                            state = 15;
                            _lb = new LabelWrapper();
                            _lb.setObject((TextView) _v.getObject());
                            // The text size is passed through pncodehelper_ma._settextsize and the
                            // text through _convertenglishtofarsi before both are set back on the
                            // same view.
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lb.getObject()), _lb.getTextSize());
                            _lb.setText(BA.ObjectToCharSequence(pncodehelper_ma._convertenglishtofarsi(main2.mostCurrent.activityBA,
                                    _lb.getText())));
                            break;

                        case 14:
                            state = 15;
                            _btn = new ButtonWrapper();
                            _btn.setObject((Button) _v.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _btn.getObject()), _btn.getTextSize());
                            _btn.setText(BA.ObjectToCharSequence(pncodehelper_ma._convertenglishtofarsi(main2.mostCurrent.activityBA,
                                    _btn.getText())));
                            break;

                        case 15:
                            state = 16;
                            break;

                        case 16:
                            state = 19;
                            break;

                        case 18:
                            // Handler for a failing view: clears catchState so errors outside the
                            // loop body propagate, then continues with the next view.
                            state = 19;
                            catchState = 0;
                            break;

                        case 19:
                            // Leaves the region and goes to block 30, which advances index and
                            // returns to the loop test.
                            state = 30;
                            catchState = 0;
                            break;

                        case 20:
                            state = 21;
                            // Creation resets the back-press flag and then sends the notice
                            // request; _postets_onnext writes into _lbet, which is set up right
                            // after.
                            main2._ib = false;
                            main2._getets();
                            main2.mostCurrent._lbet.Initialize(main2.mostCurrent.activityBA, "");
                            main2.mostCurrent._lbet.setTextColor(Colors.Black);
                            main2.mostCurrent._lbet.setTextSize(13.0F);
                            main2.mostCurrent._lbet.setTypeface(pncodehelper_ma._fontiransanslight.getObject());
                            main2.mostCurrent._lbet.setGravity(Gravity.CENTER);
                            // The notice label spans the scroll view's width and starts 10% of
                            // screen width high; _postets_onnext later resizes it to the measured
                            // text.
                            main2.mostCurrent._scrollviewet.getPanel().AddView(main2.mostCurrent._lbet.getObject(), 0, 0,
                                    main2.mostCurrent._scrollviewet.getWidth(),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                            // Five row requests, the slider request and the update check all start
                            // here; each reply is handled by its own event handler.
                            main2._getcat1();
                            main2._getcat2();
                            main2._getcat3();
                            main2._getcat4();
                            main2._getcat5();
                            main2._getslider();
                            // Initialized with a 5000 ms interval but not enabled;
                            // _activity_resume and the slider handler enable it.
                            main2.mostCurrent._tpg.Initialize(main2.processBA, "Tpg", 5000L);
                            main2._getupdateapp();
                            break;

                        case 21:
                            state = 28;
                            // The empty marker file "first" in the internal directory records that
                            // the privacy dialog has been shown; without it the dialog is shown
                            // now.
                            if (!File.Exists(File.getDirInternal(), "first")) {
                                state = 23;
                            }
                            break;

                        case 23:
                            state = 24;
                            // Not cancelable; the positive button "more..." opens the policy page
                            // and the other button just continues.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirmation of this message and use of this program indicates the approval of the rules and privacy of the application. So click on more ... to study privacy."),
                                    BA.ObjectToCharSequence("Privacy and policy"), "more...", "I agree", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), main2.processBA, false);
                            // The sub returns and resumes at block 31 with the pressed button's
                            // code.
                            Common.WaitFor("msgbox_result", main2.processBA, this, null);
                            state = 31;
                            return;

                        case 31:
                            state = 24;
                            _result = (Integer) result[0];
                            break;

                        case 24:
                            state = 27;
                            // Only the positive button opens the policy page; any other answer
                            // goes straight to writing the marker.
                            if (_result == DialogResponse.POSITIVE) {
                                state = 26;
                            }
                            break;

                        case 26:
                            state = 27;
                            _i = new IntentWrapper();
                            _i.Initialize("android.intent.action.VIEW", "http://groupdir.example/enlinkdoni_pv.html");
                            Common.StartActivity(main2.processBA, _i.getObject());
                            break;

                        case 27:
                            state = 28;
                            // Written whichever button was pressed, so the first-run dialog
                            // appears again only if this file is removed.
                            File.WriteString(File.getDirInternal(), "first", "");
                            break;

                        case 28:
                            // Final block: two POST requests. The ad reply goes to
                            // _getadmob_onnext and the settings reply, ac 15, to
                            // _getsettings_onnext.
                            state = -1;
                            _ret = new Retrofit();
                            _ret.Initialize2(main2.processBA, main._baseurl);
                            _map = new Map();
                            _map.Initialize();
                            _map.Put("packagename", B4AApplication.getPackageName());
                            _ret.Post("getadmob", "/WhatsappLink/appadmob.php", (java.util.Map) _map.getObject());
                            // Saves the scroll view's current height in its tag;
                            // _bannerad_receivead subtracts 50 dip from this saved value, so a
                            // second banner load does not shrink it further.
                            main2.mostCurrent._scrollviewbase.setTag(main2.mostCurrent._scrollviewbase.getHeight());
                            _ret = new Retrofit();
                            _ret.Initialize2(main2.processBA, main._baseurl);
                            _map = new Map();
                            _map.Initialize();
                            _map.Put("ac", "15");
                            _ret.Post("getsettings", "/WhatsappLink/ENwhatsapplink.php", (java.util.Map) _map.getObject());
                            break;

                        case 29:
                            state = 20;
                            // Loop test: while index is below groupLen the next view is loaded
                            // into _v and the body starts at block 3; otherwise creation continues
                            // at block 20.
                            if (index < groupLen) {
                                state = 3;
                                _v.setObject((View) group.Get(index));
                            }
                            break;

                        case 30:
                            state = 29;
                            // Advances to the next view and goes back to the loop test.
                            index++;
                            break;
                    }
                } catch (Exception e) {
                    // Same catch rule as every resume loop here: no active handler rethrows,
                    // otherwise the loop jumps to the handler block.
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Starts the create state machine, which returns at its first wait; the parent is null because
     * its blocks use only statics.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    /**
     * Empty handler for msgbox_result; the ResumableSubs above receive dialog results through
     * WaitFor.
     */
    public static void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Returns true to consume the key and false to let HandleKeyDelayed finish the activity on
     * back. Trace: first back sets _ib, enables the timer, shows a toast and returns true; a
     * second back within 3000 ms stops the timer and returns false, so the activity finishes;
     * after a tick the next back starts over.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        // An open about panel takes priority: back hides it over 250 ms and is consumed.
        if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._panelabout.getVisible()) {
            mostCurrent._panelabout.SetVisibleAnimated(250, false);
        } else if (_keycode == KeyCodes.KEYCODE_BACK) {
            // Logs the current state of the back-press flag.
            Common.LogImpl("84915208", BA.ObjectToString(_ib), 0);
            if (!_ib) {
                // first back press: ask for a second one within the timer period
                _ib = true;
                _timer1.setEnabled(true);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Click again to exit"), false);
            } else {
                _timer1.setEnabled(false);
                return false;
            }
        } else {
            // Keys other than back are left to Android's default handling.
            return false;
        }
        return true;
    }

    /**
     * Stops the slider timer while paused; _activity_resume restarts it.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        mostCurrent._tpg.setEnabled(false);
        return "";
    }

    /**
     * Re-enables the slider timer; any failure is recorded and logged, not rethrown.
     */
    public static String _activity_resume() throws Exception {
        try {
            mostCurrent._tpg.setEnabled(true);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("83801092", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Each 'all' handler sets _subj to a category label and opens viewallac; the labels match the
     * subject values the row requests send.
     */
    public static String _allall_click() throws Exception {
        _subj = "All";
        Common.StartActivity(processBA, viewallac.getObject());
        return "";
    }

    public static String _allmazhabi_click() throws Exception {
        _subj = "Cultural and religious";
        Common.StartActivity(processBA, viewallac.getObject());
        return "";
    }

    public static String _allnews_click() throws Exception {
        _subj = "News and Information";
        Common.StartActivity(processBA, viewallac.getObject());
        return "";
    }

    public static String _allothers_click() throws Exception {
        _subj = "Other";
        Common.StartActivity(processBA, viewallac.getObject());
        return "";
    }

    public static String _allsargarmi_click() throws Exception {
        _subj = "Entertainment";
        Common.StartActivity(processBA, viewallac.getObject());
        return "";
    }

    public static String _bannerad_failedtoreceivead(String _errorcode) throws Exception {
        return "";
    }

    /**
     * Runs when the banner from _getadmob_onnext loads (event name BannerAd): moves it into the
     * bottom panel and shortens the page scroll view to leave room for it.
     */
    public static String _bannerad_receivead() throws Exception {
        try {
            // Clears any earlier banner from the host panel; a failure is only logged and the
            // handler goes on.
            mostCurrent._pnlad.RemoveAllViews();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("81441796", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            // The banner fills the host panel, which _getadmob_onnext placed 50 dip tall at the
            // bottom.
            mostCurrent._pnlad.AddView(mostCurrent._adview1.getObject(), 0, 0, mostCurrent._pnlad.getWidth(),
                    mostCurrent._pnlad.getHeight());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("81441801", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // the tag holds the scroll view height saved before the banner was added
        int baseHeight = (int) BA.ObjectToNumber(mostCurrent._scrollviewbase.getTag());
        // Trace: saved height 1800 px at density 2 gives 1800 - 100 = 1700 px.
        mostCurrent._scrollviewbase.setHeight(baseHeight - Common.DipToCurrent(50));
        return "";
    }

    /**
     * Opens the site link with a VIEW intent.
     */
    public static String _btn1a_click() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.VIEW", "http://groupdir.example");
        Common.StartActivity(processBA, _i.getObject());
        return "";
    }

    /**
     * Starts the resumable sub; it returns at the first dialog wait, if any.
     */
    public static void _btn2a_click() throws Exception {
        new ResumableSub_btn2A_Click(null).resume(processBA, null);
    }

    public static void _btn3a_click() throws Exception {
        new ResumableSub_Btn3A_Click(null).resume(processBA, null);
    }

    /**
     * Opens the drawer from the right edge, the side it was created on.
     */
    public static String _btnmenu_click() throws Exception {
        mostCurrent._navi.OpenDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
        return "";
    }

    /**
     * Refresh buttons re-send their row's request; each is visible only after that request failed.
     */
    public static String _btnrefresh1_click() throws Exception {
        _getcat1();
        return "";
    }

    public static String _btnrefresh2_click() throws Exception {
        _getcat2();
        return "";
    }

    public static String _btnrefresh3_click() throws Exception {
        _getcat3();
        return "";
    }

    public static String _btnrefresh4_click() throws Exception {
        _getcat4();
        return "";
    }

    public static String _btnrefresh5_click() throws Exception {
        _getcat5();
        return "";
    }

    public static String _checkapp_onerror(String _error, int _errorcode) throws Exception {
        return "";
    }

    /**
     * Offers an update when the server's version code differs from this build's; replies of 5
     * characters or fewer are treated as having no data.
     */
    public static String _checkapp_onnext(Amir_ResponseBody _responsebody) throws Exception {
        if (_responsebody.getString().length() > 5) {
            try {
                JSONParser parser = new JSONParser();
                parser.Initialize(_responsebody.getString());
                List root = parser.NextArray();
                Map map1 = new Map();
                // The first element of the reply's top-level array holds the fields.
                map1.setObject((Map.MyMap) root.Get(0));
                int versionCode = (int) BA.ObjectToNumber(map1.Get("versioncode"));
                // Any difference triggers the prompt, a lower server value as well as a higher
                // one.
                if (versionCode != B4AApplication.getVersionCode()) {
                    mostCurrent._lblupdatetext.setText(BA.ObjectToCharSequence(map1.Get("taghirat")));
                    JavaObject j = new JavaObject();
                    j.InitializeContext(processBA);
                    // Calls sc below by name so long change notes can scroll inside the label.
                    j.RunMethod("sc", new Object[] {mostCurrent._lblupdatetext.getObject()});
                    // a forced update hides the "later" button
                    if (map1.Get("ejbari").equals("1")) {
                        // With the later button hidden, _updatebtn1_click also keeps the panel up.
                        mostCurrent._updatebtn2.setVisible(false);
                    }
                    // The download link is kept in the button's tag until _updatebtn1_click reads
                    // it.
                    mostCurrent._updatebtn1.setTag(map1.Get("downloadlink"));
                    mostCurrent._panelupdate.SetVisibleAnimated(200, true);
                }
            } catch (Exception e) {
                // A parse or lookup failure is logged and the remaining prompt steps are skipped.
                processBA.setLastException(e);
                Common.LogImpl("81638424", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    public static String _checkbox1_checkedchange(boolean _checked) throws Exception {
        // The confirm button is enabled only while the box is checked.
        mostCurrent._et_btn.setEnabled(_checked);
        return "";
    }

    public static String _et_btn_click() throws Exception {
        // Saves the id of the shown notice, held in the button's tag, through
        // pncodehelper_ma._saveetid; _postets_onnext checks ids with _checketsid before showing a
        // notice.
        pncodehelper_ma._saveetid(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._et_btn.getTag()));
        mostCurrent._paneletelaeih.SetVisibleAnimated(500, false);
        return "";
    }

    /**
     * Stores the ad ids and status from the reply in main's statics, then loads ads only when
     * status is "1"; an id equal to the string "null" skips that ad type.
     */
    public static String _getadmob_onnext(Amir_ResponseBody _responsebody) throws Exception {
        try {
            Common.LogImpl("8983042", _responsebody.getString(), 0);
            JSONParser parser = new JSONParser();
            parser.Initialize(_responsebody.getString());
            List root = parser.NextArray();
            Map map1 = new Map();
            map1.setObject((Map.MyMap) root.Get(0));
            main._afullad = BA.ObjectToString(map1.Get("interstitial"));
            main._abanner = BA.ObjectToString(map1.Get("banner"));
            main._avideo = BA.ObjectToString(map1.Get("rewarded"));
            main._astatus = BA.ObjectToString(map1.Get("status"));
            if (main._astatus.equals("1")) {
                if (!main._afullad.equals("null")) {
                    // The interstitial is loaded now and shown from _iad_receivead once ready.
                    mostCurrent._iad.Initialize(mostCurrent.activityBA, "iad", main._afullad);
                    mostCurrent._iad.LoadAd();
                }
                if (!main._abanner.equals("null")) {
                    mostCurrent._pnlad.Initialize(mostCurrent.activityBA, "");
                    // Banner host panel, full width and 50 dip tall, placed at the bottom of the
                    // drawer content: y is the screen height minus 50 dip, e.g. 1920 - 100 = 1820
                    // px at density 2.
                    mostCurrent._navi.getContentPanel().AddView(mostCurrent._pnlad.getObject(), 0,
                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
                    // Event name BannerAd routes the load result to _bannerad_receivead or
                    // _bannerad_failedtoreceivead.
                    mostCurrent._adview1.Initialize(mostCurrent.activityBA, "BannerAd", main._abanner);
                    mostCurrent._adview1.LoadAd();
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("8983071", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Requests the Entertainment row (ac 1 with a subject); the reply goes to _getcat1_onnext or
     * _getcat1_onerror, and the row shows its progress bar meanwhile.
     */
    public static String _getcat1() throws Exception {
        Retrofit ret = new Retrofit();
        ret.Initialize2(processBA, main._baseurl);
        Map map = new Map();
        map.Initialize();
        map.Put("ac", "1");
        map.Put("subject", "Entertainment");
        ret.Post("getcat1", "/WhatsappLink/ENwhatsapplink.php", (java.util.Map) map.getObject());
        mostCurrent._progressbar1.setVisible(true);
        mostCurrent._btnrefresh1.setVisible(false);
        return "";
    }

    /**
     * On failure the progress bar is hidden and the refresh button shown so the user can retry.
     */
    public static String _getcat1_onerror(String _error, int _errorcode) throws Exception {
        mostCurrent._progressbar1.setVisible(false);
        mostCurrent._btnrefresh1.setVisible(true);
        return "";
    }

    /**
     * The reply handler is a resumable sub because it sleeps before scrolling the row.
     */
    public static void _getcat1_onnext(Amir_ResponseBody _responsebody) throws Exception {
        new ResumableSub_getcat1_onNext(null, _responsebody).resume(processBA, null);
    }

    /**
     * Requests the News and Information row; its reply fills _newshscroll.
     */
    public static String _getcat2() throws Exception {
        Retrofit ret = new Retrofit();
        ret.Initialize2(processBA, main._baseurl);
        Map map = new Map();
        map.Initialize();
        map.Put("ac", "1");
        map.Put("subject", "News and Information");
        ret.Post("getcat2", "/WhatsappLink/ENwhatsapplink.php", (java.util.Map) map.getObject());
        mostCurrent._progressbar2.setVisible(true);
        mostCurrent._btnrefresh2.setVisible(false);
        return "";
    }

    /**
     * Shows the retry button for the news row.
     */
    public static String _getcat2_onerror(String _error, int _errorcode) throws Exception {
        mostCurrent._progressbar2.setVisible(false);
        mostCurrent._btnrefresh2.setVisible(true);
        return "";
    }

    public static void _getcat2_onnext(Amir_ResponseBody _responsebody) throws Exception {
        new ResumableSub_getcat2_onNext(null, _responsebody).resume(processBA, null);
    }

    /**
     * Requests the Cultural and religious row; its reply fills _mazhabihscroll.
     */
    public static String _getcat3() throws Exception {
        Retrofit ret = new Retrofit();
        ret.Initialize2(processBA, main._baseurl);
        Map map = new Map();
        map.Initialize();
        map.Put("ac", "1");
        map.Put("subject", "Cultural and religious");
        ret.Post("getcat3", "/WhatsappLink/ENwhatsapplink.php", (java.util.Map) map.getObject());
        mostCurrent._progressbar3.setVisible(true);
        mostCurrent._btnrefresh3.setVisible(false);
        return "";
    }

    /**
     * Shows the retry button for the cultural row.
     */
    public static String _getcat3_onerror(String _error, int _errorcode) throws Exception {
        mostCurrent._progressbar3.setVisible(false);
        mostCurrent._btnrefresh3.setVisible(true);
        return "";
    }

    public static void _getcat3_onnext(Amir_ResponseBody _responsebody) throws Exception {
        new ResumableSub_getcat3_onNext(null, _responsebody).resume(processBA, null);
    }

    /**
     * Requests the Other row; its reply fills _othershscroll.
     */
    public static String _getcat4() throws Exception {
        Retrofit ret = new Retrofit();
        ret.Initialize2(processBA, main._baseurl);
        Map map = new Map();
        map.Initialize();
        map.Put("ac", "1");
        map.Put("subject", "Other");
        ret.Post("getcat4", "/WhatsappLink/ENwhatsapplink.php", (java.util.Map) map.getObject());
        mostCurrent._progressbar4.setVisible(true);
        mostCurrent._btnrefresh4.setVisible(false);
        return "";
    }

    /**
     * Shows the retry button for the Other row.
     */
    public static String _getcat4_onerror(String _error, int _errorcode) throws Exception {
        mostCurrent._progressbar4.setVisible(false);
        mostCurrent._btnrefresh4.setVisible(true);
        return "";
    }

    public static void _getcat4_onnext(Amir_ResponseBody _responsebody) throws Exception {
        new ResumableSub_getcat4_onNext(null, _responsebody).resume(processBA, null);
    }

    /**
     * Requests the combined row with ac 3 and no subject; its reply fills _allhscroll.
     */
    public static String _getcat5() throws Exception {
        Retrofit ret = new Retrofit();
        ret.Initialize2(processBA, main._baseurl);
        Map map = new Map();
        map.Initialize();
        map.Put("ac", "3");
        ret.Post("getcat5", "/WhatsappLink/ENwhatsapplink.php", (java.util.Map) map.getObject());
        mostCurrent._progressbar5.setVisible(true);
        mostCurrent._btnrefresh5.setVisible(false);
        return "";
    }

    public static String _getcat5_onerror(String _error, int _errorcode) throws Exception {
        // Shows the retry button for the combined row.
        mostCurrent._progressbar5.setVisible(false);
        mostCurrent._btnrefresh5.setVisible(true);
        return "";
    }

    public static void _getcat5_onnext(Amir_ResponseBody _responsebody) throws Exception {
        new ResumableSub_getcat5_onNext(null, _responsebody).resume(processBA, null);
    }

    /**
     * Notice request (ac 13) with event name postets, so the reply reaches _postets_onnext.
     */
    public static String _getets() throws Exception {
        Retrofit ret = new Retrofit();
        ret.Initialize2(processBA, main._baseurl);
        Map map = new Map();
        map.Initialize();
        map.Put("ac", "13");
        ret.Post("postets", "/WhatsappLink/ENwhatsapplink.php", (java.util.Map) map.getObject());
        return "";
    }

    /**
     * Copies three settings strings from the first object of the reply; on failure they keep their
     * previous values, which are empty at start.
     */
    public static String _getsettings_onnext(Amir_ResponseBody _responsebody) throws Exception {
        try {
            JSONParser parser = new JSONParser();
            parser.Initialize(_responsebody.getString());
            List root = parser.NextArray();
            Map map1 = new Map();
            map1.setObject((Map.MyMap) root.Get(0));
            _tapsellvideo = BA.ObjectToString(map1.Get("tapsellvideo"));
            _contactlink = BA.ObjectToString(map1.Get("contactlink"));
            _adslink = BA.ObjectToString(map1.Get("adslink"));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("81048588", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Slider request (ac 2); the event name getSlider routes the reply to _getslider_onnext.
     */
    public static String _getslider() throws Exception {
        Retrofit ret = new Retrofit();
        ret.Initialize2(processBA, main._baseurl);
        Map map = new Map();
        map.Initialize();
        map.Put("ac", "2");
        ret.Post("getSlider", "/WhatsappLink/ENwhatsapplink.php", (java.util.Map) map.getObject());
        return "";
    }

    public static String _getslider_onerror(String _error, int _errorcode) throws Exception {
        return "";
    }

    /**
     * The reply handler is a resumable sub because it sleeps briefly after each slide.
     */
    public static void _getslider_onnext(Amir_ResponseBody _responsebody) throws Exception {
        new ResumableSub_getSlider_onNext(null, _responsebody).resume(processBA, null);
    }

    /**
     * Update check (ac 14) sending this app's package name; the reply goes to _checkapp_onnext.
     */
    public static String _getupdateapp() throws Exception {
        Retrofit ret = new Retrofit();
        ret.Initialize2(processBA, main._baseurl);
        Map map = new Map();
        map.Initialize();
        map.Put("ac", "14");
        map.Put("pkgname", B4AApplication.getPackageName());
        ret.Post("checkapp", "/WhatsappLink/ENwhatsapplink.php", (java.util.Map) map.getObject());
        return "";
    }

    /**
     * Creates a fresh wrapper for each view field of this instance; they start empty and are
     * filled from layouts or initialized in code during activity_create.
     */
    public static String _globals() throws Exception {
        mostCurrent._sliderpanel = new PanelWrapper();
        mostCurrent._newshscroll = new HorizontalScrollViewWrapper();
        mostCurrent._sargarmihscroll = new HorizontalScrollViewWrapper();
        mostCurrent._mazhabihscroll = new HorizontalScrollViewWrapper();
        mostCurrent._othershscroll = new HorizontalScrollViewWrapper();
        mostCurrent._scrollviewbase = new ScrollViewWrapper();
        mostCurrent._tnots = new LabelWrapper();
        mostCurrent._btnmenu = new ButtonWrapper();
        mostCurrent._progressbar1 = new ProgressBarWrapper();
        mostCurrent._progressbar2 = new ProgressBarWrapper();
        mostCurrent._progressbar3 = new ProgressBarWrapper();
        mostCurrent._progressbar4 = new ProgressBarWrapper();
        mostCurrent._pagerbullet1 = new PagerBulletWrapper();
        mostCurrent._pa = new PagerBulletAdapter();
        mostCurrent._tpg = new Timer();
        mostCurrent._allhscroll = new HorizontalScrollViewWrapper();
        mostCurrent._progressbar5 = new ProgressBarWrapper();
        mostCurrent._btnrefresh1 = new ButtonWrapper();
        mostCurrent._btnrefresh2 = new ButtonWrapper();
        mostCurrent._btnrefresh3 = new ButtonWrapper();
        mostCurrent._btnrefresh4 = new ButtonWrapper();
        mostCurrent._btnrefresh5 = new ButtonWrapper();
        mostCurrent._navi = new NavigationDrawer();
        mostCurrent._userid_dr = new LabelWrapper();
        mostCurrent._panelabout = new PanelWrapper();
        mostCurrent._etelaeihtitle = new LabelWrapper();
        mostCurrent._paneletelaeih = new PanelWrapper();
        mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._et_btn = new ButtonWrapper();
        mostCurrent._scrollviewet = new ScrollViewWrapper();
        mostCurrent._lbet = new LabelWrapper();
        mostCurrent._lblupdatetext = new LabelWrapper();
        mostCurrent._updatebtn1 = new ButtonWrapper();
        mostCurrent._updatebtn2 = new ButtonWrapper();
        mostCurrent._panelupdate = new PanelWrapper();
        mostCurrent._adview1 = new AdViewWrapper();
        mostCurrent._pnlad = new PanelWrapper();
        mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
        return "";
    }

    public static String _iad_failedtoreceivead(String _errorcode) throws Exception {
        return "";
    }

    public static String _iad_presentscreen() throws Exception {
        return "";
    }

    public static String _iad_receivead() throws Exception {
        // The interstitial is shown only once it reports ready.
        if (mostCurrent._iad.getReady()) {
            mostCurrent._iad.Show();
        }
        return "";
    }

    /**
     * Slide click: the tapped image's tag holds its link, set by the slider handler after its
     * image request, and the link opens with a VIEW intent.
     */
    public static String _imgslide_click() throws Exception {
        ImageViewWrapper img = new ImageViewWrapper();
        img.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.VIEW", BA.ObjectToString(img.getTag()));
        Common.StartActivity(processBA, intent.getObject());
        return "";
    }

    /**
     * Label handlers map pairs of row labels to the matching 'all' list: 1 and 2 Entertainment, 3
     * and 4 News, 5 and 6 Cultural, 7 and 8 Other, 9 and 10 All.
     */
    public static String _label1_click() throws Exception {
        _allsargarmi_click();
        return "";
    }

    public static String _label10_click() throws Exception {
        _allall_click();
        return "";
    }

    public static String _label2_click() throws Exception {
        _allsargarmi_click();
        return "";
    }

    public static String _label3_click() throws Exception {
        _allnews_click();
        return "";
    }

    public static String _label4_click() throws Exception {
        _allnews_click();
        return "";
    }

    public static String _label5_click() throws Exception {
        _allmazhabi_click();
        return "";
    }

    public static String _label6_click() throws Exception {
        _allmazhabi_click();
        return "";
    }

    public static String _label7_click() throws Exception {
        _allothers_click();
        return "";
    }

    public static String _label8_click() throws Exception {
        _allothers_click();
        return "";
    }

    public static String _label9_click() throws Exception {
        _allall_click();
        return "";
    }

    /**
     * Drawer menu items share this handler; the resumable sub tells them apart by the sender's
     * tag.
     */
    public static void _menuitem_click() throws Exception {
        new ResumableSub_menuitem_Click(null).resume(processBA, null);
    }

    public static String _newlinklbl_click() throws Exception {
        // Opens sendlink with _isp 0, the same value drawer item 2 uses; the add tiles pass 1 to 4
        // instead.
        sendlink._isp = 0;
        Common.StartActivity(processBA, sendlink.getObject());
        return "";
    }

    public static String _panelabout_click() throws Exception {
        // A tap on the about panel hides it over 250 ms.
        mostCurrent._panelabout.SetVisibleAnimated(250, false);
        return "";
    }

    public static String _panelabout2_click() throws Exception {
        return "";
    }

    public static String _paneletelaeih_click() throws Exception {
        return "";
    }

    public static String _panelupdate_click() throws Exception {
        return "";
    }

    /**
     * Tile click: the panel's tag holds the group link copied from the reply, opened with a VIEW
     * intent.
     */
    public static String _pnl_click() throws Exception {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.VIEW", BA.ObjectToString(p.getTag()));
        Common.StartActivity(processBA, intent.getObject());
        return "";
    }

    /**
     * Add-tile click: its tag holds the category number 1 to 4 set by the row handler, passed to
     * sendlink as _isp.
     */
    public static String _pnl0_click() throws Exception {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
        sendlink._isp = (int) BA.ObjectToNumber(p.getTag());
        Common.StartActivity(processBA, sendlink.getObject());
        return "";
    }

    public static String _postets_onerror(String _error, int _errorcode) throws Exception {
        return "";
    }

    /**
     * Shows a notice from the reply unless its id was confirmed before; replies of 5 characters or
     * fewer are ignored.
     */
    public static String _postets_onnext(Amir_ResponseBody _responsebody) throws Exception {
        if (_responsebody.getString().length() > 5) {
            try {
                JSONParser parser = new JSONParser();
                parser.Initialize(_responsebody.getString());
                List root = parser.NextArray();
                Map map1 = new Map();
                map1.setObject((Map.MyMap) root.Get(0));
                String title = BA.ObjectToString(map1.Get("title"));
                String text = BA.ObjectToString(map1.Get("text"));
                String id = BA.ObjectToString(map1.Get("id"));
                // show the notice only if it has not been confirmed before
                if (!pncodehelper_ma._checketsid(mostCurrent.activityBA, id)) {
                    // Title, text and id come from the first reply object; the id is kept in the
                    // confirm button's tag for _et_btn_click.
                    mostCurrent._etelaeihtitle.setText(BA.ObjectToCharSequence(title));
                    mostCurrent._lbet.setText(BA.ObjectToCharSequence(text));
                    mostCurrent._et_btn.setTag(id);
                    StringUtils su = new StringUtils();
                    // Sizes the label to its measured multi-line text height and the scroll panel
                    // to match, so a long notice scrolls rather than being cut off.
                    mostCurrent._lbet.setHeight(su.MeasureMultilineTextHeight(mostCurrent._lbet.getObject(),
                            BA.ObjectToCharSequence(mostCurrent._lbet.getText())));
                    mostCurrent._scrollviewet.getPanel().setHeight(mostCurrent._lbet.getHeight());
                    JavaObject j = new JavaObject();
                    j.InitializeContext(processBA);
                    // Calls link below by name so addresses in the notice become clickable.
                    j.RunMethod("link", new Object[] {mostCurrent._lbet.getObject()});
                    // Fades the notice panel in over 500 ms.
                    mostCurrent._paneletelaeih.SetVisibleAnimated(500, true);
                }
            } catch (Exception e) {
                // A parse failure is logged and no notice is shown.
                processBA.setLastException(e);
                Common.LogImpl("81966107", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    /**
     * Resets the process-wide statics; a fresh Timer replaces any earlier one.
     */
    public static String _process_globals() throws Exception {
        _subj = "";
        _ib = false;
        _timer1 = new Timer();
        _contactlink = "";
        _tapsellvideo = "";
        _adslink = "";
        return "";
    }

    public static String _searchbtn_click() throws Exception {
        // Opens the search screen.
        Common.StartActivity(processBA, searchac.getObject());
        return "";
    }

    public static String _standard_onrequestfilled() throws Exception {
        Common.LogImpl("81114113", "standard_onRequestFilled", 0);
        return "";
    }

    public static String _timer1_tick() throws Exception {
        // End of the back-press window: a back press after this starts over with a toast.
        _ib = false;
        _timer1.setEnabled(false);
        return "";
    }

    /**
     * Advances the slider each tick. Trace with 3 pages: item 0 goes to 1, 1 goes to 2, and 2
     * equals count - 1 so it goes back to 0.
     */
    public static String _tpg_tick() throws Exception {
        try {
            // advance the slider, wrapping around after the last page
            if (mostCurrent._pagerbullet1.getCurrentItem() == mostCurrent._pa.getCount() - 1) {
                mostCurrent._pagerbullet1.GotoPage(0);
            } else if (mostCurrent._pagerbullet1.getCurrentItem() >= 0) {
                mostCurrent._pagerbullet1.GotoPage(mostCurrent._pagerbullet1.getCurrentItem() + 1);
            }
        } catch (Exception e) {
            // A failure, such as a pager that has not been built yet, is only logged.
            processBA.setLastException(e);
            Common.LogImpl("82555912", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _updatebtn1_click() throws Exception {
        // Hides the prompt only when the later button is visible, so a forced update keeps the
        // panel up after the link opens.
        if (mostCurrent._updatebtn2.getVisible()) {
            mostCurrent._panelupdate.SetVisibleAnimated(200, false);
        }
        try {
            IntentWrapper intent = new IntentWrapper();
            // Opens the link saved in the tag by _checkapp_onnext; a failure to start is logged.
            intent.Initialize("android.intent.action.VIEW", BA.ObjectToString(mostCurrent._updatebtn1.getTag()));
            Common.StartActivity(processBA, intent.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("81769481", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _updatebtn2_click() throws Exception {
        // Dismisses the update prompt; available only for an optional update.
        mostCurrent._panelupdate.SetVisibleAnimated(200, false);
        return "";
    }

    /**
     * Called by name through JavaObject.RunMethod from _checkapp_onnext; lets the label scroll its
     * own text.
     */
    public void sc(TextView _textview) {
        _textview.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Called by name from the row handlers with 2: limits a label to that many lines and ends
     * overflowing text with an ellipsis.
     */
    public void limittext(TextView _textview, int _textline) {
        _textview.setLines(_textline);
        _textview.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Called by name from _postets_onnext: Linkify.ALL makes web addresses, email addresses, phone
     * numbers and map addresses in the label clickable.
     */
    public void link(TextView _textview) {
        Linkify.addLinks(_textview, Linkify.ALL);
    }

    /**
     * Drawer menu handler: closes the drawer, waits 200 ms, then acts on the tapped label's tag,
     * "1" to "7"; any other tag does nothing.
     */
    public static class ResumableSub_menuitem_Click extends BA.ResumableSub {
        public ResumableSub_menuitem_Click(main2 parent) {
            this.parent = parent;
        }

        main2 parent;
        LabelWrapper _m = null;
        int _result = 0;
        IntentWrapper _i = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            _m = new LabelWrapper();
                            // The sender is the tapped menu label; its tag selects the action.
                            _m.setObject((TextView) Common.Sender(main2.mostCurrent.activityBA));
                            main2.mostCurrent._navi.CloseDrawer2(main2.mostCurrent._navi.GRAVITY_RIGHT);
                            // Sleep returns control; the sub resumes at block 31 after 200 ms,
                            // while the drawer closes.
                            Common.Sleep(main2.mostCurrent.activityBA, this, 200);
                            state = 31;
                            return;

                        case 31:
                            state = 1;
                            break;

                        case 1:
                            state = 30;
                            // switchObjectToInt returns the tag's position among "1" to "7", so
                            // tag "5" gives 4 and block 11; no match gives -1 and the sub ends at
                            // block 30.
                            switch (BA.switchObjectToInt(_m.getTag(), "1", "2", "3", "4", "5", "6", "7")) {
                                case 0:
                                    state = 3;
                                    break;
                                case 1:
                                    state = 5;
                                    break;
                                case 2:
                                    state = 7;
                                    break;
                                case 3:
                                    state = 9;
                                    break;
                                case 4:
                                    state = 11;
                                    break;
                                case 5:
                                    state = 23;
                                    break;
                                case 6:
                                    state = 25;
                                    break;
                            }
                            break;

                        case 3:
                            state = 30;
                            // Item 1 opens the link management screen.
                            Common.StartActivity(main2.processBA, managelinks.getObject());
                            break;

                        case 5:
                            state = 30;
                            // Item 2 opens sendlink with _isp 0.
                            sendlink._isp = 0;
                            Common.StartActivity(main2.processBA, sendlink.getObject());
                            break;

                        case 7:
                            state = 30;
                            // Item 3 opens the combined list through _allall_click.
                            main2._allall_click();
                            break;

                        case 9:
                            state = 30;
                            // Item 4 opens the search screen.
                            Common.StartActivity(main2.processBA, searchac.getObject());
                            break;

                        case 11:
                            state = 12;
                            break;

                        case 12:
                            state = 21;
                            // Item 5 runs inside a protected region whose handler, block 20, shows
                            // the no-app dialog.
                            catchState = 20;
                            state = 14;
                            break;

                        case 14:
                            state = 15;
                            catchState = 20;
                            break;

                        case 15:
                            state = 18;
                            // A blank ads link means the settings reply has not arrived or had no
                            // value.
                            if (main2._adslink.trim().equals("")) {
                                state = 17;
                            }
                            break;

                        case 17:
                            state = 18;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("This item was not downloaded correctly, exit the app and run again, and make sure your internet is connected"),
                                    BA.ObjectToCharSequence("Error"), "ok", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), main2.processBA, true);
                            // Resumes at block 32 after the download-error dialog.
                            Common.WaitFor("msgbox_result", main2.processBA, this, null);
                            state = 32;
                            return;

                        case 32:
                            // the link is missing, so stop after the message
                            state = 18;
                            _result = (Integer) result[0];
                            return;

                        case 18:
                            state = 21;
                            _i = new IntentWrapper();
                            // Opens the ads link; a start failure lands in block 20.
                            _i.Initialize("android.intent.action.VIEW", main2._adslink);
                            Common.StartActivity(main2.processBA, _i.getObject());
                            break;

                        case 20:
                            state = 21;
                            catchState = 0;
                            // No-app dialog; catchState 0 lets a failure here propagate.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("There is no app on your device to open this item."),
                                    BA.ObjectToCharSequence("Error"), "ok", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), main2.processBA, true);
                            Common.WaitFor("msgbox_result", main2.processBA, this, null);
                            state = 33;
                            return;

                        case 33:
                            state = 21;
                            _result = (Integer) result[0];
                            break;

                        case 21:
                            state = 30;
                            catchState = 0;
                            break;

                        case 23:
                            state = 30;
                            // Item 6 fades in the about panel over 250 ms.
                            main2.mostCurrent._panelabout.SetVisibleAnimated(250, true);
                            break;

                        case 25:
                            state = 26;
                            // Item 7 shows the privacy dialog again, not cancelable; unlike the
                            // first-run copy it does not write the "first" marker.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirmation of this message and use of this program indicates the approval of the rules and privacy of the application. So click on more ... to study privacy."),
                                    BA.ObjectToCharSequence("Privacy and policy"), "more...", "I agree", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), main2.processBA, false);
                            Common.WaitFor("msgbox_result", main2.processBA, this, null);
                            state = 34;
                            return;

                        case 34:
                            state = 26;
                            _result = (Integer) result[0];
                            break;

                        case 26:
                            state = 29;
                            // Only the positive button opens the policy page.
                            if (_result == DialogResponse.POSITIVE) {
                                state = 28;
                            }
                            break;

                        case 28:
                            state = 29;
                            _i = new IntentWrapper();
                            _i.Initialize("android.intent.action.VIEW", "http://groupdir.example/enlinkdoni_pv.html");
                            Common.StartActivity(main2.processBA, _i.getObject());
                            break;

                        case 29:
                            state = 30;
                            break;

                        case 30:
                            state = -1;
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Builds the slider from the reply: one image page per entry with a placeholder, its image
     * loaded by URL and its link in the tag, then attaches the pager and starts the page timer.
     */
    public static class ResumableSub_getSlider_onNext extends BA.ResumableSub {
        public ResumableSub_getSlider_onNext(main2 parent, Amir_ResponseBody _responsebody) {
            this.parent = parent;
            this._responsebody = _responsebody;
        }

        main2 parent;
        Amir_ResponseBody _responsebody;
        JSONParser _parser = null;
        List _root = null;
        Map _colroot = null;
        String _title = "";
        String _link = "";
        String _image = "";
        String _id = "";
        ImageViewWrapper _imgslide = null;
        Picasso _pic = null;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            break;

                        case 1:
                            state = 20;
                            // Replies of 5 characters or fewer skip straight to the end and leave
                            // the slider empty.
                            if (_responsebody.getString().length() > 5) {
                                state = 3;
                            }
                            break;

                        case 3:
                            state = 4;
                            break;

                        case 4:
                            state = 19;
                            // Outer region: a failure anywhere in building the slider goes to
                            // block 18, is logged and ends the sub.
                            catchState = 18;
                            state = 6;
                            break;

                        case 6:
                            state = 7;
                            catchState = 18;
                            // Adapter and pager are initialized for each reply; the pager's event
                            // prefix is PagerBullet1.
                            main2.mostCurrent._pa.Initialize(main2.mostCurrent.activityBA);
                            main2.mostCurrent._pagerbullet1.Initialize(main2.mostCurrent.activityBA, main2.mostCurrent._pa,
                                    "PagerBullet1");
                            _parser = new JSONParser();
                            _parser.Initialize(_responsebody.getString());
                            _root = _parser.NextArray();
                            break;

                        case 7:
                            state = 16;
                            _colroot = new Map();
                            group = _root;
                            index = 0;
                            // Loop state over the reply array; groupLen is read once before the
                            // loop.
                            groupLen = group.getSize();
                            state = 21;
                            break;

                        case 9:
                            state = 10;
                            _title = BA.ObjectToString(_colroot.Get("title"));
                            _link = BA.ObjectToString(_colroot.Get("link"));
                            _image = BA.ObjectToString(_colroot.Get("image"));
                            _id = BA.ObjectToString(_colroot.Get("id"));
                            _imgslide = new ImageViewWrapper();
                            // Event name imgslide routes taps on this page to _imgslide_click.
                            _imgslide.Initialize(main2.mostCurrent.activityBA, "imgslide");
                            _imgslide.setGravity(Gravity.FILL);
                            main2.mostCurrent._pa.AddPage(_imgslide.getObject());
                            _imgslide.setBitmap(Common.LoadBitmap(File.getDirAssets(), "noimg.png").getObject());
                            // The tag starts as Null; block 15 sets the link once the image
                            // request has been made.
                            _imgslide.setTag(Common.Null);
                            // Sleeps 2 ms so the message loop runs between slides; the sub resumes
                            // at block 23.
                            Common.Sleep(main2.mostCurrent.activityBA, this, 2);
                            state = 23;
                            return;

                        case 23:
                            state = 10;
                            break;

                        case 10:
                            state = 15;
                            // Inner region for the image request, with handler block 14.
                            catchState = 14;
                            state = 12;
                            break;

                        case 12:
                            state = 15;
                            catchState = 14;
                            _pic = new Picasso();
                            _pic.Initialize(main2.processBA);
                            // Picasso loads the image URL into the page, replacing the placeholder
                            // once it arrives.
                            _pic.LoadUrl(_image).IntoImageView(_imgslide.getObject());
                            break;

                        case 14:
                            state = 15;
                            // A failed image request is logged; catchState returns to the outer
                            // handler and the slide still gets its link.
                            catchState = 18;
                            Common.LogImpl("82490400", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 15:
                            state = 22;
                            catchState = 18;
                            // The link goes into the tag for _imgslide_click, then block 22
                            // advances to the next entry.
                            _imgslide.setTag(_link);
                            break;

                        case 16:
                            state = 19;
                            // Dot colours and transition are passed as given.
                            main2.mostCurrent._pagerbullet1.setDotsColor(-730058, -3355444);
                            main2.mostCurrent._pagerbullet1.setTransition(38);
                            // The pager fills the host panel at its current size.
                            main2.mostCurrent._sliderpanel.AddView(main2.mostCurrent._pagerbullet1.getObject(), 0, 0,
                                    main2.mostCurrent._sliderpanel.getWidth(), main2.mostCurrent._sliderpanel.getHeight());
                            // Starts auto-advancing the slider through _tpg_tick.
                            main2.mostCurrent._tpg.setEnabled(true);
                            break;

                        case 18:
                            state = 19;
                            // An outer failure is logged; slides not yet added are left out.
                            catchState = 0;
                            Common.LogImpl("82490414", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 19:
                            state = 20;
                            catchState = 0;
                            break;

                        case 20:
                            state = -1;
                            break;

                        case 21:
                            state = 16;
                            // Loop test: loads the next entry map and builds it at block 9, or
                            // finishes at block 16.
                            if (index < groupLen) {
                                state = 9;
                                _colroot.setObject((Map.MyMap) group.Get(index));
                            }
                            break;

                        case 22:
                            state = 21;
                            index++;
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Fills the Entertainment row from a reply: an add tile first, then one tile per entry in
     * reverse reply order, each with an image, a name and a VIP mark when tf is "2", then scrolls
     * the row to its end.
     */
    public static class ResumableSub_getcat1_onNext extends BA.ResumableSub {
        public ResumableSub_getcat1_onNext(main2 parent, Amir_ResponseBody _responsebody) {
            this.parent = parent;
            this._responsebody = _responsebody;
        }

        main2 parent;
        Amir_ResponseBody _responsebody;
        int _hs = 0;
        PanelWrapper _pnl = null;
        LabelWrapper _img2 = null;
        LabelWrapper _lbname = null;
        JavaObject _j = null;
        JSONParser _parser = null;
        List _root1 = null;
        List _root = null;
        int _i = 0;
        Map _colroot = null;
        String _subject = "";
        String _link = "";
        String _description = "";
        String _id_user = "";
        String _tf = "";
        String _name = "";
        String _member = "";
        String _id = "";
        ImageViewWrapper _img = null;
        Amir_Glide _glide = null;
        LabelWrapper _lbvip = null;
        int limit;
        int step;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            // Both progress and refresh are hidden whatever the reply holds; a
                            // short reply leaves the row without new tiles.
                            main2.mostCurrent._progressbar1.setVisible(false);
                            main2.mostCurrent._btnrefresh1.setVisible(false);
                            break;

                        case 1:
                            state = 27;
                            // The more-than-5-characters rule skips short replies such as an empty
                            // array, which go straight to the end.
                            if (_responsebody.getString().length() > 5) {
                                state = 3;
                            }
                            break;

                        case 3:
                            state = 4;
                            break;

                        case 4:
                            state = 26;
                            // Outer region: a failure while building the row is logged by block 25
                            // and ends the sub.
                            catchState = 25;
                            state = 6;
                            break;

                        case 6:
                            state = 7;
                            catchState = 25;
                            // _hs is the x position of the next tile, starting at 0.5% of screen
                            // width, about 5 px on a 1080 px screen.
                            _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            // first tile: add a link to this category
                            _pnl = new PanelWrapper();
                            _pnl.Initialize(main2.mostCurrent.activityBA, "pnl0");
                            // The tile is 30% of the screen width wide, 324 px at 1080, and as
                            // tall as the row.
                            main2.mostCurrent._sargarmihscroll.getPanel().AddView(_pnl.getObject(), _hs, 0,
                                    Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._sargarmihscroll.getHeight());
                            _img2 = new LabelWrapper();
                            _img2.Initialize(main2.mostCurrent.activityBA, "");
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _img2.getObject()), 35.0F);
                            _img2.setTypeface(TypefaceWrapper.getMATERIALICONS());
                            _img2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE145))));
                            _img2.setTextColor(Colors.DarkGray);
                            _img2.setGravity(Gravity.CENTER);
                            // Icon 18% square, 194 px, centered: x = (324 - 194) / 2 = 65, y at 1%
                            // of the width, about 10 px.
                            _pnl.AddView(_img2.getObject(),
                                    (int) ((_pnl.getWidth() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA)) / 2.0),
                                    Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            _lbname = new LabelWrapper();
                            _lbname.Initialize(main2.mostCurrent.activityBA, "");
                            _lbname.setTextColor(Colors.DarkGray);
                            _lbname.setTypeface(pncodehelper_ma._fontiransansbold.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbname.getObject()), 10.0F);
                            _lbname.setGravity(Gravity.CENTER);
                            _j = new JavaObject();
                            _j.InitializeContext(main2.processBA);
                            // Calls limittext by name to cap the label at two lines.
                            _j.RunMethod("limittext", new Object[] {_lbname.getObject(), 2});
                            _lbname.setText(BA.ObjectToCharSequence("Insert my group link in this category"));
                            // The label starts just below the icon and spans the tile's width.
                            _pnl.AddView(_lbname.getObject(), 0, _img2.getTop() + _img2.getHeight(), _pnl.getWidth(),
                                    _pnl.getHeight() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            // Category number 1, read by _pnl0_click and passed to sendlink.
                            _pnl.setTag(1);
                            // Next x: 5 + 324 + 5 = 334 with the 1080 px numbers.
                            _hs = _hs + _pnl.getWidth() + Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            _parser = new JSONParser();
                            _parser.Initialize(_responsebody.getString());
                            _root1 = _parser.NextArray();
                            _root = new List();
                            _root.Initialize();
                            break;

                        case 7:
                            // copy the entries in reverse order
                            state = 10;
                            // Reverse copy: step -1, limit 0, starting from the last index.
                            step = -1;
                            limit = 0;
                            _i = _root1.getSize() - 1;
                            state = 28;
                            break;

                        case 28:
                            state = 10;
                            // Loop test written for either direction; here only step < 0 applies,
                            // so indices size - 1 down to 0 are copied, e.g. 2, 1, 0 for three
                            // entries; an empty array starts at -1 and copies nothing.
                            if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                                state = 9;
                            }
                            break;

                        case 29:
                            state = 28;
                            _i = _i + step;
                            break;

                        case 9:
                            state = 29;
                            // Appends the entry, so the reply's last entry becomes the first tile
                            // after the add tile.
                            _root.Add(_root1.Get(_i));
                            break;

                        case 10:
                            state = 23;
                            _colroot = new Map();
                            group = _root;
                            index = 0;
                            // Second loop, over the reversed list, builds one tile per entry.
                            groupLen = group.getSize();
                            state = 30;
                            break;

                        case 12:
                            state = 13;
                            _subject = BA.ObjectToString(_colroot.Get("subject"));
                            _link = BA.ObjectToString(_colroot.Get("link"));
                            _description = BA.ObjectToString(_colroot.Get("description"));
                            _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                            _tf = BA.ObjectToString(_colroot.Get("tf"));
                            _name = BA.ObjectToString(_colroot.Get("name"));
                            _member = BA.ObjectToString(_colroot.Get("member"));
                            _id = BA.ObjectToString(_colroot.Get("id"));
                            _pnl = new PanelWrapper();
                            // Event name pnl routes taps to _pnl_click, which opens the link
                            // stored in the tag.
                            _pnl.Initialize(main2.mostCurrent.activityBA, "pnl");
                            _pnl.setTag(_link);
                            main2.mostCurrent._sargarmihscroll.getPanel().AddView(_pnl.getObject(), _hs, 0,
                                    Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._sargarmihscroll.getHeight());
                            _img = new ImageViewWrapper();
                            _img.Initialize(main2.mostCurrent.activityBA, "");
                            _img.setGravity(Gravity.FILL);
                            // Image uses the same centered 18% square as the add tile's icon.
                            _pnl.AddView(_img.getObject(),
                                    (int) ((_pnl.getWidth() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA)) / 2.0),
                                    Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 13:
                            state = 18;
                            // Inner region for the image, with handler block 17.
                            catchState = 17;
                            state = 15;
                            break;

                        case 15:
                            state = 18;
                            catchState = 17;
                            // The placeholder is sampled to the image view's size before the
                            // remote image is requested.
                            _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "noimg.png",
                                    _img.getWidth(), _img.getHeight()).getObject());
                            _glide = new Amir_Glide();
                            _glide.Initializer(main2.processBA).Default();
                            // The image URL is built from the entry's id; center-crop and
                            // rounded-corner transforms are applied as given.
                            _glide.Load("http://groupdir.example/WhatsappLink/image/" + _id + ".jpg")
                                    .Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360, 0)))
                                    .Into(_img.getObject());
                            // Clears Glide's memory cache after each request.
                            _glide.getGlide().ClearMemory();
                            break;

                        case 17:
                            state = 18;
                            // An image failure is logged; the tile still gets its name, mark and
                            // position.
                            catchState = 25;
                            Common.LogImpl("82818116", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 18:
                            state = 19;
                            catchState = 25;
                            _lbname = new LabelWrapper();
                            _lbname.Initialize(main2.mostCurrent.activityBA, "");
                            _lbname.setTextColor(Colors.Black);
                            _lbname.setTypeface(pncodehelper_ma._fontiransanslight.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbname.getObject()), 10.0F);
                            _lbname.setGravity(Gravity.CENTER);
                            _j = new JavaObject();
                            _j.InitializeContext(main2.processBA);
                            // Two lines at most for the group name.
                            _j.RunMethod("limittext", new Object[] {_lbname.getObject(), 2});
                            _lbname.setText(BA.ObjectToCharSequence(_name));
                            // The name label sits just below the image and spans the tile's width.
                            _pnl.AddView(_lbname.getObject(), 0, _img.getTop() + _img.getHeight(), _pnl.getWidth(),
                                    _pnl.getHeight() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 19:
                            state = 22;
                            // A tf value of "2" adds the mark at block 21; any other value skips
                            // it.
                            if (_tf.equals("2")) {
                                state = 21;
                            }
                            break;

                        case 21:
                            state = 22;
                            _lbvip = new LabelWrapper();
                            _lbvip.Initialize(main2.mostCurrent.activityBA, "");
                            _lbvip.setTextColor(0xFFFFB74D);
                            _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbvip.getObject()), 27.0F);
                            _lbvip.setGravity(Gravity.CENTER);
                            _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE838))));
                            // The mark is 10% square, placed at x equal to the image width (194 px
                            // at 1080) and at the image's top, inside the 324 px tile.
                            _pnl.AddView(_lbvip.getObject(), _img.getWidth(), _img.getTop(),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                            break;

                        case 22:
                            state = 31;
                            // Advances x by one tile plus the gap and widens the inner panel to it
                            // so the row scrolls over every tile; after the add tile and two
                            // entries: 5 + 3 × 329 = 992 px.
                            _hs = _hs + _pnl.getWidth() + Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            main2.mostCurrent._sargarmihscroll.getPanel().setWidth(_hs);
                            break;

                        case 23:
                            state = 26;
                            // Sleep 0 returns to the message loop so the new width is applied
                            // before scrolling; the sub resumes at block 32.
                            Common.Sleep(main2.mostCurrent.activityBA, this, 0);
                            state = 32;
                            return;

                        case 32:
                            state = 26;
                            // Two DoEvents pass pending messages before FullScroll(true) moves the
                            // row to its far end.
                            Common.DoEvents();
                            Common.DoEvents();
                            main2.mostCurrent._sargarmihscroll.FullScroll(true);
                            break;

                        case 25:
                            state = 26;
                            // An outer failure is logged and the sub ends; tiles already added
                            // stay.
                            catchState = 0;
                            Common.LogImpl("82818153", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 26:
                            state = 27;
                            catchState = 0;
                            break;

                        case 27:
                            state = -1;
                            break;

                        case 30:
                            state = 23;
                            // Loop test: the next entry map is loaded and built at block 12, or
                            // the loop ends at block 23.
                            if (index < groupLen) {
                                state = 12;
                                _colroot.setObject((Map.MyMap) group.Get(index));
                            }
                            break;

                        case 31:
                            state = 30;
                            index++;
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Same steps as the Entertainment handler, filling the news row; its add tile carries category
     * number 2, set before the tile is added.
     */
    public static class ResumableSub_getcat2_onNext extends BA.ResumableSub {
        public ResumableSub_getcat2_onNext(main2 parent, Amir_ResponseBody _responsebody) {
            this.parent = parent;
            this._responsebody = _responsebody;
        }

        main2 parent;
        Amir_ResponseBody _responsebody;
        int _hs = 0;
        PanelWrapper _pnl = null;
        LabelWrapper _img2 = null;
        LabelWrapper _lbname = null;
        JavaObject _j = null;
        JSONParser _parser = null;
        List _root1 = null;
        List _root = null;
        int _i = 0;
        Map _colroot = null;
        String _subject = "";
        String _link = "";
        String _description = "";
        String _id_user = "";
        String _tf = "";
        String _name = "";
        String _member = "";
        String _id = "";
        ImageViewWrapper _img = null;
        Amir_Glide _glide = null;
        LabelWrapper _lbvip = null;
        int limit;
        int step;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            // Progress and refresh are both hidden before the reply is inspected.
                            main2.mostCurrent._progressbar2.setVisible(false);
                            main2.mostCurrent._btnrefresh2.setVisible(false);
                            break;

                        case 1:
                            state = 27;
                            // Short replies skip straight to the end.
                            if (_responsebody.getString().length() > 5) {
                                state = 3;
                            }
                            break;

                        case 3:
                            state = 4;
                            break;

                        case 4:
                            state = 26;
                            catchState = 25;
                            state = 6;
                            break;

                        case 6:
                            state = 7;
                            catchState = 25;
                            // First tile x, 0.5% of the screen width.
                            _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            // first tile: add a link to this category
                            _pnl = new PanelWrapper();
                            _pnl.Initialize(main2.mostCurrent.activityBA, "pnl0");
                            // Category 2, read by _pnl0_click.
                            _pnl.setTag(2);
                            // Tile 30% of the screen width wide and as tall as the news row.
                            main2.mostCurrent._newshscroll.getPanel().AddView(_pnl.getObject(), _hs, 0,
                                    Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._newshscroll.getHeight());
                            _img2 = new LabelWrapper();
                            _img2.Initialize(main2.mostCurrent.activityBA, "");
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _img2.getObject()), 35.0F);
                            _img2.setTypeface(TypefaceWrapper.getMATERIALICONS());
                            _img2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE145))));
                            _img2.setTextColor(Colors.DarkGray);
                            _img2.setGravity(Gravity.CENTER);
                            _pnl.AddView(_img2.getObject(),
                                    (int) ((_pnl.getWidth() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA)) / 2.0),
                                    Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            _lbname = new LabelWrapper();
                            _lbname.Initialize(main2.mostCurrent.activityBA, "");
                            _lbname.setTextColor(Colors.DarkGray);
                            _lbname.setTypeface(pncodehelper_ma._fontiransansbold.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbname.getObject()), 10.0F);
                            _lbname.setGravity(Gravity.CENTER);
                            _j = new JavaObject();
                            _j.InitializeContext(main2.processBA);
                            // Caps the add-tile label at two lines through limittext.
                            _j.RunMethod("limittext", new Object[] {_lbname.getObject(), 2});
                            _lbname.setText(BA.ObjectToCharSequence("Insert my group link in this category"));
                            _pnl.AddView(_lbname.getObject(), 0, _img2.getTop() + _img2.getHeight(), _pnl.getWidth(),
                                    _pnl.getHeight() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            // Next x after the add tile and a 0.5% gap.
                            _hs = _hs + _pnl.getWidth() + Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            _parser = new JSONParser();
                            _parser.Initialize(_responsebody.getString());
                            _root1 = _parser.NextArray();
                            _root = new List();
                            _root.Initialize();
                            break;

                        case 7:
                            // copy the entries in reverse order
                            state = 10;
                            step = -1;
                            limit = 0;
                            // Reverse copy from the last index down to 0.
                            _i = _root1.getSize() - 1;
                            state = 28;
                            break;

                        case 28:
                            state = 10;
                            // Only the step < 0 half applies; an empty array copies nothing.
                            if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                                state = 9;
                            }
                            break;

                        case 29:
                            state = 28;
                            _i = _i + step;
                            break;

                        case 9:
                            state = 29;
                            _root.Add(_root1.Get(_i));
                            break;

                        case 10:
                            state = 23;
                            _colroot = new Map();
                            group = _root;
                            index = 0;
                            groupLen = group.getSize();
                            state = 30;
                            break;

                        case 12:
                            state = 13;
                            _subject = BA.ObjectToString(_colroot.Get("subject"));
                            _link = BA.ObjectToString(_colroot.Get("link"));
                            _description = BA.ObjectToString(_colroot.Get("description"));
                            _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                            _tf = BA.ObjectToString(_colroot.Get("tf"));
                            _name = BA.ObjectToString(_colroot.Get("name"));
                            _member = BA.ObjectToString(_colroot.Get("member"));
                            _id = BA.ObjectToString(_colroot.Get("id"));
                            _pnl = new PanelWrapper();
                            _pnl.Initialize(main2.mostCurrent.activityBA, "pnl");
                            // Group link in the tag for _pnl_click.
                            _pnl.setTag(_link);
                            main2.mostCurrent._newshscroll.getPanel().AddView(_pnl.getObject(), _hs, 0,
                                    Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._newshscroll.getHeight());
                            _img = new ImageViewWrapper();
                            _img.Initialize(main2.mostCurrent.activityBA, "");
                            _img.setGravity(Gravity.FILL);
                            _pnl.AddView(_img.getObject(),
                                    (int) ((_pnl.getWidth() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA)) / 2.0),
                                    Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 13:
                            state = 18;
                            catchState = 17;
                            state = 15;
                            break;

                        case 15:
                            state = 18;
                            catchState = 17;
                            // Placeholder first, then the remote image by id.
                            _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "noimg.png",
                                    _img.getWidth(), _img.getHeight()).getObject());
                            _glide = new Amir_Glide();
                            _glide.Initializer(main2.processBA).Default();
                            _glide.Load("http://groupdir.example/WhatsappLink/image/" + _id + ".jpg")
                                    .Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360, 0)))
                                    .Into(_img.getObject());
                            _glide.getGlide().ClearMemory();
                            break;

                        case 17:
                            state = 18;
                            // An image failure is logged and the tile is still completed.
                            catchState = 25;
                            Common.LogImpl("83014723", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 18:
                            state = 19;
                            catchState = 25;
                            _lbname = new LabelWrapper();
                            _lbname.Initialize(main2.mostCurrent.activityBA, "");
                            _lbname.setTextColor(Colors.Black);
                            _lbname.setTypeface(pncodehelper_ma._fontiransanslight.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbname.getObject()), 10.0F);
                            _lbname.setGravity(Gravity.CENTER);
                            _j = new JavaObject();
                            _j.InitializeContext(main2.processBA);
                            _j.RunMethod("limittext", new Object[] {_lbname.getObject(), 2});
                            _lbname.setText(BA.ObjectToCharSequence(_name));
                            _pnl.AddView(_lbname.getObject(), 0, _img.getTop() + _img.getHeight(), _pnl.getWidth(),
                                    _pnl.getHeight() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 19:
                            state = 22;
                            // tf "2" adds the mark.
                            if (_tf.equals("2")) {
                                state = 21;
                            }
                            break;

                        case 21:
                            state = 22;
                            _lbvip = new LabelWrapper();
                            _lbvip.Initialize(main2.mostCurrent.activityBA, "");
                            _lbvip.setTextColor(0xFFFFB74D);
                            _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbvip.getObject()), 27.0F);
                            _lbvip.setGravity(Gravity.CENTER);
                            _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE838))));
                            _pnl.AddView(_lbvip.getObject(), _img.getWidth(), _img.getTop(),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                            break;

                        case 22:
                            state = 31;
                            // Widens the inner panel to cover every tile added so far.
                            _hs = _hs + _pnl.getWidth() + Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            main2.mostCurrent._newshscroll.getPanel().setWidth(_hs);
                            break;

                        case 23:
                            state = 26;
                            // Yields once so the new width takes effect, resuming at block 32.
                            Common.Sleep(main2.mostCurrent.activityBA, this, 0);
                            state = 32;
                            return;

                        case 32:
                            state = 26;
                            Common.DoEvents();
                            Common.DoEvents();
                            // Scrolls the news row to its far end.
                            main2.mostCurrent._newshscroll.FullScroll(true);
                            break;

                        case 25:
                            state = 26;
                            // An outer failure is logged and the sub ends.
                            catchState = 0;
                            Common.LogImpl("83014762", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 26:
                            state = 27;
                            catchState = 0;
                            break;

                        case 27:
                            state = -1;
                            break;

                        case 30:
                            state = 23;
                            if (index < groupLen) {
                                state = 12;
                                _colroot.setObject((Map.MyMap) group.Get(index));
                            }
                            break;

                        case 31:
                            state = 30;
                            index++;
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Same steps for the cultural row; its add tile carries category number 3.
     */
    public static class ResumableSub_getcat3_onNext extends BA.ResumableSub {
        public ResumableSub_getcat3_onNext(main2 parent, Amir_ResponseBody _responsebody) {
            this.parent = parent;
            this._responsebody = _responsebody;
        }

        main2 parent;
        Amir_ResponseBody _responsebody;
        int _hs = 0;
        PanelWrapper _pnl = null;
        LabelWrapper _img2 = null;
        LabelWrapper _lbname = null;
        JavaObject _j = null;
        JSONParser _parser = null;
        List _root1 = null;
        List _root = null;
        int _i = 0;
        Map _colroot = null;
        String _subject = "";
        String _link = "";
        String _description = "";
        String _id_user = "";
        String _tf = "";
        String _name = "";
        String _member = "";
        String _id = "";
        ImageViewWrapper _img = null;
        Amir_Glide _glide = null;
        LabelWrapper _lbvip = null;
        int limit;
        int step;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            // Progress and refresh are both hidden before the reply is inspected.
                            main2.mostCurrent._progressbar3.setVisible(false);
                            main2.mostCurrent._btnrefresh3.setVisible(false);
                            break;

                        case 1:
                            state = 27;
                            // Short replies skip straight to the end.
                            if (_responsebody.getString().length() > 5) {
                                state = 3;
                            }
                            break;

                        case 3:
                            state = 4;
                            break;

                        case 4:
                            state = 26;
                            catchState = 25;
                            state = 6;
                            break;

                        case 6:
                            state = 7;
                            catchState = 25;
                            _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            // first tile: add a link to this category
                            _pnl = new PanelWrapper();
                            _pnl.Initialize(main2.mostCurrent.activityBA, "pnl0");
                            // Category 3, read by _pnl0_click.
                            _pnl.setTag(3);
                            // Tile 30% of the screen width wide and as tall as the cultural row.
                            main2.mostCurrent._mazhabihscroll.getPanel().AddView(_pnl.getObject(), _hs, 0,
                                    Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._mazhabihscroll.getHeight());
                            _img2 = new LabelWrapper();
                            _img2.Initialize(main2.mostCurrent.activityBA, "");
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _img2.getObject()), 35.0F);
                            _img2.setTypeface(TypefaceWrapper.getMATERIALICONS());
                            _img2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE145))));
                            _img2.setTextColor(Colors.DarkGray);
                            _img2.setGravity(Gravity.CENTER);
                            _pnl.AddView(_img2.getObject(),
                                    (int) ((_pnl.getWidth() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA)) / 2.0),
                                    Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            _lbname = new LabelWrapper();
                            _lbname.Initialize(main2.mostCurrent.activityBA, "");
                            _lbname.setTextColor(Colors.DarkGray);
                            _lbname.setTypeface(pncodehelper_ma._fontiransansbold.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbname.getObject()), 10.0F);
                            _lbname.setGravity(Gravity.CENTER);
                            _j = new JavaObject();
                            _j.InitializeContext(main2.processBA);
                            _j.RunMethod("limittext", new Object[] {_lbname.getObject(), 2});
                            _lbname.setText(BA.ObjectToCharSequence("Insert my group link in this category"));
                            _pnl.AddView(_lbname.getObject(), 0, _img2.getTop() + _img2.getHeight(), _pnl.getWidth(),
                                    _pnl.getHeight() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            // Next x after the add tile.
                            _hs = _hs + _pnl.getWidth() + Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            _parser = new JSONParser();
                            _parser.Initialize(_responsebody.getString());
                            _root1 = _parser.NextArray();
                            _root = new List();
                            _root.Initialize();
                            break;

                        case 7:
                            // copy the entries in reverse order
                            state = 10;
                            step = -1;
                            limit = 0;
                            // Reverse copy from the last index down to 0.
                            _i = _root1.getSize() - 1;
                            state = 28;
                            break;

                        case 28:
                            state = 10;
                            if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                                state = 9;
                            }
                            break;

                        case 29:
                            state = 28;
                            _i = _i + step;
                            break;

                        case 9:
                            state = 29;
                            _root.Add(_root1.Get(_i));
                            break;

                        case 10:
                            state = 23;
                            _colroot = new Map();
                            group = _root;
                            index = 0;
                            groupLen = group.getSize();
                            state = 30;
                            break;

                        case 12:
                            state = 13;
                            _subject = BA.ObjectToString(_colroot.Get("subject"));
                            _link = BA.ObjectToString(_colroot.Get("link"));
                            _description = BA.ObjectToString(_colroot.Get("description"));
                            _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                            _tf = BA.ObjectToString(_colroot.Get("tf"));
                            _name = BA.ObjectToString(_colroot.Get("name"));
                            _member = BA.ObjectToString(_colroot.Get("member"));
                            _id = BA.ObjectToString(_colroot.Get("id"));
                            _pnl = new PanelWrapper();
                            _pnl.Initialize(main2.mostCurrent.activityBA, "pnl");
                            // Group link in the tag for _pnl_click.
                            _pnl.setTag(_link);
                            main2.mostCurrent._mazhabihscroll.getPanel().AddView(_pnl.getObject(), _hs, 0,
                                    Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._mazhabihscroll.getHeight());
                            _img = new ImageViewWrapper();
                            _img.Initialize(main2.mostCurrent.activityBA, "");
                            _img.setGravity(Gravity.FILL);
                            _pnl.AddView(_img.getObject(),
                                    (int) ((_pnl.getWidth() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA)) / 2.0),
                                    Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 13:
                            state = 18;
                            catchState = 17;
                            state = 15;
                            break;

                        case 15:
                            state = 18;
                            catchState = 17;
                            // Placeholder first, then the remote image by id.
                            _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "noimg.png",
                                    _img.getWidth(), _img.getHeight()).getObject());
                            _glide = new Amir_Glide();
                            _glide.Initializer(main2.processBA).Default();
                            _glide.Load("http://groupdir.example/WhatsappLink/image/" + _id + ".jpg")
                                    .Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360, 0)))
                                    .Into(_img.getObject());
                            _glide.getGlide().ClearMemory();
                            break;

                        case 17:
                            state = 18;
                            // An image failure is logged and the tile is still completed.
                            catchState = 25;
                            Common.LogImpl("83211331", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 18:
                            state = 19;
                            catchState = 25;
                            _lbname = new LabelWrapper();
                            _lbname.Initialize(main2.mostCurrent.activityBA, "");
                            _lbname.setTextColor(Colors.Black);
                            _lbname.setTypeface(pncodehelper_ma._fontiransanslight.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbname.getObject()), 10.0F);
                            _lbname.setGravity(Gravity.CENTER);
                            _j = new JavaObject();
                            _j.InitializeContext(main2.processBA);
                            _j.RunMethod("limittext", new Object[] {_lbname.getObject(), 2});
                            _lbname.setText(BA.ObjectToCharSequence(_name));
                            _pnl.AddView(_lbname.getObject(), 0, _img.getTop() + _img.getHeight(), _pnl.getWidth(),
                                    _pnl.getHeight() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 19:
                            state = 22;
                            // tf "2" adds the mark.
                            if (_tf.equals("2")) {
                                state = 21;
                            }
                            break;

                        case 21:
                            state = 22;
                            // Logs a fixed marker each time this row adds a mark.
                            Common.LogImpl("83211346", "ok", 0);
                            _lbvip = new LabelWrapper();
                            _lbvip.Initialize(main2.mostCurrent.activityBA, "");
                            _lbvip.setTextColor(0xFFFFB74D);
                            _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbvip.getObject()), 27.0F);
                            _lbvip.setGravity(Gravity.CENTER);
                            _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE838))));
                            _pnl.AddView(_lbvip.getObject(), _img.getWidth(), _img.getTop(),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                            break;

                        case 22:
                            state = 31;
                            _hs = _hs + _pnl.getWidth() + Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            // Widens the inner panel to cover every tile added so far.
                            main2.mostCurrent._mazhabihscroll.getPanel().setWidth(_hs);
                            break;

                        case 23:
                            state = 26;
                            Common.Sleep(main2.mostCurrent.activityBA, this, 0);
                            state = 32;
                            return;

                        case 32:
                            state = 26;
                            Common.DoEvents();
                            Common.DoEvents();
                            // Scrolls the cultural row to its far end after the yield.
                            main2.mostCurrent._mazhabihscroll.FullScroll(true);
                            break;

                        case 25:
                            state = 26;
                            // An outer failure is logged and the sub ends.
                            catchState = 0;
                            Common.LogImpl("83211370", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 26:
                            state = 27;
                            catchState = 0;
                            break;

                        case 27:
                            state = -1;
                            break;

                        case 30:
                            state = 23;
                            if (index < groupLen) {
                                state = 12;
                                _colroot.setObject((Map.MyMap) group.Get(index));
                            }
                            break;

                        case 31:
                            state = 30;
                            index++;
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Same steps for the Other row; its add tile carries category number 4.
     */
    public static class ResumableSub_getcat4_onNext extends BA.ResumableSub {
        public ResumableSub_getcat4_onNext(main2 parent, Amir_ResponseBody _responsebody) {
            this.parent = parent;
            this._responsebody = _responsebody;
        }

        main2 parent;
        Amir_ResponseBody _responsebody;
        int _hs = 0;
        PanelWrapper _pnl = null;
        LabelWrapper _img2 = null;
        LabelWrapper _lbname = null;
        JavaObject _j = null;
        JSONParser _parser = null;
        List _root1 = null;
        List _root = null;
        int _i = 0;
        Map _colroot = null;
        String _subject = "";
        String _link = "";
        String _description = "";
        String _id_user = "";
        String _tf = "";
        String _name = "";
        String _member = "";
        String _id = "";
        ImageViewWrapper _img = null;
        Amir_Glide _glide = null;
        LabelWrapper _lbvip = null;
        int limit;
        int step;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            // Progress and refresh are both hidden before the reply is inspected.
                            main2.mostCurrent._progressbar4.setVisible(false);
                            main2.mostCurrent._btnrefresh4.setVisible(false);
                            break;

                        case 1:
                            state = 27;
                            // Short replies skip straight to the end.
                            if (_responsebody.getString().length() > 5) {
                                state = 3;
                            }
                            break;

                        case 3:
                            state = 4;
                            break;

                        case 4:
                            state = 26;
                            catchState = 25;
                            state = 6;
                            break;

                        case 6:
                            state = 7;
                            catchState = 25;
                            _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            // first tile: add a link to this category
                            _pnl = new PanelWrapper();
                            _pnl.Initialize(main2.mostCurrent.activityBA, "pnl0");
                            // Category 4, read by _pnl0_click.
                            _pnl.setTag(4);
                            // Tile 30% of the screen width wide and as tall as the Other row.
                            main2.mostCurrent._othershscroll.getPanel().AddView(_pnl.getObject(), _hs, 0,
                                    Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._othershscroll.getHeight());
                            _img2 = new LabelWrapper();
                            _img2.Initialize(main2.mostCurrent.activityBA, "");
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _img2.getObject()), 35.0F);
                            _img2.setTypeface(TypefaceWrapper.getMATERIALICONS());
                            _img2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE145))));
                            _img2.setTextColor(Colors.DarkGray);
                            _img2.setGravity(Gravity.CENTER);
                            _pnl.AddView(_img2.getObject(),
                                    (int) ((_pnl.getWidth() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA)) / 2.0),
                                    Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            _lbname = new LabelWrapper();
                            _lbname.Initialize(main2.mostCurrent.activityBA, "");
                            _lbname.setTextColor(Colors.DarkGray);
                            _lbname.setTypeface(pncodehelper_ma._fontiransansbold.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbname.getObject()), 10.0F);
                            _lbname.setGravity(Gravity.CENTER);
                            _j = new JavaObject();
                            _j.InitializeContext(main2.processBA);
                            _j.RunMethod("limittext", new Object[] {_lbname.getObject(), 2});
                            _lbname.setText(BA.ObjectToCharSequence("Insert my group link in this category"));
                            _pnl.AddView(_lbname.getObject(), 0, _img2.getTop() + _img2.getHeight(), _pnl.getWidth(),
                                    _pnl.getHeight() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            // Next x after the add tile.
                            _hs = _hs + _pnl.getWidth() + Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            _parser = new JSONParser();
                            _parser.Initialize(_responsebody.getString());
                            _root1 = _parser.NextArray();
                            _root = new List();
                            _root.Initialize();
                            break;

                        case 7:
                            // copy the entries in reverse order
                            state = 10;
                            step = -1;
                            limit = 0;
                            // Reverse copy from the last index down to 0.
                            _i = _root1.getSize() - 1;
                            state = 28;
                            break;

                        case 28:
                            state = 10;
                            if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                                state = 9;
                            }
                            break;

                        case 29:
                            state = 28;
                            _i = _i + step;
                            break;

                        case 9:
                            state = 29;
                            _root.Add(_root1.Get(_i));
                            break;

                        case 10:
                            state = 23;
                            _colroot = new Map();
                            group = _root;
                            index = 0;
                            groupLen = group.getSize();
                            state = 30;
                            break;

                        case 12:
                            state = 13;
                            _subject = BA.ObjectToString(_colroot.Get("subject"));
                            _link = BA.ObjectToString(_colroot.Get("link"));
                            _description = BA.ObjectToString(_colroot.Get("description"));
                            _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                            _tf = BA.ObjectToString(_colroot.Get("tf"));
                            _name = BA.ObjectToString(_colroot.Get("name"));
                            _member = BA.ObjectToString(_colroot.Get("member"));
                            _id = BA.ObjectToString(_colroot.Get("id"));
                            _pnl = new PanelWrapper();
                            _pnl.Initialize(main2.mostCurrent.activityBA, "pnl");
                            // Group link in the tag for _pnl_click.
                            _pnl.setTag(_link);
                            main2.mostCurrent._othershscroll.getPanel().AddView(_pnl.getObject(), _hs, 0,
                                    Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._othershscroll.getHeight());
                            _img = new ImageViewWrapper();
                            _img.Initialize(main2.mostCurrent.activityBA, "");
                            _img.setGravity(Gravity.FILL);
                            _pnl.AddView(_img.getObject(),
                                    (int) ((_pnl.getWidth() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA)) / 2.0),
                                    Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 13:
                            state = 18;
                            catchState = 17;
                            state = 15;
                            break;

                        case 15:
                            state = 18;
                            catchState = 17;
                            // Placeholder first, then the remote image by id.
                            _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "noimg.png",
                                    _img.getWidth(), _img.getHeight()).getObject());
                            _glide = new Amir_Glide();
                            _glide.Initializer(main2.processBA).Default();
                            _glide.Load("http://groupdir.example/WhatsappLink/image/" + _id + ".jpg")
                                    .Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360, 0)))
                                    .Into(_img.getObject());
                            _glide.getGlide().ClearMemory();
                            break;

                        case 17:
                            state = 18;
                            // An image failure is logged and the tile is still completed.
                            catchState = 25;
                            Common.LogImpl("83473475", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 18:
                            state = 19;
                            catchState = 25;
                            _lbname = new LabelWrapper();
                            _lbname.Initialize(main2.mostCurrent.activityBA, "");
                            _lbname.setTextColor(Colors.Black);
                            _lbname.setTypeface(pncodehelper_ma._fontiransanslight.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbname.getObject()), 10.0F);
                            _lbname.setGravity(Gravity.CENTER);
                            _j = new JavaObject();
                            _j.InitializeContext(main2.processBA);
                            _j.RunMethod("limittext", new Object[] {_lbname.getObject(), 2});
                            _lbname.setText(BA.ObjectToCharSequence(_name));
                            _pnl.AddView(_lbname.getObject(), 0, _img.getTop() + _img.getHeight(), _pnl.getWidth(),
                                    _pnl.getHeight() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 19:
                            state = 22;
                            // tf "2" adds the mark.
                            if (_tf.equals("2")) {
                                state = 21;
                            }
                            break;

                        case 21:
                            state = 22;
                            _lbvip = new LabelWrapper();
                            _lbvip.Initialize(main2.mostCurrent.activityBA, "");
                            _lbvip.setTextColor(0xFFFFB74D);
                            _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbvip.getObject()), 27.0F);
                            _lbvip.setGravity(Gravity.CENTER);
                            _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE838))));
                            _pnl.AddView(_lbvip.getObject(), _img.getWidth(), _img.getTop(),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                            break;

                        case 22:
                            state = 31;
                            _hs = _hs + _pnl.getWidth() + Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            // Widens the inner panel to cover every tile added so far.
                            main2.mostCurrent._othershscroll.getPanel().setWidth(_hs);
                            break;

                        case 23:
                            state = 26;
                            Common.Sleep(main2.mostCurrent.activityBA, this, 0);
                            state = 32;
                            return;

                        case 32:
                            state = 26;
                            Common.DoEvents();
                            Common.DoEvents();
                            // Scrolls the Other row to its far end after the yield.
                            main2.mostCurrent._othershscroll.FullScroll(true);
                            break;

                        case 25:
                            state = 26;
                            // An outer failure is logged and the sub ends.
                            catchState = 0;
                            Common.LogImpl("83473514", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 26:
                            state = 27;
                            catchState = 0;
                            break;

                        case 27:
                            state = -1;
                            break;

                        case 30:
                            state = 23;
                            if (index < groupLen) {
                                state = 12;
                                _colroot.setObject((Map.MyMap) group.Get(index));
                            }
                            break;

                        case 31:
                            state = 30;
                            index++;
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Fills the combined row from the ac 3 reply: no add tile, entries in reverse order, and each
     * tile's link tag set only after its image, name and mark.
     */
    public static class ResumableSub_getcat5_onNext extends BA.ResumableSub {
        public ResumableSub_getcat5_onNext(main2 parent, Amir_ResponseBody _responsebody) {
            this.parent = parent;
            this._responsebody = _responsebody;
        }

        main2 parent;
        Amir_ResponseBody _responsebody;
        int _hs = 0;
        JSONParser _parser = null;
        List _root1 = null;
        List _root = null;
        int _i = 0;
        Map _colroot = null;
        String _subject = "";
        String _link = "";
        String _description = "";
        String _id_user = "";
        String _tf = "";
        String _name = "";
        String _member = "";
        String _id = "";
        PanelWrapper _pnl = null;
        ImageViewWrapper _img = null;
        Amir_Glide _glide = null;
        LabelWrapper _lbname = null;
        JavaObject _j = null;
        LabelWrapper _lbvip = null;
        int limit;
        int step;
        BA.IterableList group;
        int index;
        int groupLen;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            // Progress and refresh are both hidden before the reply is inspected.
                            main2.mostCurrent._progressbar5.setVisible(false);
                            main2.mostCurrent._btnrefresh5.setVisible(false);
                            break;

                        case 1:
                            state = 27;
                            // Short replies skip straight to the end.
                            if (_responsebody.getString().length() > 5) {
                                state = 3;
                            }
                            break;

                        case 3:
                            state = 4;
                            break;

                        case 4:
                            state = 26;
                            catchState = 25;
                            state = 6;
                            break;

                        case 6:
                            state = 7;
                            catchState = 25;
                            // Without an add tile the first entry's tile starts at the 0.5%
                            // offset.
                            _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            _parser = new JSONParser();
                            _parser.Initialize(_responsebody.getString());
                            _root1 = _parser.NextArray();
                            _root = new List();
                            _root.Initialize();
                            break;

                        case 7:
                            // copy the entries in reverse order
                            state = 10;
                            step = -1;
                            limit = 0;
                            // Reverse copy from the last index down to 0; an empty array copies
                            // nothing.
                            _i = _root1.getSize() - 1;
                            state = 28;
                            break;

                        case 28:
                            state = 10;
                            if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                                state = 9;
                            }
                            break;

                        case 29:
                            state = 28;
                            _i = _i + step;
                            break;

                        case 9:
                            state = 29;
                            _root.Add(_root1.Get(_i));
                            break;

                        case 10:
                            state = 23;
                            _colroot = new Map();
                            group = _root;
                            index = 0;
                            groupLen = group.getSize();
                            state = 30;
                            break;

                        case 12:
                            state = 13;
                            _subject = BA.ObjectToString(_colroot.Get("subject"));
                            _link = BA.ObjectToString(_colroot.Get("link"));
                            _description = BA.ObjectToString(_colroot.Get("description"));
                            _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                            _tf = BA.ObjectToString(_colroot.Get("tf"));
                            _name = BA.ObjectToString(_colroot.Get("name"));
                            _member = BA.ObjectToString(_colroot.Get("member"));
                            _id = BA.ObjectToString(_colroot.Get("id"));
                            _pnl = new PanelWrapper();
                            _pnl.Initialize(main2.mostCurrent.activityBA, "pnl");
                            // Tile with event name pnl, 30% of the screen width wide and as tall
                            // as the combined row.
                            main2.mostCurrent._allhscroll.getPanel().AddView(_pnl.getObject(), _hs, 0,
                                    Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),
                                    main2.mostCurrent._allhscroll.getHeight());
                            _img = new ImageViewWrapper();
                            _img.Initialize(main2.mostCurrent.activityBA, "");
                            _img.setGravity(Gravity.FILL);
                            _pnl.AddView(_img.getObject(),
                                    (int) ((_pnl.getWidth() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA)) / 2.0),
                                    Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 13:
                            state = 18;
                            catchState = 17;
                            state = 15;
                            break;

                        case 15:
                            state = 18;
                            catchState = 17;
                            // Placeholder first, then the remote image by id.
                            _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "noimg.png",
                                    _img.getWidth(), _img.getHeight()).getObject());
                            _glide = new Amir_Glide();
                            _glide.Initializer(main2.processBA).Default();
                            _glide.Load("http://groupdir.example/WhatsappLink/image/" + _id + ".jpg")
                                    .Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360, 0)))
                                    .Into(_img.getObject());
                            _glide.getGlide().ClearMemory();
                            break;

                        case 17:
                            state = 18;
                            // An image failure is logged and the tile is still completed.
                            catchState = 25;
                            Common.LogImpl("83670056", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 18:
                            state = 19;
                            catchState = 25;
                            _lbname = new LabelWrapper();
                            _lbname.Initialize(main2.mostCurrent.activityBA, "");
                            _lbname.setTextColor(Colors.Black);
                            _lbname.setTypeface(pncodehelper_ma._fontiransanslight.getObject());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbname.getObject()), 10.0F);
                            _lbname.setGravity(Gravity.CENTER);
                            _j = new JavaObject();
                            _j.InitializeContext(main2.processBA);
                            _j.RunMethod("limittext", new Object[] {_lbname.getObject(), 2});
                            _lbname.setText(BA.ObjectToCharSequence(_name));
                            _pnl.AddView(_lbname.getObject(), 0, _img.getTop() + _img.getHeight(), _pnl.getWidth(),
                                    _pnl.getHeight() - Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                            break;

                        case 19:
                            state = 22;
                            // tf "2" adds the mark.
                            if (_tf.equals("2")) {
                                state = 21;
                            }
                            break;

                        case 21:
                            state = 22;
                            _lbvip = new LabelWrapper();
                            _lbvip.Initialize(main2.mostCurrent.activityBA, "");
                            _lbvip.setTextColor(0xFFFFB74D);
                            _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                            pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lbvip.getObject()), 27.0F);
                            _lbvip.setGravity(Gravity.CENTER);
                            _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE838))));
                            _pnl.AddView(_lbvip.getObject(), _img.getWidth(), _img.getTop(),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),
                                    Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                            break;

                        case 22:
                            state = 31;
                            // The tag is set here at the end of each tile rather than at creation;
                            // _pnl_click reads it the same way.
                            _pnl.setTag(_link);
                            _hs = _hs + _pnl.getWidth() + Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                            // Widens the inner panel to cover every tile added so far.
                            main2.mostCurrent._allhscroll.getPanel().setWidth(_hs);
                            break;

                        case 23:
                            state = 26;
                            Common.Sleep(main2.mostCurrent.activityBA, this, 0);
                            state = 32;
                            return;

                        case 32:
                            state = 26;
                            Common.DoEvents();
                            Common.DoEvents();
                            // Scrolls the combined row to its far end after the yield.
                            main2.mostCurrent._allhscroll.FullScroll(true);
                            break;

                        case 25:
                            state = 26;
                            // An outer failure is logged and the sub ends.
                            catchState = 0;
                            Common.LogImpl("83670097", BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)), 0);
                            break;

                        case 26:
                            state = 27;
                            catchState = 0;
                            break;

                        case 27:
                            state = -1;
                            break;

                        case 30:
                            state = 23;
                            if (index < groupLen) {
                                state = 12;
                                _colroot.setObject((Map.MyMap) group.Get(index));
                            }
                            break;

                        case 31:
                            state = 30;
                            index++;
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    main2.processBA.setLastException(e);
                }
            }
        }
    }
}

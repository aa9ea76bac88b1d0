/*
 * Shows a scrolling, pull-to-refresh list of group entries for one subject, fetched from a server
 * by POST 20 at a time, with per-row open-link, share and report actions and an optional bottom
 * banner ad. Android lifecycle callbacks build a process-wide BA and a per-instance BA, wait for
 * the first layout, then raise globals, activity_create and activity_resume, which land in the
 * static underscore methods of the same name. getposts sends a window request, getposts_onNext
 * turns the JSON array into maps in item_su1, and the recycler callbacks build rows from those
 * maps. The static fields _limit, _islast and _isreqlimit tell a first load apart from a page
 * append. _globals must run before _activity_create, because it creates the wrappers that the
 * layout is loaded into.
 */
package ir.rendator.engroupwhatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can push menu items into it. Most screen logic lives in
 * static methods that reach the current views through mostCurrent, so they only work while an
 * instance is the current one.
 */
public class viewallac extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause. The static
	 * handlers dereference it, and afterFirstLayout and ResumeMessage compare against it so that
	 * work queued for a replaced instance is dropped.
	 */
	public static viewallac mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero width and has run setup. onCreate resets it,
	 * so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run. It is passed as FirstTime
	 * and then cleared, so a recreated activity gets false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. The first onCreate creates it and later instances
	 * reuse it. The static handlers and the Retrofit and refresh callbacks are bound to it rather
	 * than to an activity.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout. It stays null until afterFirstLayout runs, which is why
	 * onResume and onPause test for setup before using activity state.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. While it is still null, onCreateOptionsMenu returns
     * false and no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive, so only one copy of the screen stays open. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    public Amir_RecyclerView _lv_su1 = null;
    /**
     * Data source for the recycler, one map per row in server order. A top reload clears it, and
     * each successful page appends to it. Its size is the item count reported to the recycler.
     */
    public List _item_su1 = null;
    public ProgressBarWrapper _progressbar1 = null;
    public PanelWrapper _panelcontent = null;
    public ButtonWrapper _btnrefresh = null;
    public PanelWrapper _homecontent = null;
    public Amir_RVRefreshLayout _refresh = null;
    /**
     * Start offset of the next window to request. getposts advances it by 20 before the reply
     * arrives: 0 requests 0..20 and leaves 20, then 20 requests 20..40 and leaves 40.
     * getposts_onError takes 20 back off after a failed page request.
     */
    public static int _limit = 0;
    public LabelWrapper _viplbl = null;
    public ImageViewWrapper _lblprofile = null;
    public LabelWrapper _lblname = null;
    public LabelWrapper _lblozviat = null;
    public LabelWrapper _lbltext = null;
    public LabelWrapper _lblcat = null;
    public LabelWrapper _sharebtn = null;
    public LabelWrapper _reportbtn = null;
    public LabelWrapper _title = null;
    public PanelWrapper _panel1 = null;
    /**
     * Extra pixels the description label grew by in the latest OnCreateViewHolder, or 0 when the
     * text fit. It is written into lbltext's tag for OnBindViewHolder to read.
     */
    public static int _lastheight = 0;
    public LabelWrapper _line2 = null;
    public LabelWrapper _line1 = null;
    public LabelWrapper _sharetext = null;
    public LabelWrapper _reporttext = null;
    /**
     * Guards against a second page request while one is in flight. OnScrolled sets it before
     * calling getposts, and getposts_onNext and getposts_onError clear it so that scrolling can
     * trigger again.
     */
    public static boolean _islast = false;
    /**
     * False for the first load, a refresh button press or a pull refresh. True once OnScrolled
     * asks for a further page. It decides whether getposts_onNext installs a new adapter or only
     * notifies the existing one, and which progress and toast feedback errors give.
     */
    public static boolean _isreqlimit = false;
    public PanelWrapper _panelreport = null;
    public SpinnerWrapper _spinnerdalil = null;
    public EditTextWrapper _edittextname = null;
    public EditTextWrapper _edittextemail = null;
    public EditTextWrapper _edittexttozihat = null;
    public LabelWrapper _labelreporttitle = null;
    public ButtonWrapper _sendreport = null;
    public AdViewWrapper _adview1 = null;
    public PanelWrapper _pnlad = null;
    public main _main = null;
    public main2 _main2 = null;
    public searchac _searchac = null;
    public firebasemessaging _firebasemessaging = null;
    public pncodehelper_ma _pncodehelper_ma = null;
    public sendlink _sendlink = null;
    public managelinks _managelinks = null;
    public starter _starter = null;

	/**
	 * Sets up the shared BA on first use, finishes any older paused instance, installs an empty
	 * root layout and starts waiting for it to be measured. Setup that needs real sizes is
	 * deferred to afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mostCurrent = this;
		// processBA is null only for the first activity of this class in the process. Its subs are
		// loaded and the device density is recorded once, then kept for later instances.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.rendator.engroupwhatsapp", "ir.rendator.engroupwhatsapp.viewallac");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. It may also point at this instance, which
			// must not finish itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (viewallac).");
				p.finish();
			}
		}
        // Keeps the BA marked as paused until afterFirstLayout has built the screen and calls
        // setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the setContentView below.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared reference to an earlier instance's activity BA. afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does not return early for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait starts here after 5 ms. When it
        // returns false, this method does not post wl itself; wl has been handed to that call
        // instead.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout every 5 ms until it has a width, then runs afterFirstLayout exactly
	 * once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Another posting of this runnable already completed setup.
			if (afterFirstLayout)
				return;
			// The instance was paused (onPause clears mostCurrent) before layout finished, so
			// setup is abandoned.
			if (mostCurrent == null)
				return;
            // A width of 0 means the root has not been measured yet, so the check is queued again
            // and the method returns.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, fixing the root at the size it was
			// first laid out with before any views are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then runs process globals, globals, activity_create and
	 * activity_resume in that order. Each step depends on the one before it: the wrappers must
	 * exist before the layout is loaded into them.
	 */
	private void afterFirstLayout() {
        // A newer instance took over while this one waited for layout, so nothing is built for it.
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance's layout and to processBA. Views loaded through
		// it attach to the root created in onCreate.
		activityBA = new BA(this, layout, processBA, "ir.rendator.engroupwhatsapp", "ir.rendator.engroupwhatsapp.viewallac");
        
        // Publishes the new activity BA through a weak reference, so the process BA does not keep
        // the activity alive after it is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before any view wrapper for this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch. It raises SHELL on first creation and CREATE with this instance's
        // BAs, then rebinds the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.rendator.engroupwhatsapp.viewallac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the per-instance globals. _globals replaces every view
        // wrapper field, so it must run before activity_create loads the layout into them.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (viewallac) Create, isFirst = " + isFirst + " **");
        // The event carries isFirst, and the flag is cleared just after. Only the first creation
        // in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can run long enough for another instance to become current. In that case
		// this instance is not resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (viewallac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called through reflection. Any
        // failure is only printed, and the menu is left as it was.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only if an activity_actionbarhomeclick handler exists. It
            // goes through reflection to getActionBar and setHomeButtonEnabled, and errors are
            // printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely. With no items collected, false
        // is returned so that Android shows no menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added under its title alone. Clicks are told apart by the listener
			// attached below, not by item id.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Action-bar placement exists from API 11 on. setShowAsAction(1) asks for the item to
			// appear in the bar when there is room, and only items flagged addToBar get it.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's locale, so the listener raises, for
			// example, "save_click" for an item named "Save".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is the one routed to the activity_actionbarhomeclick event. It is consumed
        // here, and every other id goes to the default handling.
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;            
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	    return true;
	    
    }
	 /**
	  * Only forwards the start to registered hooks.
	  */
	 protected void onStart() {
		 super.onStart();
         processBA.runHook("onstart", this, null);
	}
   /**
    * Only forwards the stop to registered hooks.
    */
   protected void onStop() {
	   super.onStop();
       processBA.runHook("onstop", this, null);
    }
    /**
     * Focus changes are raised only when a handler exists, which saves an event dispatch on every
     * change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name for one menu item and raises "<name>_click" when that item
	 * is tapped.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and returning true marks the click as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object itself, not an instance.
     */
    public static Class<?> getObject() {
		return viewallac.class;
	}
    /**
     * Cache of whether keypress and keyup handlers exist. null means not looked up yet. They are
     * filled on the first key event and kept for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// subExists is asked only once per instance; later key presses reuse the answer.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is consumed at once and the handler runs later through the
			// message queue. The decision to finish is made in HandleKeyDelayed.run, not here.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are handled synchronously. A false result
				// lets the default onKeyDown run.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress event for one key code, either posted (using kc) or called directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as handled. For example, _activity_keypress returns
			// true for back while the report panel is open, so the panel closes and the screen
			// stays. With the panel hidden it returns false, and the back branch below finishes
			// the activity.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            // Only a non-back key that the handler declined reaches here, so the caller falls
            // through to the default handling.
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The handler lookup runs once and is cached for the life of the instance.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The keyup event is raised with the activity wrapper as sender and the key code as
			// its only argument.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when this instance was paused before afterFirstLayout ran, so there is
        // no screen state to report.
        if (_activity == null)
            return;
        // An instance that was already replaced does not raise pause a second time.
        if (this != mostCurrent)
			return;
		// Closes any open message box before the activity goes to the background.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (viewallac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Only raised while mostCurrent is set. The guard above makes mostCurrent this instance at
        // this point.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, the static handlers and WaitForLayout treat this instance as gone.
        mostCurrent = null;
        // A pause that is not a finish (for example, a rotation) leaves a weak reference behind,
        // so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that onCreate does not finish an already destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than run directly, so it happens after the current lifecycle
        	// call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Weak reference, so a queued message does not keep a finished activity in memory. The message
     * does nothing if another instance became current meanwhile.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            viewallac mc = mostCurrent;
			// Skipped when the activity was collected or is no longer the current one.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (viewallac) Resume **");
		    // Checked again before raising, because logging and unpausing ran in between.
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Raises "globals", which reaches _globals and creates a fresh set of view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises one activity_permissionresult event per permission, with its name and whether it was
 * granted. It is raised through the different-thread path.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // 0 is PackageManager.PERMISSION_GRANTED; any other value is reported as not granted.
        if (grantResults[i] == 0)
           o = new Object[] {permissions[i], true};
        else
           o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, including
 * a missing class or method, is rethrown as RuntimeException and stops activity setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the "viewall" layout, titles it with the subject held in main2, builds the list and places
 * it inside homecontent, then configures pull-to-refresh and the report reasons, resets paging and
 * requests the first page. The list height is homecontent's height plus its top minus panel1's
 * height; for example, 1500 + 200 − 150 = 1550 pixels. The first reason entry is a placeholder,
 * which sendreport_click rejects at index 0. A banner panel, 50dip high and pinned to the bottom,
 * is added only when main's astatus is "1" and abanner is not the text "null".
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
anywheresoftware.b4a.objects.LabelWrapper _obj = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
 //BA.debugLineNum = 214;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 215;BA.debugLine="Activity.LoadLayout(\"viewall\")";
mostCurrent._activity.LoadLayout("viewall",mostCurrent.activityBA);
 //BA.debugLineNum = 217;BA.debugLine="title.Text=subj";
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._main2._subj));
 //BA.debugLineNum = 219;BA.debugLine="lv_Su1.Initializer(\"LV_Su1\").ListView.Build";
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
 //BA.debugLineNum = 220;BA.debugLine="homecontent.AddView(lv_Su1.Object,0,0,100%x,home";
mostCurrent._homecontent.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (mostCurrent._homecontent.getHeight()+mostCurrent._homecontent.getTop()-mostCurrent._panel1.getHeight()));
 //BA.debugLineNum = 222;BA.debugLine="refresh.Initializer(Me,\"Refresh\",lv_Su1.Object)";
mostCurrent._refresh.Initializer(processBA,"Refresh",(Object)(mostCurrent._lv_su1.getObject())).MaterialRefreshView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))).Color((int) (0xff11d361)).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ShadowElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Build();
 //BA.debugLineNum = 224;BA.debugLine="refresh.setStyle(1)";
mostCurrent._refresh.setStyle((int) (1));
 //BA.debugLineNum = 227;BA.debugLine="SpinnerDalil.AddAll(Array As String(\"the reason\"";
mostCurrent._spinnerdalil.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"the reason","The link is broken","Irrelevant content","Immoral","Other"}));
 //BA.debugLineNum = 231;BA.debugLine="progressbar1.BringToFront";
mostCurrent._progressbar1.BringToFront();
 //BA.debugLineNum = 232;BA.debugLine="limit=0";
_limit = (int) (0);
 //BA.debugLineNum = 233;BA.debugLine="item_su1.Initialize";
mostCurrent._item_su1.Initialize();
 //BA.debugLineNum = 235;BA.debugLine="isreqlimit=False";
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 237;BA.debugLine="Private CV As ConcreteViewWrapper";
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLineNum = 238;BA.debugLine="For Each CV As View In Activity.GetAllViewsRecurs";
{
// Walks every view loaded so far, including nested ones. Rows created later in OnCreateViewHolder
// and the ad panel added below are not in this list.
final BA.IterableList views = mostCurrent._activity.GetAllViewsRecursive();
final int viewCount = views.getSize()
;int index = 0;
;
for (; index < viewCount;index++){
// One wrapper is reused and pointed at each view in turn.
_cv.setObject((android.view.View)(views.Get(index)));
 //BA.debugLineNum = 239;BA.debugLine="Try";
try { //BA.debugLineNum = 240;BA.debugLine="If CV.Tag.Equals(\"null\") = False Then";
// Views whose tag is the text "null" are skipped. A view with no tag makes equals throw; the catch
// records it, and the loop moves on to the next view.
if (_cv.getTag().equals((Object)("null"))==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 242;BA.debugLine="If CV.Object Is TextView Then";
if (_cv.getObjectOrNull() instanceof android.widget.TextView) { 
 //BA.debugLineNum = 243;BA.debugLine="Dim obj As Label";
_obj = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 244;BA.debugLine="obj=CV.Object";
_obj.setObject((android.widget.TextView)(_cv.getObject()));
 //BA.debugLineNum = 245;BA.debugLine="pncodehelper_ma._settextsize(obj,CV,obj.TextS";
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_obj.getObject()))),(float) (_obj.getTextSize()));
 //BA.debugLineNum = 246;BA.debugLine="obj.Text=pncodehelper_ma._convertenglishtofars";
_obj.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,(java.lang.String)(_obj.getText()))));
 }else if(_cv.getObjectOrNull() instanceof android.widget.Button) { 
 //BA.debugLineNum = 251;BA.debugLine="Dim obj As Button";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 252;BA.debugLine="obj=CV.Object";
_btn.setObject((android.widget.Button)(_cv.getObject()));
 //BA.debugLineNum = 253;BA.debugLine="pncodehelper_ma._settextsize(obj,CV,obj.TextS";
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),(float) (_btn.getTextSize()));
 //BA.debugLineNum = 254;BA.debugLine="obj.Text=pncodehelper_ma._convertenglishtofars";
_btn.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,(java.lang.String)(_btn.getText()))));
 };
 };
 } 
       catch (Exception e) {
			// The failure is only stored as the last exception, so one bad view does not stop the
			// pass over the rest.
			processBA.setLastException(e);
 };
 }
};
 //BA.debugLineNum = 261;BA.debugLine="getposts(subj,False)";
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 262;BA.debugLine="If main.astatus=1 And main.abanner<>\"null\" Then";
if ((mostCurrent._main._astatus).equals(BA.NumberToString(1)) && (mostCurrent._main._abanner).equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 264;BA.debugLine="pnlAd.Initialize(\"\")";
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 265;BA.debugLine="Activity.AddView(pnlAd,0,100%y-50dip,100%x,50di";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLineNum = 266;BA.debugLine="AdView1.Initialize(\"BannerAd\",main.abanner)";
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"BannerAd",mostCurrent._main._abanner);
 //BA.debugLineNum = 267;BA.debugLine="AdView1.LoadAd";
mostCurrent._adview1.LoadAd();
 };
 //BA.debugLineNum = 269;BA.debugLine="End Sub";
return "";
}
/**
 * Ad-provider error callback; it only logs the message with an "onError " prefix.
 */
public static String  _standard_onerror(String _error) throws Exception{
 //BA.debugLineNum = 440;BA.debugLine="Sub standard_onError(error As String)";
 //BA.debugLineNum = 441;BA.debugLine="Log(\"onError \"&error)";
anywheresoftware.b4a.keywords.Common.LogImpl("88716289","onError "+_error,0);
 //BA.debugLineNum = 444;BA.debugLine="End Sub";
return "";
}
/**
 * Logs the hide-banner callback only; the layout is not changed.
 */
public static String  _standard_onhidebannerview() throws Exception{
 //BA.debugLineNum = 435;BA.debugLine="Sub standard_onHideBannerView()";
 //BA.debugLineNum = 436;BA.debugLine="Log(\"standard_onHideBannerView\")";
anywheresoftware.b4a.keywords.Common.LogImpl("88781825","standard_onHideBannerView",0);
 //BA.debugLineNum = 437;BA.debugLine="End Sub";
return "";
}
/**
 * Logs only; the banner panel is not hidden when no ad is available.
 */
public static String  _standard_onnoadavailable() throws Exception{
 //BA.debugLineNum = 418;BA.debugLine="Sub standard_onNoAdAvailable()";
 //BA.debugLineNum = 419;BA.debugLine="Log(\"standard_onNoAdAvailable\")";
anywheresoftware.b4a.keywords.Common.LogImpl("88847361","standard_onNoAdAvailable",0);
 //BA.debugLineNum = 420;BA.debugLine="End Sub";
return "";
}
/**
 * Logs only; no retry is scheduled.
 */
public static String  _standard_onnonetwork() throws Exception{
 //BA.debugLineNum = 426;BA.debugLine="Sub standard_onNoNetwork()";
 //BA.debugLineNum = 427;BA.debugLine="Log(\"onNoNetwork\")";
anywheresoftware.b4a.keywords.Common.LogImpl("88978433","onNoNetwork",0);
 //BA.debugLineNum = 431;BA.debugLine="End Sub";
return "";
}
/**
 * Logs only; the ad is shown by the provider itself, not here.
 */
public static String  _standard_onrequestfilled() throws Exception{
 //BA.debugLineNum = 430;BA.debugLine="Sub standard_onRequestFilled()";
 //BA.debugLineNum = 431;BA.debugLine="Log(\"standard_onRequestFilled\")";
anywheresoftware.b4a.keywords.Common.LogImpl("88912897","standard_onRequestFilled",0);
 //BA.debugLineNum = 432;BA.debugLine="End Sub";
return "";
}
/**
 * Called through HandleKeyDelayed. True keeps the activity open, false lets back finish it. Back
 * with the report panel visible hides the panel over 250 ms and returns true. Back with it hidden
 * returns false. Other keys fall to the final false, which lets the default key handling run.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 856;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLineNum = 857;BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLineNum = 858;BA.debugLine="If panelreport.Visible=True";
if (mostCurrent._panelreport.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 859;BA.debugLine="panelreport.SetVisibleAnimated(250,False)";
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 860;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLineNum = 863;BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 866;BA.debugLine="End If";
 };
 //BA.debugLineNum = 868;BA.debugLine="End Sub";
return false;
}
/**
 * Receives whether the user is closing the screen; nothing is saved, so paging state lives only in
 * the static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 283;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 287;BA.debugLine="End Sub";
return "";
}
/**
 * Resume needs no work; the list and paging state from before the pause stay as they are.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 271;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 277;BA.debugLine="End Sub";
return "";
}
/**
 * Finishes the activity directly, skipping the report-panel check that the back key goes through.
 */
public static String  _backbtn_click() throws Exception{
 //BA.debugLineNum = 815;BA.debugLine="Sub backbtn_Click";
 //BA.debugLineNum = 816;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 817;BA.debugLine="End Sub";
return "";
}
/**
 * Failure is ignored, so the banner panel stays in place but empty.
 */
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
 //BA.debugLineNum = 672;BA.debugLine="Sub BannerAd_FailedToReceiveAd(ErrorMessage As Str";
 //BA.debugLineNum = 676;BA.debugLine="End Sub";
return "";
}
/**
 * Places the loaded ad into the banner panel. Each step has its own try, so a failure while
 * clearing still lets the add run.
 */
public static String  _bannerad_receivead() throws Exception{
 //BA.debugLineNum = 667;BA.debugLine="Sub BannerAd_ReceiveAd";
 //BA.debugLineNum = 668;BA.debugLine="Try";
try { //BA.debugLineNum = 669;BA.debugLine="pnlAd.RemoveAllViews";
// Clears the panel first. Android refuses to add a view that already has a parent, so a second
// ReceiveAd would otherwise fail to re-add the same ad view.
mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e) {
			// The error is logged and the method goes on to the add step.
			processBA.setLastException(e); //BA.debugLineNum = 671;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("88650756",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).toString(),0);
 };
 //BA.debugLineNum = 673;BA.debugLine="Try";
try { //BA.debugLineNum = 674;BA.debugLine="pnlAd.AddView(AdView1,0,0,pnlAd.Width,pnlAd.Heig";
// The ad view is sized to fill the whole 100%x by 50dip panel.
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
 } 
       catch (Exception e) {
			// A failed add only leaves the panel empty.
			processBA.setLastException(e); //BA.debugLineNum = 676;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("88650761",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).toString(),0);
 };
 //BA.debugLineNum = 678;BA.debugLine="End Sub";
return "";
}
/**
 * Starts over from the first window, and as a first load, so the reply installs a new adapter
 * instead of appending.
 */
public static String  _btnrefresh_click() throws Exception{
 //BA.debugLineNum = 330;BA.debugLine="Sub btnrefresh_Click";
 //BA.debugLineNum = 331;BA.debugLine="limit=0";
_limit = (int) (0);
 //BA.debugLineNum = 332;BA.debugLine="isreqlimit=False";
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 333;BA.debugLine="getposts(subj,True)";
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 335;BA.debugLine="End Sub";
return "";
}
/**
 * Clears the list when istop is true, shows the progress bar for non-paging loads, then posts the
 * "getPosts" request, whose reply arrives in getposts_onNext or getposts_onError. The subject
 * "All" sends ac=5 without a subject; any other subject sends ac=4 plus the subject. Every call
 * sends limitfrom=_limit and limitto=_limit+20 and advances _limit by 20 at once, before the
 * reply. With _limit=40, for example, it asks for 40..60 and leaves 60.
 */
public static String  _getposts(String _subject,boolean _istop) throws Exception{
// A new Retrofit instance is created per call and bound to processBA and main's base URL, so the
// reply does not depend on which activity is current.
sylavio.retrofit.Retrofit _r = null;
// Holds the form fields of the POST body.
anywheresoftware.b4a.objects.collections.Map _par = null;
 //BA.debugLineNum = 343;BA.debugLine="Sub getposts(Subject As String,istop As Boolean)";
 //BA.debugLineNum = 344;BA.debugLine="If istop = True Then";
if (_istop==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 345;BA.debugLine="Try";
try { //BA.debugLineNum = 346;BA.debugLine="item_su1.Clear";
// Empties the rows and tells the current adapter at once, so stale rows vanish before the new data
// arrives. If there is no adapter yet, this throws and is only logged.
mostCurrent._item_su1.Clear();
 //BA.debugLineNum = 347;BA.debugLine="lv_Su1.Adapter2.NotifyDataSetChanged";
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 //BA.debugLineNum = 348;BA.debugLine="progressbar1.BringToFront";
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e) {
			// A failed clear is logged and the request is still sent.
			processBA.setLastException(e); //BA.debugLineNum = 350;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("89175048",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).toString(),0);
 };
 };
 //BA.debugLineNum = 354;BA.debugLine="If isreqlimit = False Then";
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 355;BA.debugLine="progressbar1.Visible=True";
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 357;BA.debugLine="btnrefresh.Visible=False";
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 358;BA.debugLine="End If";
 };
 //BA.debugLineNum = 360;BA.debugLine="Dim r As Retrofit";
_r = new sylavio.retrofit.Retrofit();
 //BA.debugLineNum = 361;BA.debugLine="r.Initialize2(Me,main.BaseURL)";
_r.Initialize2(processBA,mostCurrent._main._baseurl);
 //BA.debugLineNum = 376;BA.debugLine="Dim par As Map";
_par = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 377;BA.debugLine="par.Initialize";
_par.Initialize();
 //BA.debugLineNum = 395;BA.debugLine="Log(Subject)";
anywheresoftware.b4a.keywords.Common.LogImpl("89175061",_subject,0);
 //BA.debugLineNum = 396;BA.debugLine="If Subject.Equals(\"All\") Then";
if (_subject.equals("All")) { 
 //BA.debugLineNum = 397;BA.debugLine="par.Put(\"ac\",\"5\")";
_par.Put((Object)("ac"),(Object)("5"));
 }else {
 //BA.debugLineNum = 399;BA.debugLine="par.Put(\"ac\",\"4\")";
_par.Put((Object)("ac"),(Object)("4"));
 //BA.debugLineNum = 400;BA.debugLine="par.Put(\"subject\",Subject)";
_par.Put((Object)("subject"),(Object)(_subject));
 };
 //BA.debugLineNum = 402;BA.debugLine="par.Put(\"limitfrom\",limit)";
_par.Put((Object)("limitfrom"),(Object)(_limit));
 //BA.debugLineNum = 403;BA.debugLine="par.Put(\"limitto\",limit+20)";
_par.Put((Object)("limitto"),(Object)(_limit+20));
 //BA.debugLineNum = 404;BA.debugLine="limit=limit+20";
_limit = (int) (_limit+20);
 //BA.debugLineNum = 406;BA.debugLine="r.Post(\"getPosts\",\"/WhatsappLink/ENwhatsapplink";
_r.Post("getPosts","/WhatsappLink/ENwhatsapplink.php",(java.util.Map)(_par.getObject()));
 //BA.debugLineNum = 414;BA.debugLine="End Sub";
return "";
}
/**
 * For a first load, it stops the refresh spinner, hides the progress bar and shows the refresh
 * button so the user can retry. For a page request, it shows a toast, takes back the 20 that
 * getposts added and clears _islast. The next scroll to the end then asks for the same window
 * again: after a failed 20..40 request, _limit goes from 40 back to 20.
 */
public static String  _getposts_onerror(String _message,int _statuscode) throws Exception{
 //BA.debugLineNum = 511;BA.debugLine="Sub getposts_onError(message As String, StatusCode";
 //BA.debugLineNum = 512;BA.debugLine="If isreqlimit=False Then";
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 513;BA.debugLine="refresh.Refreshing=False";
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 514;BA.debugLine="progressbar1.Visible=False";
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 515;BA.debugLine="btnrefresh.Visible=True";
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 517;BA.debugLine="ToastMessageShow(\"Unsuccessful!\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful!"),anywheresoftware.b4a.keywords.Common.False);
// Undoes getposts' early advance, so a retried page does not skip 20 entries.
_limit = (int) (_limit-20);
 //BA.debugLineNum = 518;BA.debugLine="islast=False";
_islast = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 521;BA.debugLine="End Sub";
return "";
}
/**
 * Stops both progress indicators, then treats a body of 5 characters or fewer as no data; "[]",
 * for example, is 2 characters. Otherwise it appends each JSON array element, as a map, to
 * item_su1. A first load installs a fresh adapter, while a page request only notifies the existing
 * one. If parsing fails, or the body is short, it shows "No groups found" with the retry button
 * for a first load, and "There is no new item" for a page. _limit is not rolled back in that case.
 */
public static String  _getposts_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _tags = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
com.sylavio.rv.Amir_RVAdapter _adapter1 = null;
 //BA.debugLineNum = 457;BA.debugLine="Sub getposts_onNext(response As ResponseBody)";
 //BA.debugLineNum = 459;BA.debugLine="refresh.Refreshing=False";
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 460;BA.debugLine="progressbar1.Visible=False";
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 462;BA.debugLine="If response.GetString.Length>5 Then";
if (_response.getString().length()>5) { 
 //BA.debugLineNum = 463;BA.debugLine="Try";
try { //BA.debugLineNum = 464;BA.debugLine="Dim parser As JSONParser";
// A fresh parser is built for each reply; the whole body must be one JSON array.
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
 //BA.debugLineNum = 465;BA.debugLine="parser.Initialize(response.GetString)";
_parser.Initialize(_response.getString());
 //BA.debugLineNum = 466;BA.debugLine="Dim tags As List";
_tags = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 467;BA.debugLine="tags=parser.NextArray";
_tags = _parser.NextArray();
 //BA.debugLineNum = 468;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 470;BA.debugLine="For i = 0 To tags.Size-1";
{
// The loop runs from index 0 to size − 1; an empty array adds nothing and still installs or
// notifies the adapter.
final int step = 1;
final int lastIndex = (int) (_tags.getSize()-1);
_i = (int) (0) ;
for (;_i <= lastIndex ;_i = _i + step ) {
 //BA.debugLineNum = 472;BA.debugLine="m=tags.Get(i)";
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tags.Get(_i)));
 //BA.debugLineNum = 473;BA.debugLine="item_su1.Add(m)";
mostCurrent._item_su1.Add((Object)(_m.getObject()));
 }
};
 //BA.debugLineNum = 475;BA.debugLine="If isreqlimit=False Then";
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 476;BA.debugLine="lv_Su1.Color=0xFFF9F9F9";
mostCurrent._lv_su1.setColor((int) (0xfff9f9f9));
 //BA.debugLineNum = 477;BA.debugLine="Dim adapter1 As Amir_RVAdapter";
_adapter1 = new com.sylavio.rv.Amir_RVAdapter();
 //BA.debugLineNum = 478;BA.debugLine="adapter1.Initialize(Me,\"LV_Su1\",adapter1.LOOP_N";
_adapter1.Initialize(processBA,"LV_Su1",_adapter1.LOOP_NEVER);
 //BA.debugLineNum = 479;BA.debugLine="lv_Su1.Adapter=adapter1.Object";
mostCurrent._lv_su1.setAdapter((android.support.v7.widget.RecyclerView.Adapter)(_adapter1.getObject()));
 }else {
 //BA.debugLineNum = 481;BA.debugLine="lv_Su1.Adapter2.NotifyDataSetChanged";
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 };
 //BA.debugLineNum = 483;BA.debugLine="islast=False";
_islast = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e) {
			// Any parse or cast failure lands here; it is logged, and the user feedback depends on
			// _isreqlimit.
			processBA.setLastException(e); //BA.debugLineNum = 485;BA.debugLine="Log(LastException)";
// Logs the stored exception text before the user feedback is chosen.
anywheresoftware.b4a.keywords.Common.LogImpl("89306139",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).toString(),0);
 //BA.debugLineNum = 487;BA.debugLine="If isreqlimit=False Then";
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 488;BA.debugLine="progressbar1.Visible=False";
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 489;BA.debugLine="btnrefresh.Visible=True";
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 490;BA.debugLine="ToastMessageShow(\"No groups found\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No groups found"),anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 492;BA.debugLine="islast=False";
_islast = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 493;BA.debugLine="ToastMessageShow(\"There is no new item\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no new item"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
 //BA.debugLineNum = 497;BA.debugLine="If isreqlimit=False Then";
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 498;BA.debugLine="progressbar1.Visible=False";
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 499;BA.debugLine="btnrefresh.Visible=True";
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 500;BA.debugLine="ToastMessageShow(\"No groups found\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No groups found"),anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 502;BA.debugLine="islast=False";
_islast = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 503;BA.debugLine="ToastMessageShow(\"There is no new item\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no new item"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 //BA.debugLineNum = 507;BA.debugLine="End Sub";
return "";
}
/**
 * Creates a new wrapper for every view field and resets _limit, _lastheight, _islast and
 * _isreqlimit. Running it between instances gives each one clean paging state.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 23;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 26;BA.debugLine="Private lv_Su1 As Amir_RecyclerView";
mostCurrent._lv_su1 = new com.sylavio.rv.Amir_RecyclerView();
 //BA.debugLineNum = 27;BA.debugLine="Private item_su1 As List";
mostCurrent._item_su1 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 28;BA.debugLine="Private progressbar1 As ProgressBar";
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
 //BA.debugLineNum = 29;BA.debugLine="Private panelcontent As Panel";
mostCurrent._panelcontent = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 30;BA.debugLine="Private btnrefresh As Button";
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 31;BA.debugLine="Private homecontent As Panel";
mostCurrent._homecontent = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 32;BA.debugLine="Private refresh As Amir_RVRefreshLayout";
mostCurrent._refresh = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
 //BA.debugLineNum = 33;BA.debugLine="limit=0";
_limit = (int) (0);
 //BA.debugLineNum = 38;BA.debugLine="Private viplbl As Label";
mostCurrent._viplbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 39;BA.debugLine="Private lblprofile As ImageView";
mostCurrent._lblprofile = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 40;BA.debugLine="Private lblname As Label";
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 41;BA.debugLine="Private lblozviat As Label";
mostCurrent._lblozviat = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 42;BA.debugLine="Private lbltext As Label";
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 43;BA.debugLine="Private lblcat As Label";
mostCurrent._lblcat = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 44;BA.debugLine="Private sharebtn As Label";
mostCurrent._sharebtn = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 45;BA.debugLine="Private reportbtn As Label";
mostCurrent._reportbtn = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 46;BA.debugLine="Private title As Label";
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 47;BA.debugLine="Private panel1 As Panel";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 54;BA.debugLine="Private lastheight As Int";
_lastheight = 0;
 //BA.debugLineNum = 55;BA.debugLine="Private line2 As Label";
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 56;BA.debugLine="Private line1 As Label";
mostCurrent._line1 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 57;BA.debugLine="Private sharetext As Label";
mostCurrent._sharetext = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 58;BA.debugLine="Private reporttext As Label";
mostCurrent._reporttext = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 59;BA.debugLine="Private islast As Boolean";
_islast = false;
 //BA.debugLineNum = 60;BA.debugLine="Private isreqlimit As Boolean";
_isreqlimit = false;
 //BA.debugLineNum = 62;BA.debugLine="Private panelreport As Panel";
mostCurrent._panelreport = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 63;BA.debugLine="Private SpinnerDalil As Spinner";
mostCurrent._spinnerdalil = new anywheresoftware.b4a.objects.SpinnerWrapper();
 //BA.debugLineNum = 64;BA.debugLine="Private edittextname As EditText";
mostCurrent._edittextname = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 65;BA.debugLine="Private edittextemail As EditText";
mostCurrent._edittextemail = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 66;BA.debugLine="Private edittexttozihat As EditText";
mostCurrent._edittexttozihat = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 67;BA.debugLine="Private labelreporttitle As Label";
mostCurrent._labelreporttitle = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 68;BA.debugLine="Private sendreport As Button";
mostCurrent._sendreport = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 70;BA.debugLine="Private AdView1 As AdView";
mostCurrent._adview1 = new anywheresoftware.b4a.objects.admobwrapper.AdViewWrapper();
 //BA.debugLineNum = 71;BA.debugLine="Private pnlAd As Panel";
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 72;BA.debugLine="End Sub";
return "";
}
/**
 * Shakes the tapped label, then opens its tag, the row's link set in OnCreateViewHolder, with an
 * ACTION_VIEW intent.
 */
public static String  _lblozviat_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _who = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
 //BA.debugLineNum = 148;BA.debugLine="Sub lblozviat_Click";
 //BA.debugLineNum = 149;BA.debugLine="Dim who As Label=Sender";
_who = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the view that raised the click. The same handler serves this label in every row, and
// the tag tells the rows apart.
_who.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 150;BA.debugLine="pncodehelper_ma._shakeani(who)";
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_who.getObject()))));
 //BA.debugLineNum = 151;BA.debugLine="Dim in As Intent";
_in = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 152;BA.debugLine="in.Initialize(in.ACTION_VIEW,who.Tag)";
_in.Initialize(_in.ACTION_VIEW,BA.ObjectToString(_who.getTag()));
 //BA.debugLineNum = 153;BA.debugLine="StartActivity(in)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 //BA.debugLineNum = 155;BA.debugLine="End Sub";
return "";
}
/**
 * The item count is the size of item_su1. The list must be notified or given a new adapter
 * whenever item_su1 changes.
 */
public static int  _lv_su1_getitemcount() throws Exception{
 //BA.debugLineNum = 597;BA.debugLine="Sub LV_Su1_GetItemCount() As Int";
 //BA.debugLineNum = 598;BA.debugLine="Return(item_su1.Size)";
if (true) return mostCurrent._item_su1.getSize();
 //BA.debugLineNum = 599;BA.debugLine="End Sub";
return 0;
}
/**
 * Every position is its own view type. The recycler therefore creates a separate holder per
 * position and does not reuse one row's holder for another. That is why OnCreateViewHolder can
 * fill the row from the index it gets.
 */
public static int  _lv_su1_getitemviewtype(int _index) throws Exception{
 //BA.debugLineNum = 595;BA.debugLine="Sub LV_Su1_GetItemViewType(index As Int) As Int";
 //BA.debugLineNum = 596;BA.debugLine="Return(index)";
if (true) return _index;
 //BA.debugLineNum = 597;BA.debugLine="End Sub";
return 0;
}
/**
 * Sets the row height from a numeric tag plus 37%x and plays a 400 ms slide-in from the left edge
 * each time the row is bound. For example, on a 1080-pixel-wide screen with a tag of 60, 34%x is
 * about 367 and 3%x about 32, giving a row of about 459 pixels.
 */
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
 //BA.debugLineNum = 537;BA.debugLine="Sub LV_Su1_OnBindViewHolder(holder As Panel, index";
 //BA.debugLineNum = 542;BA.debugLine="Dim p As Panel=holder.GetView(0)";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The holder's first child is the root of the row layout loaded in OnCreateViewHolder.
_p.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
 //BA.debugLineNum = 543;BA.debugLine="Dim lab As Label=p.GetView(2)";
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
// The third child of that root carries the height tag. OnCreateViewHolder stores the description's
// extra height in lbltext's tag.
_lab.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
 //BA.debugLineNum = 544;BA.debugLine="holder.Height=lab.Tag+34%x+3%x";
_holder.setHeight((int) (BA.ObjectToNumber(_lab.getTag())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
 //BA.debugLineNum = 546;BA.debugLine="Dim ani As Animation";
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLineNum = 547;BA.debugLine="ani.InitializeTranslate(\"ani\",-100%x,0,0,0)";
_ani.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
 //BA.debugLineNum = 548;BA.debugLine="ani.Duration=400";
_ani.setDuration((long) (400));
 //BA.debugLineNum = 549;BA.debugLine="ani.Start(holder)";
_ani.Start((android.view.View)(_holder.getObject()));
 //BA.debugLineNum = 551;BA.debugLine="End Sub";
return "";
}
/**
 * Fills one row when the recycler first creates it; this works because every index has its own
 * view type. After LoadLayout, fields such as lbltext and lblcat point at the views just loaded
 * into this holder, so each row rebinds them in turn. It sets the texts, puts the subject chip on
 * the right, loads the round picture, stores links and the row map in tags, and grows the card
 * when the description needs more height.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
ir.sylavio.retrofitglide.Amir_Glide _g = null;
String _tf = "";
anywheresoftware.b4a.objects.StringUtils _seu = null;
int _w = 0;
int _h = 0;
 //BA.debugLineNum = 601;BA.debugLine="Sub LV_Su1_OnCreateViewHolder(holder As Panel, ind";
 //BA.debugLineNum = 602;BA.debugLine="Dim m As Map= item_su1.Get(index)";
_m = new anywheresoftware.b4a.objects.collections.Map();
// The index is a position in item_su1, which holds the map for that row.
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._item_su1.Get(_index)));
 //BA.debugLineNum = 603;BA.debugLine="holder.LoadLayout(\"lyrec\")";
_holder.LoadLayout("lyrec",mostCurrent.activityBA);
 //BA.debugLineNum = 605;BA.debugLine="pncodehelper_ma._settextsize(lbltext,lbltext.Text";
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltext.getObject()))),(float) (mostCurrent._lbltext.getTextSize()));
 //BA.debugLineNum = 608;BA.debugLine="lbltext.Text=m.Get(\"description\")";
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_m.Get((Object)("description"))));
 //BA.debugLineNum = 609;BA.debugLine="lblname.Text=m.Get(\"name\")";
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
 //BA.debugLineNum = 610;BA.debugLine="pncodehelper_ma._settextsize(lblname,lblname.Text";
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblname.getObject()))),(float) (mostCurrent._lblname.getTextSize()));
 //BA.debugLineNum = 611;BA.debugLine="lblname.SingleLine=True";
mostCurrent._lblname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 612;BA.debugLine="lblname.Ellipsize=\"END\"";
mostCurrent._lblname.setEllipsize("END");
 //BA.debugLineNum = 614;BA.debugLine="lblcat.Text=m.Get(\"subject\")";
mostCurrent._lblcat.setText(BA.ObjectToCharSequence(_m.Get((Object)("subject"))));
 //BA.debugLineNum = 615;BA.debugLine="pncodehelper_ma._settextsize(lblcat,lblcat.TextSi";
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcat.getObject()))),(float) (mostCurrent._lblcat.getTextSize()));
 //BA.debugLineNum = 616;BA.debugLine="lblcat.SingleLine=True";
mostCurrent._lblcat.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 617;BA.debugLine="Dim w As Int=MeasureText(m.Get(\"subject\"),lblcat.T";
_w = (int) (Double.parseDouble(_measuretext(BA.ObjectToString(_m.Get((Object)("subject"))),(int) (mostCurrent._lblcat.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._lblcat.getTypeface()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 //BA.debugLineNum = 618;BA.debugLine="lblcat.Width=w";
mostCurrent._lblcat.setWidth(_w);
 //BA.debugLineNum = 619;BA.debugLine="lblcat.Left=panelcontent.Width-4%x-lblcat.Width";
mostCurrent._lblcat.setLeft((int) (mostCurrent._panelcontent.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-mostCurrent._lblcat.getWidth()));
 //BA.debugLineNum = 621;BA.debugLine="lblprofile.Gravity=Gravity.FILL";
mostCurrent._lblprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 622;BA.debugLine="lblprofile.Tag=Null";
mostCurrent._lblprofile.setTag(anywheresoftware.b4a.keywords.Common.Null);
 //BA.debugLineNum = 623;BA.debugLine="Try";
try { //BA.debugLineNum = 624;BA.debugLine="lblprofile.Bitmap=LoadBitmapSample(File.DirAssets";
// A bundled placeholder bitmap is shown first, then Glide replaces it with the picture named by
// the row's id, center-cropped with rounded corners. Glide's memory cache is cleared after the
// load is started. Any failure here only logs, and the row keeps the placeholder.
mostCurrent._lblprofile.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._lblprofile.getWidth(),mostCurrent._lblprofile.getHeight()).getObject()));
 //BA.debugLineNum = 628;BA.debugLine="Dim g As Amir_Glide";
_g = new ir.sylavio.retrofitglide.Amir_Glide();
 //BA.debugLineNum = 629;BA.debugLine="g.Initializer(Me).Default";
_g.Initializer(processBA).Default();
 //BA.debugLineNum = 630;BA.debugLine="g.Load(\"http://groups.example/WhatsappLink/image/\"&m.Get(\"id\")&\".jpg\").Apply(g.";
_g.Load("http://groups.example/WhatsappLink/image/"+BA.ObjectToString(_m.Get((Object)("id")))+".jpg").Apply(_g.getRO().Transform(_g.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into((android.widget.ImageView)(mostCurrent._lblprofile.getObject()));
 //BA.debugLineNum = 631;BA.debugLine="g.getGlide.ClearMemory";
_g.getGlide().ClearMemory();
 } 
       catch (Exception e) {
			// A failed picture setup is logged and the rest of the row is still filled.
			processBA.setLastException(e); //BA.debugLineNum = 633;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("89633823",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).toString(),0);
 };
 //BA.debugLineNum = 635;BA.debugLine="Dim tf As String=m.Get(\"tf\")";
_tf = BA.ObjectToString(_m.Get((Object)("tf")));
 //BA.debugLineNum = 636;BA.debugLine="viplbl.Visible=tf.Equals(\"2\")";
mostCurrent._viplbl.setVisible(_tf.equals("2"));
 //BA.debugLineNum = 638;BA.debugLine="reportbtn.Tag=m";
mostCurrent._reportbtn.setTag(_m.getObject());
 //BA.debugLineNum = 639;BA.debugLine="sharebtn.Tag=m.Get(\"name\")&\"\\n\"&m.Get(\"link\")";
mostCurrent._sharebtn.setTag((Object)(BA.ObjectToString(_m.Get((Object)("name")))+"\n"+BA.ObjectToString(_m.Get((Object)("link")))));
 //BA.debugLineNum = 640;BA.debugLine="lblozviat.Tag=m.Get(\"link\")";
mostCurrent._lblozviat.setTag(_m.Get((Object)("link")));
 //BA.debugLineNum = 641;BA.debugLine="panelcontent.Tag=m.Get(\"link\")";
mostCurrent._panelcontent.setTag(_m.Get((Object)("link")));
 //BA.debugLineNum = 645;BA.debugLine="Private seu As StringUtils";
_seu = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 647;BA.debugLine="Dim h As Int=lbltext.Height";
_h = mostCurrent._lbltext.getHeight();
 //BA.debugLineNum = 648;BA.debugLine="If seu.MeasureMultilineTextHeight(lbltext,lbltext";
if (_seu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_h) { 
 //BA.debugLineNum = 649;BA.debugLine="lbltext.Height=seu.MeasureMultilineTextHeight(l";
mostCurrent._lbltext.setHeight(_seu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
 //BA.debugLineNum = 650;BA.debugLine="panelcontent.Height=panelcontent.Height+lbltext.";
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_h));
 //BA.debugLineNum = 651;BA.debugLine="lastheight=lbltext.Height-h";
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_h);
 //BA.debugLineNum = 653;BA.debugLine="line2.Top=lbltext.Height+lbltext.Top+15dip";
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getHeight()+mostCurrent._lbltext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
 //BA.debugLineNum = 654;BA.debugLine="sharebtn.Top=panelcontent.Height-3%x-sharebtn.H";
mostCurrent._sharebtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._sharebtn.getHeight()));
 //BA.debugLineNum = 655;BA.debugLine="sharetext.Top=sharebtn.Height+sharebtn.Top";
mostCurrent._sharetext.setTop((int) (mostCurrent._sharebtn.getHeight()+mostCurrent._sharebtn.getTop()));
 //BA.debugLineNum = 656;BA.debugLine="reportbtn.Top=panelcontent.Height-3%x-reportbt";
mostCurrent._reportbtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._reportbtn.getHeight()));
 //BA.debugLineNum = 657;BA.debugLine="reporttext.Top=reportbtn.Height+reportbtn.Top";
mostCurrent._reporttext.setTop((int) (mostCurrent._reportbtn.getHeight()+mostCurrent._reportbtn.getTop()));
 //BA.debugLineNum = 658;BA.debugLine="lblcat.Top=panelcontent.Height-3%x-lblcat.Height";
mostCurrent._lblcat.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._lblcat.getHeight()));
 }else {
 //BA.debugLineNum = 661;BA.debugLine="lastheight=0";
_lastheight = (int) (0);
 };
 //BA.debugLineNum = 666;BA.debugLine="lbltext.Tag=lastheight";
mostCurrent._lbltext.setTag((Object)(_lastheight));
 //BA.debugLineNum = 671;BA.debugLine="End Sub";
return "";
}
/**
 * When the last row is visible, no page request is in flight and item_su1 holds at least 12 rows
 * (last index above 10), this marks a page request and fetches the next window. With 20 rows
 * loaded and row 19 showing, for example, it requests 20..40. Shorter lists never page.
 */
public static String  _lv_su1_onscrolled(int _dx,int _dy) throws Exception{
 //BA.debugLineNum = 553;BA.debugLine="Sub LV_Su1_OnScrolled (dx As Int, dy As Int)";
 //BA.debugLineNum = 554;BA.debugLine="If (lv_Su1.GetVisibleItemPosition(False,True)=item";
if ((mostCurrent._lv_su1.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==mostCurrent._item_su1.getSize()-1) && _islast==anywheresoftware.b4a.keywords.Common.False && mostCurrent._item_su1.getSize()-1>10) { 
 //BA.debugLineNum = 555;BA.debugLine="islast=True";
_islast = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 556;BA.debugLine="isreqlimit=True";
_isreqlimit = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 557;BA.debugLine="getposts(subj,False)";
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 558;BA.debugLine="ToastMessageShow(\"Loading...\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading..."),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 561;BA.debugLine="End Sub";
return "";
}
/**
 * Measures the text's width on a canvas over the activity view and returns it plus 10dip, as a
 * string. OnCreateViewHolder parses it back and adds 4dip, so the subject chip ends up text width
 * + 14dip wide.
 */
public static String  _measuretext(String _text,int _size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp) throws Exception{
// The canvas is used only for measurement; nothing is drawn on it.
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
// The first element is the width, which is returned. The second is the height, measured at size +
// 2dip.
float[] _fs = null;
 //BA.debugLineNum = 313;BA.debugLine="Sub MeasureText(text As String,size As Int,tp As T";
 //BA.debugLineNum = 314;BA.debugLine="Dim c As Canvas";
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 315;BA.debugLine="c.Initialize(activity)";
_c.Initialize((android.view.View)(mostCurrent._activity.getObject()));
 //BA.debugLineNum = 317;BA.debugLine="fs=Array As Float(c.MeasureStringWidth(text,tp,si";
_fs = new float[]{(float) (_c.MeasureStringWidth(_text,(android.graphics.Typeface)(_tp.getObject()),_size)),(float) (_c.MeasureStringHeight(_text,(android.graphics.Typeface)(_tp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_size))};
 //BA.debugLineNum = 318;BA.debugLine="Return (fs(0))+10dip";
if (true) return BA.NumberToString((float) (_fs[(int) (0)])+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 //BA.debugLineNum = 319;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the card's tag, the row's link, with an ACTION_VIEW intent. There is no shake animation
 * here, unlike the label and button handlers.
 */
public static String  _panelcontent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
 //BA.debugLineNum = 137;BA.debugLine="Sub panelcontent_Click";
 //BA.debugLineNum = 138;BA.debugLine="Dim p As Panel=Sender";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped card; its tag was set from the row map in OnCreateViewHolder.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 139;BA.debugLine="Dim in As Intent";
_in = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 140;BA.debugLine="in.Initialize(in.ACTION_VIEW,p.Tag)";
_in.Initialize(_in.ACTION_VIEW,BA.ObjectToString(_p.getTag()));
 //BA.debugLineNum = 141;BA.debugLine="StartActivity(in)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 //BA.debugLineNum = 143;BA.debugLine="End Sub";
return "";
}
/**
 * Tapping the report panel's own area hides it over 250 ms, the same as the back key.
 */
public static String  _panelreport_click() throws Exception{
 //BA.debugLineNum = 789;BA.debugLine="Sub panelreport_Click";
 //BA.debugLineNum = 790;BA.debugLine="panelreport.SetVisibleAnimated(250,False)";
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 791;BA.debugLine="End Sub";
return "";
}
/**
 * Has no effect on taps.
 */
public static String  _panelreport2_click() throws Exception{
 //BA.debugLineNum = 793;BA.debugLine="Sub panelreport2_Click";
 //BA.debugLineNum = 795;BA.debugLine="End Sub";
return "";
}
/**
 * Declares no process-level state.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 18;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 22;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the refresh indicator with its color after each refresh completes.
 */
public static String  _refresh_onrefreshcomplete() throws Exception{
 //BA.debugLineNum = 524;BA.debugLine="Sub Refresh_onRefreshComplete";
 //BA.debugLineNum = 525;BA.debugLine="refresh.UpdateView.MaterialRefreshView.Color(0xFF";
mostCurrent._refresh.UpdateView().MaterialRefreshView().Color((int) (0xff11d361)).Build();
 //BA.debugLineNum = 530;BA.debugLine="End Sub";
return "";
}
/**
 * A pull to refresh resets paging to window 0 as a first load and clears the list at once (istop
 * true). Unlike btnrefresh_Click, it reads the subject from main2 explicitly.
 */
public static String  _refresh_onrefreshstart() throws Exception{
 //BA.debugLineNum = 533;BA.debugLine="Sub Refresh_onRefreshStart";
 //BA.debugLineNum = 534;BA.debugLine="limit=0";
_limit = (int) (0);
 //BA.debugLineNum = 535;BA.debugLine="isreqlimit=False";
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 536;BA.debugLine="getposts(main2.subj,True)";
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 537;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the report form for the tapped row. The row map comes from the button's tag and the title
 * uses its name. The three text fields are emptied and the reason is reset to the placeholder. The
 * row id is stored in sendreport's tag, and the panel is shown over 250 ms.
 */
public static String  _reportbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _who = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
 //BA.debugLineNum = 798;BA.debugLine="Sub reportbtn_Click";
 //BA.debugLineNum = 799;BA.debugLine="Dim who As Label=Sender";
_who = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the tapped report label, whose tag holds the whole row map stored by
// OnCreateViewHolder.
_who.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 800;BA.debugLine="pncodehelper_ma._shakeani(who)";
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_who.getObject()))));
 //BA.debugLineNum = 801;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 802;BA.debugLine="m=who.Tag";
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_who.getTag()));
 //BA.debugLineNum = 803;BA.debugLine="labelreporttitle.Text=\"Report: \"&m.Get(\"name\")";
mostCurrent._labelreporttitle.setText(BA.ObjectToCharSequence("Report: "+BA.ObjectToString(_m.Get((Object)("name")))));
 //BA.debugLineNum = 804;BA.debugLine="edittextemail.Text=\"\"";
mostCurrent._edittextemail.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 805;BA.debugLine="edittextname.Text=\"\"";
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 806;BA.debugLine="edittexttozihat.Text=\"\"";
mostCurrent._edittexttozihat.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 807;BA.debugLine="SpinnerDalil.SelectedIndex=0";
mostCurrent._spinnerdalil.setSelectedIndex((int) (0));
 //BA.debugLineNum = 808;BA.debugLine="sendreport.Tag=m.Get(\"id\")";
mostCurrent._sendreport.setTag(_m.Get((Object)("id")));
 //BA.debugLineNum = 809;BA.debugLine="panelreport.SetVisibleAnimated(250,True)";
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 811;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the search screen; this activity stays in the stack underneath.
 */
public static String  _searchbtn_click() throws Exception{
 //BA.debugLineNum = 819;BA.debugLine="Sub searchbtn_Click";
 //BA.debugLineNum = 820;BA.debugLine="StartActivity(searchac)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._searchac.getObject()));
 //BA.debugLineNum = 822;BA.debugLine="End Sub";
return "";
}
/**
 * Hides the progress dialog opened by sendreport_Click and shows a failure toast. The report panel
 * stays open so the form can be sent again.
 */
public static String  _sendrep_onerror(String _message,int _statuscode) throws Exception{
 //BA.debugLineNum = 707;BA.debugLine="Sub sendrep_onError(message As String, StatusCode A";
 //BA.debugLineNum = 708;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLineNum = 709;BA.debugLine="ToastMessageShow(\"Unsuccessful\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 710;BA.debugLine="End Sub";
return "";
}
/**
 * Only a body that trims to "1" counts as success, which closes the panel. Any other reply keeps
 * the form open with a failure toast.
 */
public static String  _sendrep_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
 //BA.debugLineNum = 680;BA.debugLine="Sub sendrep_onNext(response As ResponseBody)";
 //BA.debugLineNum = 681;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLineNum = 683;BA.debugLine="If response.GetString.Trim.Equals(\"1\") Then";
if (_response.getString().trim().equals("1")) { 
 //BA.debugLineNum = 684;BA.debugLine="ToastMessageShow(\"Report submitted\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report submitted"),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 685;BA.debugLine="panelreport.SetVisibleAnimated(250,False)";
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLineNum = 687;BA.debugLine="ToastMessageShow(\"Unsuccessful\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 689;BA.debugLine="End Sub";
return "";
}
/**
 * Refuses to send while the reason is still the placeholder (index 0) or any text field is blank
 * after trimming. Otherwise it posts ac=6 with the reason, name, email, message, the row id from
 * sendreport's tag and this device's Android id as "sendrep", then shows a progress dialog that
 * the sendrep handlers hide.
 */
public static String  _sendreport_click() throws Exception{
sylavio.retrofit.Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _par = null;
 //BA.debugLineNum = 824;BA.debugLine="Sub sendreport_Click";
 //BA.debugLineNum = 825;BA.debugLine="If SpinnerDalil.SelectedIndex=0 Or edittexttoziha";
if (mostCurrent._spinnerdalil.getSelectedIndex()==0 || (mostCurrent._edittexttozihat.getText().trim()).equals("") || (mostCurrent._edittextname.getText().trim()).equals("") || (mostCurrent._edittextemail.getText().trim()).equals("")) { 
 //BA.debugLineNum = 826;BA.debugLine="ToastMessageShow(\"Please complete all of the abo";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete all of the above"),anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLineNum = 828;BA.debugLine="Dim r As Retrofit";
_r = new sylavio.retrofit.Retrofit();
 //BA.debugLineNum = 829;BA.debugLine="r.Initialize2(Me,main.BaseURL)";
_r.Initialize2(processBA,mostCurrent._main._baseurl);
 //BA.debugLineNum = 830;BA.debugLine="Dim par As Map";
_par = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 831;BA.debugLine="par.Initialize";
_par.Initialize();
 //BA.debugLineNum = 832;BA.debugLine="par.Put(\"ac\",\"6\")";
_par.Put((Object)("ac"),(Object)("6"));
 //BA.debugLineNum = 833;BA.debugLine="par.Put(\"reason\",SpinnerDalil.Selecteditem)";
_par.Put((Object)("reason"),(Object)(mostCurrent._spinnerdalil.getSelectedItem()));
 //BA.debugLineNum = 834;BA.debugLine="par.Put(\"name\",edittextname.Text)";
_par.Put((Object)("name"),(Object)(mostCurrent._edittextname.getText()));
 //BA.debugLineNum = 835;BA.debugLine="par.Put(\"email\",edittextemail.Text)";
_par.Put((Object)("email"),(Object)(mostCurrent._edittextemail.getText()));
 //BA.debugLineNum = 836;BA.debugLine="par.Put(\"massage\",edittexttozihat.Text)";
_par.Put((Object)("massage"),(Object)(mostCurrent._edittexttozihat.getText()));
 //BA.debugLineNum = 837;BA.debugLine="par.Put(\"id_links\",sendreport.Tag)";
_par.Put((Object)("id_links"),(Object)(mostCurrent._sendreport.getTag()));
 //BA.debugLineNum = 838;BA.debugLine="par.Put(\"id_user\",pncodehelper_ma._getandroid_id";
_par.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
 //BA.debugLineNum = 839;BA.debugLine="r.Post(\"sendrep\",\"/WhatsappLink/ENwhatsapplink.ph";
_r.Post("sendrep","/WhatsappLink/ENwhatsapplink.php",(java.util.Map)(_par.getObject()));
 //BA.debugLineNum = 840;BA.debugLine="ProgressDialogShow(Me,\"Sending report...\")";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Sending report..."));
 };
 //BA.debugLineNum = 842;BA.debugLine="End Sub";
return "";
}
/**
 * Shares the button's tag, the row name and link on two lines, then shakes the button. The share
 * is started before the animation.
 */
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _who = null;
 //BA.debugLineNum = 726;BA.debugLine="Sub sharebtn_Click";
 //BA.debugLineNum = 727;BA.debugLine="Dim who As Label=Sender";
_who = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the tapped share label in whichever row was clicked.
_who.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 728;BA.debugLine="pncodehelper_ma._sharetext(who.Tag)";
mostCurrent._pncodehelper_ma._sharetext(mostCurrent.activityBA,BA.ObjectToString(_who.getTag()));
 //BA.debugLineNum = 729;BA.debugLine="pncodehelper_ma._shakeani(who)";
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_who.getObject()))));
 //BA.debugLineNum = 732;BA.debugLine="End Sub";
return "";
}
/**
 * Fixes t to exactly the given number of lines and truncates any overflow at the end of the last
 * line.
 */
public void limittext(TextView t, int lines){
// setLines sets both the line count and the view's height to that many lines.
t.setLines(lines);
t.setEllipsize(TextUtils.TruncateAt.END);    //here is where you should set the ellipsize
}
}

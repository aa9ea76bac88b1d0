/*
 * Runs a search screen. It forwards Android activity lifecycle, menu and key callbacks to the B4A
 * runtime through processBA events and hooks, and the underscore-prefixed static subs hold the
 * screen's own behaviour. Typing in the search box starts a two-second debounce, after which
 * _getposts posts the word and a 20-item window to the server. _getposts_onnext parses the JSON
 * array reply into _item_su1, which the LV_Su1 callbacks render as cards, and scrolling to the
 * last card asks for the next window. The static fields _limit, _oldkalameh, _isreqlimit, _islast
 * and _searchseq carry this paging and debounce state between calls, and a report panel sends its
 * own request.
 */
package ir.velrinex.enapp;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;

import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;

import ir.ObneLix.pejman.ObneLix;
import ir.sylavio.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class searchac extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * and every static sub below reaches views through it, so those subs act on whichever instance
	 * is visible.
	 */
	public static searchac mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per creation. onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process, and passed to that event as
	 * its first-time flag. It stays false for any later instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. It is built by the first onCreate in the process and reused by
	 * every later instance, so the events and hooks it raises survive activity recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until afterFirstLayout, which
	 * onResume and onPause rely on to tell a half-created activity apart.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items are collected here before the options menu is built, and the list is created on
     * the first add.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so that a later onCreate
     * can finish it instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process the shared runtime and display scale are set up.
		// Otherwise an older instance that is still alive, and is not this one, is finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.velrinex.enapp", "ir.velrinex.enapp.searchac");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (searchac).");
				p.finish();
			}
		}
        // Marked paused until the first layout pass, where afterFirstLayout clears the flag and
        // raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature has to be removed before setContentView, or the window request fails.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Drops the link to the previous instance's runtime. afterFirstLayout stores the new one
		// once it exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout poll is posted from here after 5 ms.
        // Otherwise the helper is left holding wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. Only then are real sizes known
	 * for the percentage-based layout code that activity_create runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the layout has not been measured yet, so the check is tried
			// again later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so that later layouts keep the size
			// that was first measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the poll was waiting. In that case this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.velrinex.enapp", "ir.velrinex.enapp.searchac");
        
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity before the globals and the
        // create event run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.velrinex.enapp.searchac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must run before the activity globals, and both before activity_create,
        // because the create code reads the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (searchac) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create event runs app code that can change mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (searchac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked by reflection so the call is made only on API 11 and above, where the method
        // exists.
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
		// Menu items are added here before onCreateOptionsMenu turns them into real menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when the app defines a handler for its
            // click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
        	    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
        			    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were added leaves the activity without an options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passing 1 to setShowAsAction puts the item on the action bar when there
				        // is room for it.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
                } 
			}
			// Each item raises an event named after its lowercased event name with "_click" added.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This id is the one routed to activity_actionbarhomeclick. Every other item goes to the
        // default handling.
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
        // The hook can change the menu, and true is always returned so the menu is shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
	    
	}
	protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
        
	}
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);

	}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the app defines a sub for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
     public static Class<?> getObject() {
		return searchac.class;
	}
	/**
	 * Caches subExists lookups for the key subs. Null means not checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before the app sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is queued to the handler and reported as handled at once,
			// so the app's keypress sub runs outside the key callback.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the keypress sub inline. When it does not consume the key, the
				// default handling runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event); 
	}
	/**
	 * Raises the app's keypress event either from the handler queue or directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the app consumed the key. A false result for Back
			// finishes the activity, which is what happens after _activity_keypress returns false.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The cached check means the keyup sub is looked up only once per instance.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key down, a null or true result consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // When onPause arrives before the first layout there is no app state yet, so nothing is
        // raised.
        if (_activity == null)
            return;
		// An instance that is no longer current must not raise pause for the one that replaced it.
		if (this != mostCurrent)
			return;
		// Open message boxes are closed so they do not outlive the paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (searchac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops posted resume messages and static subs from acting on a
        // paused screen.
        mostCurrent = null;
        // Only an instance that will come back is remembered, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is no earlier instance left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued resume does not keep a destroyed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The resume is dropped when the activity that posted it is no longer the current one
			// by the time the message runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (searchac) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime delivers the result to whatever started the activity for a result. The hook
		// then sees only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Creates the activity-level wrappers through _globals before activity_create uses them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised for each permission. A result code of 0, which is Android's granted
        // value, is passed as true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the main module, and this reflective call runs them. Any
            // failure is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Amir_RecyclerView _lv_su1 = null;
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _homecontent = null;
public Amir_RVRefreshLayout _refresh = null;
/**
 * Start offset of the next server request. Every post moves it forward by 20, and a failed
 * next-page request moves it back by 20.
 */
public static int _limit = 0;
public anywheresoftware.b4a.objects.LabelWrapper _viplbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lblprofile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblozviat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcat = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharebtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _reportbtn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Extra height that the last bound card's description needed beyond its layout height, or 0 when
 * it fit.
 */
public static int _lastheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _reporttext = null;
/**
 * True while a next-page request is running. It stops _lv_su1_onscrolled from firing again until a
 * reply or an error clears it.
 */
public static boolean _islast = false;
/**
 * True when the request in flight is a next-page load. Replies then append and notify the existing
 * adapter and show toasts instead of the empty-state label.
 */
public static boolean _isreqlimit = false;
public anywheresoftware.b4a.objects.PanelWrapper _panelreport = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerdalil = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttozihat = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelreporttitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sendreport = null;
/**
 * Last word sent as a search. _getposts skips a debounced search for the same word.
 */
public static String _oldkalameh = "";
/**
 * Counter for debounced searches. Only the newest pending text change goes on to search.
 */
private static int _searchseq = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblnoitem = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public ir.velrinex.enapp.main _main = null;
public ir.velrinex.enapp.main2 _main2 = null;
public ir.velrinex.enapp.viewallac _viewallac = null;
public ir.velrinex.enapp.pncodehelper_ma _pncodehelper_ma = null;
public ir.velrinex.enapp.sendlink _sendlink = null;
public ir.velrinex.enapp.starter _starter = null;
public ir.velrinex.enapp.managelinks _managelinks = null;
public ir.velrinex.enapp.firebasemessaging _firebasemessaging = null;
public static void  _activity_create(boolean _firsttime) throws Exception{
// The parent is null, and state lives in static fields reached through mostCurrent. resume starts
// the state machine at state 0.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.velrinex.enapp.searchac parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.velrinex.enapp.searchac parent;
boolean _firsttime;
ObneLix _et = null;
ConcreteViewWrapper _v = null;
LabelWrapper _lb = null;
ButtonWrapper _btn = null;
IME _ime = null;
BA.IterableList group18;
int index18;
int groupLen18;

/**
 * Each case sets the next state and breaks, so the loop moves through the steps. Returning after
 * Sleep suspends the machine, and the runtime calls resume again later to continue at the stored
 * state.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The layout must be loaded first, because it binds the view wrappers that the following lines
// use.
mostCurrent._activity.LoadLayout("searchAc",mostCurrent.activityBA);
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
// The list fills the full width. Its height is the home panel's bottom edge minus the height of
// panel1.
mostCurrent._homecontent.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._homecontent.getHeight()+mostCurrent._homecontent.getTop()-mostCurrent._panel1.getHeight()));
// Wraps the list in a pull-to-refresh view. Pulling it raises the Refresh events handled by
// _refresh_onrefreshstart and _refresh_onrefreshcomplete.
mostCurrent._refresh.Initializer(processBA,"Refresh",mostCurrent._lv_su1.getObject()).MaterialRefreshView().BackgroundColor(Colors.RGB((int) (250),(int) (250),(int) (250))).Color(((int)0xff11d361)).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ShadowElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Build();
mostCurrent._refresh.setStyle(1);
// Index 0 is a prompt, not a reason. _sendreport_click rejects index 0.
mostCurrent._spinnerdalil.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"the reason","The link is broken","Irrelevant content","Immoral","Other"}));
mostCurrent._progressbar1.BringToFront();
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The empty-state label shows until the first search brings results.
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
// Paging starts from offset 0 with no next-page load in flight.
_limit = (int) (0);
mostCurrent._item_su1.Initialize();
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_et = new ObneLix();
// Styles the search box cursor, highlight and underline through the helper object.
_et.setCursorDrawableColor(mostCurrent._edittextsearch.getObject(),-256);
_et.setHighlightColor(mostCurrent._edittextsearch.getObject(),-16537100);
_et.setUnderLineColor(mostCurrent._edittextsearch.getObject(),0);
break;

case 1:
// walk all views of the layout
this.state = 20;
_v = new ConcreteViewWrapper();
group18 = mostCurrent._activity.GetAllViewsRecursive();
index18 = 0;
groupLen18 = group18.getSize();
this.state = 29;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 6;
// While one view is handled, catchState 18 means an exception skips to the next view instead of
// ending the create.
this.catchState = 18;
break;

case 6:
this.state = 7;
this.catchState = 18;
break;

case 7:
this.state = 16;
// Only views whose tag is not the string "null" get their text resized and converted by the helper
// module.
if (!_v.getTag().equals("null")) {
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
// The TextView check comes first, so any view that is a TextView goes through case 12.
if (_v.getObjectOrNull() instanceof TextView) {
this.state = 12;
}
else if (_v.getObjectOrNull() instanceof Button) {
this.state = 14;
}
break;

case 12:
this.state = 15;
_lb = new LabelWrapper();
_lb.setObject((TextView)(_v.getObject()));
// Text size is recomputed by the helper module from the label's current size, and then its text is
// converted.
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb.getObject()))),_lb.getTextSize());
_lb.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_lb.getText())));
break;

case 14:
this.state = 15;
_btn = new ButtonWrapper();
_btn.setObject((Button)(_v.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_btn.getObject()))),_btn.getTextSize());
_btn.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_btn.getText())));
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 19;
break;

case 18:
this.state = 19;
this.catchState = 0;
break;

case 19:
this.state = 30;
this.catchState = 0;
break;

case 20:
this.state = 21;
mostCurrent._edittextsearch.RequestFocus();
// Focus is requested, then a 1 ms sleep gives the window a turn before case 31 shows the keyboard.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1));
this.state = 31;
return;

case 21:
this.state = 28;
// The banner appears only when main reports the ads flag as "1" and a banner id other than "null".
if (mostCurrent._main._astatus.equals("1")) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 27;
if (mostCurrent._main._abanner.equals("null") == false) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// The ad panel is a 50dip strip across the bottom of the screen. _bannerad_receivead puts the ad
// into it once one loads.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"BannerAd",mostCurrent._main._abanner);
mostCurrent._adview1.LoadAd();
break;

case 27:
this.state = 28;
break;

case 28:
this.state = -1;
break;

case 29:
this.state = 20;
// Loop test. While views remain, the next one is wrapped and handled from state 3. Otherwise
// control moves on to state 20.
if (index18 < groupLen18) {
this.state = 3;
_v.setObject((View)(group18.Get(index18)));
}
break;

case 30:
this.state = 29;
// Moves to the next view in the layout.
index18++;
break;

case 31:
this.state = 21;
_ime = new IME();
_ime.Initialize("ime");
// Shows the keyboard for the search box once it has focus.
_ime.ShowKeyboard((android.view.View)(mostCurrent._edittextsearch.getObject()));
break;
        }
        } catch (Exception e) {
            // Outside a guarded step the exception is rethrown. Inside one, it is recorded and the
            // machine jumps to the recovery state.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first clears a non-empty search box. Once the box is empty, Back closes an open report
// panel. Only when neither applies is false returned, and HandleKeyDelayed then finishes the
// activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._edittextsearch.getText().equals("") == false) { 
mostCurrent._edittextsearch.setText(BA.ObjectToCharSequence(""));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._panelreport.getVisible()) { 
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }};
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("ime");
// The keyboard shown for the search box is hidden when the screen pauses.
_ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
/**
 * When an ad loads, the panel's old content is removed and the ad view is added at the panel's
 * full size. Each step logs its own failure and goes on.
 */
public static String  _bannerad_receivead() throws Exception{
try {
mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);Common.LogImpl("413434884",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);Common.LogImpl("413434889",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btnrefresh_click() throws Exception{
// A manual refresh resets paging and clears _oldkalameh, so that _getposts does not skip a search
// for the same word.
_limit = (int) (0);
_oldkalameh = "";
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
_getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _edittextsearch_textchanged(String _old,String _new) throws Exception{
ResumableSub_edittextsearch_TextChanged rsub = new ResumableSub_edittextsearch_TextChanged(null,_old,_new);
rsub.resume(processBA, null);
}
/**
 * Debounced search. Each text change waits two seconds and searches only when no newer change came
 * in meanwhile.
 */
public static class ResumableSub_edittextsearch_TextChanged extends BA.ResumableSub {
public ResumableSub_edittextsearch_TextChanged(ir.velrinex.enapp.searchac parent,String _old,String _new) {
this.parent = parent;
this._old = _old;
this._new = _new;
}
ir.velrinex.enapp.searchac parent;
String _old;
String _new;
int _myseq = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// wait until typing pauses before searching
this.state = -1;
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
// For example, typing "a" at 0 ms takes number 1 and "ab" at 500 ms takes number 2. At 2000 ms the
// first sub sees 1 ≠ 2 and stops, and at 2500 ms the second one searches "ab".
_myseq = ++_searchseq;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 1;
return;
case 1:
this.state = -1;
if (_myseq != _searchseq) return;
// A word different from the last search restarts paging at offset 0. The same word keeps the
// offset, but _getposts then returns without posting.
if (!(mostCurrent._edittextsearch.getText()).equals(parent._oldkalameh)) {
parent._limit = (int) (0);
parent._isreqlimit = anywheresoftware.b4a.keywords.Common.False;
}
parent._getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Sends one search page request. An empty word clears the list and posts nothing. With _secondpost
 * true the word is recorded and the request is skipped if it equals _oldkalameh. With _secondpost
 * false, the next-page path, it always posts.
 */
public static String  _getposts(String _searchkalm,boolean _isclear,boolean _secondpost) throws Exception{
Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// Empty search: the list is emptied, the empty-state label shown and _oldkalameh cleared, so
// typing the same word again searches once more.
if ((_searchkalm).equals("")) { 
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
_oldkalameh = "";
try {
mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("413631497",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._progressbar1.BringToFront();
 }else if(_secondpost) { 
// The same word as last time returns at once, so a debounce that ends on unchanged text sends no
// second request.
if ((_searchkalm).equals(_oldkalameh)) { 
if (true) return "";
 }else {
_oldkalameh = _searchkalm;
// A new search empties the list before the reply arrives. Clearing is wrapped because the list may
// not have an adapter yet.
if (_isclear) { 
try {
mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);Common.LogImpl("413631518",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// The progress bar is only for first-page loads. A next-page load shows a toast from
// _lv_su1_onscrolled instead.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_r = new Retrofit();
_r.Initialize2(processBA,mostCurrent._main._baseurl);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The request carries an action code, the word and the window [limitfrom, limitto).
_m.Put((Object)("ac"),(Object)("7"));
_m.Put((Object)("word"),(Object)(_searchkalm));
_m.Put((Object)("limitfrom"),(Object)(_limit));
_m.Put((Object)("limitto"),(Object)(_limit+20));
// For example, the first request sends 0 and 20 and leaves _limit at 20, and the next page sends
// 20 and 40 and leaves 40.
_limit = (int) (_limit+20);
// The reply comes back through the getPosts event, handled by _getposts_onnext or
// _getposts_onerror.
_r.Post("getPosts","/instalinks/eninstalink.php",(java.util.Map)(_m.getObject()));
 };
 }else {
// Next-page path. The _isclear flag is false when _lv_su1_onscrolled calls here, so the loaded
// items stay.
if (_isclear) { 
try {
mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);Common.LogImpl("413631550",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_r = new Retrofit();
_r.Initialize2(processBA,mostCurrent._main._baseurl);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("ac"),(Object)("7"));
_m.Put((Object)("word"),(Object)(_searchkalm));
_m.Put((Object)("limitfrom"),(Object)(_limit));
_m.Put((Object)("limitto"),(Object)(_limit+20));
_limit = (int) (_limit+20);
_r.Post("getPosts","/instalinks/eninstalink.php",(java.util.Map)(_m.getObject()));
 };
return "";
}
/**
 * On a first-page failure the spinners stop and the empty-state label shows. On a next-page
 * failure _limit goes back 20 and _islast is cleared, so the next bottom scroll asks for the same
 * window again. For example, 40 after a failed 20–40 request becomes 20.
 */
public static String  _getposts_onerror(String _error,int _status) throws Exception{
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful!"),anywheresoftware.b4a.keywords.Common.False);
_limit = (int) (_limit-20);
_islast = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _getposts_onnext(Amir_ResponseBody _data) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.BA.IterableList _liste1 = null;
anywheresoftware.b4a.objects.collections.Map _dm = null;
Amir_RVAdapter _a = null;
int _i = 0;
// Both loading spinners stop before the body is looked at.
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A body of five characters or fewer counts as no results and takes the same path as a parse
// failure.
if (_data.getString().length()>5) { 
try {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_data.getString());
_liste1 = new anywheresoftware.b4a.objects.collections.List();
// The body must be a top-level JSON array whose elements are objects, and each object becomes one
// card.
_liste1 = _json.NextArray();
_dm = new anywheresoftware.b4a.objects.collections.Map();
{
final int step22 = 1;
// The upper bound is size − 1 and inclusive. An empty array gives −1, so nothing is added.
final int limit22 = (int) (_liste1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_dm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_liste1.Get(_i)));
// One wrapper is reused, but each Add stores the map object set on it in that iteration.
mostCurrent._item_su1.Add((Object)(_dm.getObject()));
 }
};
// A first page gets a new adapter whose LV_Su1 events drive the callbacks below. A next page only
// notifies the adapter that is already there.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lv_su1.setColor(((int)0xfff9f9f9));
_a = new Amir_RVAdapter();
_a.Initialize(processBA,"LV_Su1",_a.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((android.support.v7.widget.RecyclerView.Adapter)(_a.getObject()));
 }else {
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 };
// Clearing the flag lets the next bottom scroll load another page.
_islast = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e17) {
			// Any parse or cast failure lands here. A first page shows the empty state and a "No
			// Pages found" toast, and a next page shows "There is no new item". _limit is not
			// rolled back here.
			processBA.setLastException(e17);Common.LogImpl("413762587",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Pages found"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no new item"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Pages found"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no new item"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Creates fresh wrappers for one activity instance, and initializeGlobals runs it before
 * activity_create loads the layout into them. It also resets the static paging fields.
 */
public static String  _globals() throws Exception{
mostCurrent._lv_su1 = new Amir_RecyclerView();
mostCurrent._item_su1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._panelcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._homecontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._refresh = new Amir_RVRefreshLayout();
_limit = (int) (0);
mostCurrent._viplbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprofile = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblozviat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharebtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reportbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lastheight = (int) (0);
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._line1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharetext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reporttext = new anywheresoftware.b4a.objects.LabelWrapper();
_islast = anywheresoftware.b4a.keywords.Common.False;
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelreport = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinnerdalil = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittextname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittexttozihat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labelreporttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sendreport = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._oldkalameh = "";
mostCurrent._lblnoitem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _lblozviat_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// The tapped label's tag holds the link stored by _lv_su1_oncreateviewholder, and it is opened
// with a VIEW intent.
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,BA.ObjectToString(_lb.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static int  _lv_su1_getitemcount() throws Exception{
// The list shows exactly the loaded items.
if (true) return mostCurrent._item_su1.getSize();
return 0;
}
public static int  _lv_su1_getitemviewtype(int _index) throws Exception{
// Each position returns its own view type, so RecyclerView never reuses a holder across positions.
// That is why _lv_su1_oncreateviewholder fills in the data itself.
if (true) return _index;
return 0;
}
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
// Card height is the number in the tag of child 2 of the inner panel, plus 34%x and 3%x. For
// example, on a 1080 px wide screen with tag 0 the height is 0 + 367 + 32 = 399 px.
_holder.setHeight((int) (BA.ObjectToNumber(_lb.getTag()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Each bound card slides in from one screen width to the left over 400 ms.
_anim.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_anim.setDuration((long) (400));
_anim.Start((android.view.View)(_holder.getObject()));
return "";
}
/**
 * Builds one card for the item at _index. Loading lyrec rebinds the shared label and button
 * wrappers to this card's views, so the lines that follow write into this card only.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _tf = "";
Amir_Glide _glide = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _h = 0;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._item_su1.Get(_index)));
_holder.LoadLayout("lyrec",mostCurrent.activityBA);
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltext.getObject()))),mostCurrent._lbltext.getTextSize());
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_m.Get((Object)("description"))));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblname.getObject()))),mostCurrent._lblname.getTextSize());
mostCurrent._lblname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setEllipsize("END");
mostCurrent._lblcat.setText(BA.ObjectToCharSequence(_m.Get((Object)("subject"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcat.getObject()))),mostCurrent._lblcat.getTextSize());
mostCurrent._lblcat.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The category label is as wide as its measured text, with 10dip added by _measuretext and 4dip
// more here. It is then aligned 4%x in from the content panel's right edge.
mostCurrent._lblcat.setWidth((int) (Double.parseDouble(_measuretext(BA.ObjectToString(_m.Get((Object)("subject"))),(int) (mostCurrent._lblcat.getTextSize()),(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._lblcat.getTypeface()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._lblcat.setLeft((int) (mostCurrent._panelcontent.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-mostCurrent._lblcat.getWidth()));
mostCurrent._lblprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The tag is cleared before the image loads, and a bundled placeholder is shown until the network
// image arrives.
mostCurrent._lblprofile.setTag(anywheresoftware.b4a.keywords.Common.Null);
try {
mostCurrent._lblprofile.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._lblprofile.getWidth(),mostCurrent._lblprofile.getHeight()).getObject()));
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
// The item's id picks the image path, and the image is center-cropped with rounded corners into
// the profile view. A failure is logged and the placeholder stays.
_glide.Load("http://images.example/instalinks/image/"+BA.ObjectToString(_m.Get((Object)("id")))+".jpg").Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into(mostCurrent._lblprofile.getObject());
_glide.getGlide().ClearMemory();
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);Common.LogImpl("414090271",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_tf = BA.ObjectToString(_m.Get((Object)("tf")));
// An item whose tf is "2" shows the VIP label, and every other value hides it.
if (_tf.equals("2")) { 
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// The report button keeps the whole item map, which _reportbtn_click reads. Share keeps "name CRLF
// link", and the name label and card panel keep the link for their click handlers.
mostCurrent._reportbtn.setTag((Object)(_m.getObject()));
mostCurrent._sharebtn.setTag((Object)(BA.ObjectToString(_m.Get((Object)("name")))+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_m.Get((Object)("link")))));
mostCurrent._lblozviat.setTag(_m.Get((Object)("link")));
mostCurrent._panelcontent.setTag(_m.Get((Object)("link")));
_su = new anywheresoftware.b4a.objects.StringUtils();
_h = 0;
_h = mostCurrent._lbltext.getHeight();
// grow the card when the description needs more room than the layout gives it
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_h) { 
// For example, a description label 100 px tall whose text needs 160 px grows to 160. The panel
// grows by 60, _lastheight becomes 60, and the line and bottom buttons move down to stay 3%x above
// the new bottom.
mostCurrent._lbltext.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_h));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_h);
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getHeight()+mostCurrent._lbltext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._sharebtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._sharebtn.getHeight()));
mostCurrent._sharetext.setTop((int) (mostCurrent._sharebtn.getHeight()+mostCurrent._sharebtn.getTop()));
mostCurrent._reportbtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._reportbtn.getHeight()));
mostCurrent._reporttext.setTop((int) (mostCurrent._reportbtn.getHeight()+mostCurrent._reportbtn.getTop()));
mostCurrent._lblcat.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._lblcat.getHeight()));
 }else {
_lastheight = (int) (0);
 };
// The extra height is saved in the description label's tag, so the card's height can be computed
// from the tag.
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
public static String  _lv_su1_onscrolled(int _dx,int _dy) throws Exception{
// A next page is asked for only when the last visible item is the last loaded one, no page load is
// running, and more than 11 items are loaded. For example, with 20 loaded and index 19 visible,
// one request starts.
if (mostCurrent._lv_su1.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==mostCurrent._item_su1.getSize()-1 && _islast==anywheresoftware.b4a.keywords.Common.False && mostCurrent._item_su1.getSize()-1>10) { 
// Both flags are set before the call, so _getposts hides no views and the reply appends instead of
// replacing the adapter.
_islast = anywheresoftware.b4a.keywords.Common.True;
_isreqlimit = anywheresoftware.b4a.keywords.Common.True;
_getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading..."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Measures text with a canvas on the activity using the given typeface and size. It returns the
 * width plus 10dip as a string, which the caller parses with Double.parseDouble.
 */
public static String  _measuretext(String _text,int _s,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _t) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
float[] _h = null;
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cs.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_h = new float[(int) (2)];
_h[(int) (0)] = (float) (_cs.MeasureStringWidth(_text,(android.graphics.Typeface)(_t.getObject()),_s));
_h[(int) (1)] = (float) (_cs.MeasureStringHeight(_text,(android.graphics.Typeface)(_t.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_s));
if (true) return BA.NumberToString((_h[(int) (0)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
public static String  _panelcontent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The tapped card panel's tag holds the item link, and it is opened with a VIEW intent.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _panelreport_click() throws Exception{
// Tapping the report panel's backdrop hides it with a 250 ms animation.
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelreport2_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _refresh_onrefreshcomplete() throws Exception{
// Rebuilds the refresh indicator in the same color used when it was created.
mostCurrent._refresh.UpdateView().MaterialRefreshView().Color(((int)0xff11d361)).Build();
return "";
}
public static String  _refresh_onrefreshstart() throws Exception{
// A pull-to-refresh resets the same state as the refresh button and searches the current text
// again from offset 0.
_limit = (int) (0);
_oldkalameh = "";
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
_getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _reportbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
_m = new anywheresoftware.b4a.objects.collections.Map();
// The tapped button's tag holds the full item map stored when the card was built.
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lb.getTag()));
mostCurrent._labelreporttitle.setText(BA.ObjectToCharSequence("Report: "+BA.ObjectToString(_m.Get((Object)("name")))));
// Form fields and the reason picker are reset for each report. The item id goes on the send
// button's tag for _sendreport_click.
mostCurrent._edittextemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittexttozihat.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinnerdalil.setSelectedIndex((int) (0));
mostCurrent._sendreport.setTag(_m.Get((Object)("id")));
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _sendrep_onerror(String _error,int _status) throws Exception{
// Both send callbacks close the progress dialog that _sendreport_click opened.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sendrep_onnext(Amir_ResponseBody _data) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only a trimmed body of "1" counts as success and closes the panel. Any other body shows the
// failure toast and leaves the form open.
if (_data.getString().trim().equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report submitted"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _sendreport_click() throws Exception{
Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// A reason other than the prompt at index 0 is required, and the description, name and email must
// not be blank after trimming.
if (mostCurrent._spinnerdalil.getSelectedIndex()==0 || mostCurrent._edittexttozihat.getText().trim().equals("") || mostCurrent._edittextname.getText().trim().equals("") || mostCurrent._edittextemail.getText().trim().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete all of the above"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_r = new Retrofit();
_r.Initialize2(processBA,mostCurrent._main._baseurl);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The report carries its own action code, the chosen reason, the form text, the item id from the
// button tag and the device id from the helper module. The reply comes through the sendrep event.
_m.Put((Object)("ac"),(Object)("6"));
_m.Put((Object)("reason"),(Object)(mostCurrent._spinnerdalil.getSelectedItem()));
_m.Put((Object)("name"),(Object)(mostCurrent._edittextname.getText()));
_m.Put((Object)("email"),(Object)(mostCurrent._edittextemail.getText()));
_m.Put((Object)("massage"),(Object)(mostCurrent._edittexttozihat.getText()));
_m.Put((Object)("id_links"),mostCurrent._sendreport.getTag());
_m.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_r.Post("sendrep","/instalinks/eninstalink.php",(java.util.Map)(_m.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Sending report..."));
 };
return "";
}
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag text is the item name and link joined by a line break, and it is passed to the helper
// module's share sub.
mostCurrent._pncodehelper_ma._sharetext(mostCurrent.activityBA,BA.ObjectToString(_lb.getTag()));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
return "";
}
/**
 * Fixes a TextView to the given number of lines and cuts off overflowing text with an ellipsis at
 * the end.
 */
public void limittext(TextView view, int lines) {
view.setLines(lines);
view.setEllipsize(TextUtils.TruncateAt.END);
}
}

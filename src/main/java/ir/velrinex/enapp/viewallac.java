/*
 * Shows a scrollable feed of link posts for the subject held in main2._subj, fetched 20 at a time
 * from the server into a recycler view, with pull-to-refresh, a report form and an optional bottom
 * banner ad. The Android lifecycle methods drive the B4A runtime: onCreate builds the process-wide
 * BA, WaitForLayout waits until the layout is measured, and afterFirstLayout then raises globals,
 * activity_create and activity_resume, which reach the static underscore methods by their
 * lowercase names. Those methods share state through mostCurrent and the static paging fields
 * _limit, _islast and _isreqlimit, so they need a live current instance. Server replies come back
 * as events named after the request (getPosts, sendrep), not as return values.
 */
package ir.velrinex.enapp;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("all")
public class viewallac extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static event methods use; set in onCreate and onResume and cleared
	 * in onPause, so it is null while the activity is paused.
	 */
	public static viewallac mostCurrent;
	/**
	 * Guards WaitForLayout so the post-layout setup runs once per created instance; onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed as the
	 * FirstTime argument and then cleared for every later instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances and created only while still null, so a recreated activity reuses
	 * it; activityBA, in contrast, is rebuilt for each instance around its own layout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it so
     * only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
public viewallac() {
}
@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First creation in this process: build the shared BA, register this class's subs for
		// event lookup, and record the screen density used by dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.velrinex.enapp", "ir.velrinex.enapp.viewallac");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later creation finishes the old paused instance, unless that instance is this same
			// object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (viewallac).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built activityBA and raised create and
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView below, otherwise Android throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Clears the shared activity reference so nothing reaches an old instance's BA until
		// afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The poll is posted only when startFromActivity returns true; the 5 ms delay gives the
        // layout a first chance to be measured.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the measured size
	 * into its layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if setup already ran, or if the activity paused (mostCurrent null) before it
			// was measured.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params so the root keeps
			// exactly that pixel size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the root is measured. It wires a per-instance BA and ActivityWrapper, initialises
	 * globals, raises activity_create with isFirst, then unpauses events and raises
	 * activity_resume. It returns early at each check if another instance became current in the
	 * meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.velrinex.enapp", "ir.velrinex.enapp.viewallac");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: raises SHELL on the first run and CREATE with the runtime objects, then
        // re-binds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.velrinex.enapp.viewallac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals from main come first, then _globals, which creates
        // the fresh view wrappers that activity_create fills through LoadLayout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (viewallac) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared before the resume check so every later creation in the process sees FirstTime
		// false.
		isFirst = false;
		// activity_create may have started another activity or paused this one; in that case the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (viewallac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection from API 11 on so the menu is rebuilt with
        // items added during create; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
        	try {
        		Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
            // Enables the action bar home button only when the script handles
            // activity_actionbarhomeclick; the reflective calls print and ignore any failure.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu entirely, so no stored items are added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul because subs are looked up by lowercase name;
			// an event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button; it is routed to activity_actionbarhomeclick
    // and consumed.
    if (item.getItemId() == android.R.id.home) {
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
    // Returns true on every call so the menu is shown.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click on the UI path, with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return viewallac.class;
	}
	/**
	 * Cached subExists results, looked up on the first key event and reused afterwards; null means
	 * not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is handled from a posted runnable rather than inside
			// onKeyDown, and the press is reported as consumed at once; runDirectly later decides
			// whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, so the script's answer decides whether the
				// default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and treats a null or true result as handled; a false result on
		 * back finishes the activity. Here _activity_keypress returns true only while the report
		 * panel is open, so the first back closes the panel and a second back closes the screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes key up; false falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause event when creation never reached afterFirstLayout, or when another
        // instance is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (viewallac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets UserClosed from isFinishing, which is true when the activity is
        // finishing rather than only going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static event methods see no current instance until onResume.
        mostCurrent = null;
		// A paused but unfinished instance is remembered so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak link, so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, so it runs after onResume returns;
        	// ResumeMessage drops it if this instance is no longer current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a closed activity reachable; it
     * unpauses events before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (viewallac.mostCurrent == null || viewallac.mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (viewallac) Resume **");
		    if (viewallac.mostCurrent != null)
		        processBA.raiseEvent(viewallac.mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The runtime receives the full result, while the hook receives only the request and
        // result codes, not the intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub (_globals here), which recreates every view wrapper and resets
		// the paging fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED and maps to true, any other value to false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }



/**
 * Looks up the package's main class by reflection and runs its initializeProcessGlobals; any
 * failure, including a missing class, is rethrown unchecked and propagates out of
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.rv.Amir_RecyclerView _lv_su1 = null;
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _homecontent = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _refresh = null;
/**
 * Offset of the next page request; each _getposts call adds 20 to it, and a failed follow-up page
 * takes 20 away again.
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
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Extra pixels the last created row's description needed beyond its layout height; 0 when the text
 * fit.
 */
public static int _lastheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _reporttext = null;
/**
 * _islast blocks new paging requests while one is outstanding; _isreqlimit marks the current
 * request as a follow-up page rather than a first load or refresh.
 */
public static boolean _islast = false;
public static boolean _isreqlimit = false;
public anywheresoftware.b4a.objects.PanelWrapper _panelreport = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerdalil = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttozihat = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelreporttitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sendreport = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
/**
 * Other app modules reached from here: _main supplies the server base URL and the ad settings,
 * _main2 the selected subject, and _pncodehelper_ma the text and animation helpers.
 */
public ir.velrinex.enapp.main _main = null;
public ir.velrinex.enapp.main2 _main2 = null;
public ir.velrinex.enapp.pncodehelper_ma _pncodehelper_ma = null;
public ir.velrinex.enapp.sendlink _sendlink = null;
public ir.velrinex.enapp.starter _starter = null;
public ir.velrinex.enapp.managelinks _managelinks = null;
public ir.velrinex.enapp.firebasemessaging _firebasemessaging = null;
public ir.velrinex.enapp.searchac _searchac = null;
 /**
  * Fixes the view at exactly maxLine lines and ends cut-off text with an ellipsis.
  */
 public void limittext(TextView tv,int maxLine){
 tv.setLines(maxLine);
 tv.setEllipsize(TextUtils.TruncateAt.END);
 }
/**
 * Builds the screen: it loads the viewall layout, creates the recycler view inside _homecontent,
 * wraps it with the refresh layout, fills the report reasons, styles every tagged text view,
 * requests the first page and adds the banner when enabled. It runs for every new instance;
 * firsttime is not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
mostCurrent._activity.LoadLayout("viewall",mostCurrent.activityBA);
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._main2._subj));
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
// The list starts at the top-left of _homecontent and spans the full width; its height is
// _homecontent's height plus its top minus _panel1's height, so height 1500, top 200 and panel 150
// give 1550 px.
mostCurrent._homecontent.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._homecontent.getHeight()+mostCurrent._homecontent.getTop()-mostCurrent._panel1.getHeight()));
// The refresh layout is attached to the list view itself; its spinner is 40 by 40 dip with a 4 dip
// elevation, and its events go to the Refresh_ subs.
mostCurrent._refresh.Initializer(processBA,"Refresh",(android.view.View)(mostCurrent._lv_su1.getObject())).MaterialRefreshView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))).Color((int) (-15608991)).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ShadowElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Build();
mostCurrent._refresh.setStyle((int) (1));
// Index 0 is a prompt entry, and _sendreport_click will not send while it is selected.
mostCurrent._spinnerdalil.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"the reason","The link is broken","Irrelevant content","Immoral","Other"}));
mostCurrent._progressbar1.BringToFront();
// A new instance starts paging at offset 0 with a first-load request.
_limit = (int) (0);
mostCurrent._item_su1.Initialize();
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
// Apply the text size and digit conversion to every tagged label and button
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final BA.IterableList _views = mostCurrent._activity.GetAllViewsRecursive();
final int _count = _views.getSize();
for (int _i = 0; _i < _count; _i++) {
_c.setObject((android.view.View)(_views.Get(_i)));
try {
// Views whose tag is the string null are skipped, and every other text view gets the helper's text
// size and _convertenglishtofarsi applied. An exception is stored as the last exception, and the
// loop goes on with the next view.
if (_c.getTag().equals((Object)("null"))==anywheresoftware.b4a.keywords.Common.False) { 
if (_c.getObjectOrNull() instanceof android.widget.TextView) { 
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_c.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))),_lbl.getTextSize());
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_lbl.getText())));
 }else if(_c.getObjectOrNull() instanceof android.widget.Button) { 
anywheresoftware.b4a.objects.ButtonWrapper _btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_c.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),_btn.getTextSize());
_btn.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_btn.getText())));
 }
 };
 } 
       catch (Exception e45) {
			processBA.setLastException(e45);
 };
 }
};
// The first load is not a reset, so the already empty list is not cleared.
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.False);
// The ad panel is added only when main's _astatus is 1 and _abanner is not the string null. It
// spans the bottom 50 dip, so an activity 1920 px tall at density 3 puts it at y = 1920 − 150 =
// 1770.
if ((mostCurrent._main._astatus).equals(BA.NumberToString(1)) && (mostCurrent._main._abanner).equals("null")==false) { 
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The ad raises its events under the BannerAd prefix, and _bannerad_receivead moves the loaded
// view into _pnlad.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"BannerAd",mostCurrent._main._abanner);
mostCurrent._adview1.LoadAd();
 };
return "";
}
/**
 * Back closes an open report panel over 250 ms and returns true so the activity stays; every other
 * case returns false, which makes HandleKeyDelayed finish the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panelreport.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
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
 * Moves the loaded ad into _pnlad, filling it. Clearing and adding sit in separate try blocks, so
 * a failed clear still lets the ad be added; each failure is only logged.
 */
public static String  _bannerad_receivead() throws Exception{
try {
mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("46160388",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("46160393",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Reloads from offset 0 as a first load, clearing the list.
 */
public static String  _btnrefresh_click() throws Exception{
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Requests the next page for _subj and advances _limit by 20 before any reply arrives; the reply
 * comes back as getPosts events to _getposts_onnext or _getposts_onerror. With isreset true the
 * list is emptied first.
 */
public static String  _getposts(String _subj,boolean _isreset) throws Exception{
sylavio.retrofit.Retrofit _retro2 = null;
anywheresoftware.b4a.objects.collections.Map _params2 = null;
if (_isreset==anywheresoftware.b4a.keywords.Common.True) { 
try {
mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("46684680",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// Only first loads and refreshes show the progress bar; for follow-up pages _lv_su1_onscrolled
// shows a toast instead.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_retro2 = new sylavio.retrofit.Retrofit();
_retro2.Initialize2(processBA,mostCurrent._main._baseurl);
_params2 = new anywheresoftware.b4a.objects.collections.Map();
_params2.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("46684693",_subj,0);
// Subject All requests action 5 with no subject; any other subject requests action 4, filtered by
// that subject.
if (_subj.equals("All")) { 
_params2.Put((Object)("ac"),(Object)("5"));
 }else {
_params2.Put((Object)("ac"),(Object)("4"));
_params2.Put((Object)("subject"),(Object)(_subj));
 };
// The range is absolute, from _limit to _limit+20; the third call sends 40 and 60 and leaves
// _limit at 60.
_params2.Put((Object)("limitfrom"),(Object)(_limit));
_params2.Put((Object)("limitto"),(Object)(_limit+20));
_limit = (int) (_limit+20);
_retro2.Post("getPosts","/instalinks/eninstalink.php",(java.util.Map)(_params2.getObject()));
return "";
}
/**
 * A failed first load stops the spinner and brings back the refresh button. A failed follow-up
 * page rolls _limit back by 20 so the same range is asked for again, and clears _islast so
 * scrolling can retry.
 */
public static String  _getposts_onerror(String _error,int _errorcode) throws Exception{
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful!"),anywheresoftware.b4a.keywords.Common.False);
_limit = (int) (_limit-20);
_islast = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Replies of 5 characters or fewer count as empty. Longer replies are parsed as a JSON array, and
 * each object map is appended to _item_su1; a first load installs a new adapter, while a follow-up
 * page only notifies the existing one.
 */
public static String  _getposts_onnext(sylavio.retrofit.Amir_ResponseBody _response2) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _doclist = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _data = null;
com.sylavio.rv.Amir_RVAdapter _adapter = null;
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_response2.getString().length()>5) { 
try {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response2.getString());
_doclist = new anywheresoftware.b4a.objects.collections.List();
_doclist = _parser.NextArray();
{
final int step27 = 1;
final int limit27 = (int) (_doclist.getSize()-1);
// i runs from 0 to size-1 in steps of 1; an empty array skips the loop.
for (_i = (int) (0); (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_doclist.Get(_i)));
mostCurrent._item_su1.Add((Object)(_data.getObject()));
 }
};
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lv_su1.setColor(((int)0xfff9f9f9));
// The adapter raises its callbacks under the LV_Su1 prefix, which reach the _lv_su1_ methods for
// item count, view type, create and bind.
_adapter = new com.sylavio.rv.Amir_RVAdapter();
_adapter.Initialize(processBA,"LV_Su1",_adapter.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((android.support.v7.widget.RecyclerView.Adapter)(_adapter.getObject()));
 }else {
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 };
// Clearing _islast lets the next scroll to the end request another page.
_islast = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e41) {
			// A parse failure is reported as no results: a first load brings back the refresh
			// button, while a follow-up page only shows a toast.
			processBA.setLastException(e41);
anywheresoftware.b4a.keywords.Common.LogImpl("46815771",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Pages found"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no new item"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
else {
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Pages found"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no new item"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Replaces every view wrapper with a fresh, uninitialised object and resets the paging fields; the
 * next LoadLayout then binds the wrappers to the new views.
 */
public static String  _globals() throws Exception{
mostCurrent._lv_su1 = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._item_su1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._panelcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._homecontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._refresh = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
_limit = 0;
mostCurrent._viplbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprofile = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblozviat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharebtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reportbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lastheight = 0;
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._line1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharetext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reporttext = new anywheresoftware.b4a.objects.LabelWrapper();
_islast = false;
_isreqlimit = false;
mostCurrent._panelreport = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinnerdalil = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittextname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittexttozihat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labelreporttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sendreport = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Opens the link stored in the tapped label's tag with a VIEW intent, after the helper's shake
 * animation.
 */
public static String  _lblozviat_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
anywheresoftware.b4a.objects.IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txt.getObject()))));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW",BA.ObjectToString(_txt.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * The item count is the size of _item_su1, so items must be added before the adapter is set or
 * notified.
 */
public static int  _lv_su1_getitemcount() throws Exception{
return mostCurrent._item_su1.getSize();
}
/**
 * Every position is its own view type, so RecyclerView reuses a holder only for the same position;
 * that keeps the item data filled in _lv_su1_oncreateviewholder correct.
 */
public static int  _lv_su1_getitemviewtype(int _pos) throws Exception{
return _pos;
}
/**
 * Sets the holder height to the stored extra plus 34%x plus 3%x, then slides the row in from the
 * left over 400 ms. On a 1080 px wide screen with 60 extra pixels that is about 60 + 367 + 32 =
 * 459 px.
 */
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the holder is the loaded layout's root panel, and child 2 of that panel is read as a
// label with a numeric tag.
_panel.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
// The text label's tag holds the extra height added while creating the holder
_holder.setHeight((int) ((double)(BA.ObjectToNumber(_lbl.getTag()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_ani.setDuration((long) (400));
_ani.Start((android.view.View)(_holder.getObject()));
return "";
}
/**
 * Loads the lyrec layout into the holder, which rebinds _lbltext, _lblname and the other row
 * fields to this row's new views, then fills them from the item map at this position.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _thedata = null;
int _txtsize = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
ir.sylavio.retrofitglide.Amir_Glide _g = null;
anywheresoftware.b4a.objects.StringUtils _utils = null;
int _h = 0;
_thedata = new anywheresoftware.b4a.objects.collections.Map();
_thedata.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._item_su1.Get(_position)));
_holder.LoadLayout("lyrec",mostCurrent.activityBA);
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltext.getObject()))),mostCurrent._lbltext.getTextSize());
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_thedata.Get((Object)("description"))));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_thedata.Get((Object)("name"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblname.getObject()))),mostCurrent._lblname.getTextSize());
mostCurrent._lblname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setEllipsize("END");
mostCurrent._lblcat.setText(BA.ObjectToCharSequence(_thedata.Get((Object)("subject"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcat.getObject()))),mostCurrent._lblcat.getTextSize());
mostCurrent._lblcat.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The category label is sized to its text: the measured width plus 10 dip from _measuretext, plus
// 4 dip more. It is then right-aligned 4%x in from _panelcontent's right edge.
_txtsize = (int) (mostCurrent._lblcat.getTextSize());
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._lblcat.getTypeface()));
mostCurrent._lblcat.setWidth((int) (Double.parseDouble(_measuretext(BA.ObjectToString(_thedata.Get((Object)("subject"))),_txtsize,_font))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._lblcat.setLeft((int) (mostCurrent._panelcontent.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-mostCurrent._lblcat.getWidth()));
_img1 = mostCurrent._lblprofile;
_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lblprofile.setTag(anywheresoftware.b4a.keywords.Common.Null);
try {
// An asset placeholder is shown first, then the image for the item id is loaded into the same
// view, centre-cropped with rounded corners; a failure is only logged.
mostCurrent._lblprofile.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._lblprofile.getWidth(),mostCurrent._lblprofile.getHeight()).getObject());
_g = new ir.sylavio.retrofitglide.Amir_Glide();
_g.Initializer(processBA).Default();
_g.Load("http://app-images.example/instalinks/image/"+BA.ObjectToString(_thedata.Get((Object)("id")))+".jpg").Apply(_g.getRO().Transform(_g.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into(mostCurrent._lblprofile.getObject());
_g.getGlide().ClearMemory();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("47143455",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// A tf value of 2 shows _viplbl; any other value hides it.
if (BA.ObjectToString(_thedata.Get((Object)("tf"))).equals("2")) { 
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The tags carry data to the click handlers: the whole map for report, name plus CRLF plus link
// for share, and the link for opening the row.
mostCurrent._reportbtn.setTag(_thedata.getObject());
mostCurrent._sharebtn.setTag((Object)(BA.ObjectToString(_thedata.Get((Object)("name")))+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_thedata.Get((Object)("link")))));
mostCurrent._lblozviat.setTag(_thedata.Get((Object)("link")));
mostCurrent._panelcontent.setTag(_thedata.Get((Object)("link")));
_utils = new anywheresoftware.b4a.objects.StringUtils();
_h = mostCurrent._lbltext.getHeight();
// Grow the text label and move the controls below it when the description needs more room
if (_utils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_h) { 
mostCurrent._lbltext.setHeight(_utils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
// The panel grows by as much as the label does; a label of 100 px measured at 160 px adds 60 px,
// stored in _lastheight. Share, report and category are then moved to sit 3%x above the new
// bottom.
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
// Stored on the label for _lv_su1_onbindviewholder, which adds it to the base row height.
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
/**
 * Requests the next page when the reported visible position is the last item, no request is
 * pending and more than 11 items are loaded. With 20 items, position 19 triggers a request from
 * offset 20.
 */
public static String  _lv_su1_onscrolled(int _dx,int _dy) throws Exception{
if (mostCurrent._lv_su1.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==mostCurrent._item_su1.getSize()-1 && _islast==anywheresoftware.b4a.keywords.Common.False && mostCurrent._item_su1.getSize()-1>10) { 
_islast = anywheresoftware.b4a.keywords.Common.True;
_isreqlimit = anywheresoftware.b4a.keywords.Common.True;
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading..."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Returns the text width in pixels, measured on a canvas over the activity, plus 10 dip, as a
 * string the caller parses back to a number.
 */
public static String  _measuretext(String _text,int _fontsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
float[] _size = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(mostCurrent._activity.getObject()));
// Width and height of the text; the width plus padding is returned
_size = new float[]{_cvs.MeasureStringWidth(_text,_font.getObject(),(float) (_fontsize)),_cvs.MeasureStringHeight(_text,_font.getObject(),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_fontsize))};
return BA.NumberToString((_size[0]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
}
/**
 * Opens the row link stored in the tapped panel's tag.
 */
public static String  _panelcontent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW",BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Tapping the report panel itself hides it over 250 ms.
 */
public static String  _panelreport_click() throws Exception{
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
mostCurrent._refresh.UpdateView().MaterialRefreshView().Color((int) (-15608991)).Build();
return "";
}
/**
 * Pull-to-refresh reloads from offset 0 as a first load, clearing the list; the spinner stops in
 * _getposts_onnext or _getposts_onerror.
 */
public static String  _refresh_onrefreshstart() throws Exception{
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the report form for the tapped row. The label's tag is the item map stored when the row
 * was created; its name goes into the title, its id is kept on _sendreport's tag, and the fields
 * and reason are reset.
 */
public static String  _reportbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
anywheresoftware.b4a.objects.collections.Map _themap = null;
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txt.getObject()))));
_themap = new anywheresoftware.b4a.objects.collections.Map();
_themap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_txt.getTag()));
mostCurrent._labelreporttitle.setText(BA.ObjectToCharSequence("Report: "+BA.ObjectToString(_themap.Get((Object)("name")))));
mostCurrent._edittextemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittexttozihat.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinnerdalil.setSelectedIndex((int) (0));
mostCurrent._sendreport.setTag(_themap.Get((Object)("id")));
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _searchbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._searchac.getObject()));
return "";
}
/**
 * Both reply paths hide the progress dialog shown by _sendreport_click.
 */
public static String  _sendrep_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sendrep_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only a reply of exactly 1 after trimming counts as success and closes the form.
if (_response.getString().trim().equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report submitted"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sends only when a reason other than index 0 is chosen and the message, name and email are not
 * blank; otherwise a toast asks for the fields. The request uses action 6, the helper's device id
 * and the link id from _sendreport's tag, and its reply comes back as sendrep events.
 */
public static String  _sendreport_click() throws Exception{
sylavio.retrofit.Retrofit _retro = null;
anywheresoftware.b4a.objects.collections.Map _params = null;
if (mostCurrent._spinnerdalil.getSelectedIndex()!=0 && (mostCurrent._edittexttozihat.getText().trim()).equals("")==false && (mostCurrent._edittextname.getText().trim()).equals("")==false && (mostCurrent._edittextemail.getText().trim()).equals("")==false) { 
_retro = new sylavio.retrofit.Retrofit();
_retro.Initialize2(processBA,mostCurrent._main._baseurl);
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Put((Object)("ac"),(Object)("6"));
_params.Put((Object)("reason"),(Object)(mostCurrent._spinnerdalil.getSelectedItem()));
_params.Put((Object)("name"),(Object)(mostCurrent._edittextname.getText()));
_params.Put((Object)("email"),(Object)(mostCurrent._edittextemail.getText()));
_params.Put((Object)("massage"),(Object)(mostCurrent._edittexttozihat.getText()));
_params.Put((Object)("id_links"),mostCurrent._sendreport.getTag());
_params.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_retro.Post("sendrep","/instalinks/eninstalink.php",(java.util.Map)(_params.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Sending report..."));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete all of the above"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shares the tag text, name and link separated by CRLF, set when the row was created.
 */
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._sharetext(mostCurrent.activityBA,BA.ObjectToString(_txt.getTag()));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txt.getObject()))));
return "";
}
/**
 * The standard_ handlers only write a log line.
 */
public static String  _standard_onerror(String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("46225921","onError "+_tag,0);
return "";
}
public static String  _standard_onhidebannerview() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("46291457","standard_onHideBannerView",0);
return "";
}
public static String  _standard_onnoadavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("46356993","standard_onNoAdAvailable",0);
return "";
}
public static String  _standard_onnonetwork() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("46488065","onNoNetwork",0);
return "";
}
public static String  _standard_onrequestfilled() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("46422529","standard_onRequestFilled",0);
return "";
}
}

/*
 * Runs a search screen that queries a server as the user types. It pages the matches into a
 * recycler list and lets the user open, share or report any listed link. Android lifecycle
 * callbacks go to a process-wide BA object, which raises named events such as activity_create and
 * activity_keypress; the static underscore methods below handle them. Typing is debounced for two
 * seconds and then calls _getposts, which posts a request and advances the static _limit cursor.
 * _getposts_onnext or _getposts_onerror then handles the reply. Scrolling to the last row sets
 * _isreqlimit and _islast so the next page of twenty is appended instead of replacing the list.
 */
package ir.vellador.entellinks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.sylavio.rv.Amir_RecyclerView;

import ir.ObneLix.pejman.ObneLix;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps one live instance at a time. The static handlers reach views through mostCurrent and keep
 * the paging state in statics, so that state survives from one instance of the screen to the next.
 */
public class searchac extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it so only one
     * copy of this screen stays open, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set in onCreate and onResume, cleared in onPause. Every static handler below reads its views
     * through it, so those handlers expect a live, resumed instance.
     */
    public static searchac mostCurrent;
    /**
     * Built once per process by the first onCreate and reused by later instances. It dispatches
     * the named events and carries the paused flag.
     */
    public static BA processBA;
    ActivityWrapper _activity;
    /**
     * Passed to activity_create as FirstTime; it is true only for the first create raised in this
     * process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Row offset of the next page request. _getposts sends it as limitfrom, sends it plus 20 as
	 * limitto, then adds 20; a failed page request subtracts the 20 again.
	 */
	public static int _limit = 0;
	/**
	 * Extra pixels the description label of the most recently built row grew by, or 0 when its
	 * text fitted the layout height.
	 */
	public static int _lastheight = 0;
	/**
	 * Set when scrolling starts a page request, so further scrolling does not fire another one. A
	 * reply or error clears it.
	 */
	public static boolean _islast = false;
	/**
	 * True once a page append has been requested. The reply handlers then append and use short
	 * toasts instead of installing a new adapter and showing the empty label. It is reset to false
	 * on create, by both refresh handlers and when the search term changes.
	 */
	public static boolean _isreqlimit = false;
	/**
	 * Term last accepted by _getposts on a clearing call. A clearing call with the same term sends
	 * no request.
	 */
	public static String _oldkalameh = "";
	/**
	 * Incremented on every text change. A debounced search runs only if no newer change bumped it
	 * during the search's wait.
	 */
	private static int _searchseq = 0;
    /**
     * Set by WaitForLayout once the root layout has a size, so later polls return at once.
     * onCreate resets it for each new instance.
     */
    static boolean afterFirstLayout;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        
		// The first instance in the process builds processBA. Later instances reuse it and instead
		// finish any earlier instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.vellador.entellinks", "ir.vellador.entellinks.searchac");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (searchac).");
				p.finish();
			}
		}
        // The screen stays marked paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
	
        // The shared BA loses its activity reference until afterFirstLayout builds the new
        // activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views are built only after the empty BALayout has been measured. WaitForLayout polls for
		// a non-zero width and then calls afterFirstLayout.
		WaitForLayout wl = new WaitForLayout();
        // The first poll is posted 5 ms later, and only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Another instance may have become mostCurrent while this one waited for layout. In that
        // case this instance builds nothing.
        if (this != mostCurrent)
			return;
		// Per-activity BA bound to this layout. Layout loading and every view wrapper of the
		// screen use it.
		activityBA = new BA(this, layout, processBA, "ir.vellador.entellinks", "ir.vellador.entellinks.searchac");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event, only on the first create, and the CREATE event are raised
        // first, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true,
                "CREATE", true, "ir.vellador.entellinks.searchac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create because that handler loads the layout into the
        // fresh wrappers created by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (searchac) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so only the first create in the process sees FirstTime true.
		isFirst = false;
		// activity_create may have let another instance become current. In that case resume is not
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (searchac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so it is rebuilt from
        // the menuItems added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are collected while activity_create runs. onCreateOptionsMenu later turns them into
	 * real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if a handler for the home click exists.
            // Reflection failures are printed and do not stop the menu being built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true has handled the menu itself, so the collected items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were collected shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar get setShowAsAction with 1, called by reflection
				        // so older APIs are skipped.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, and a click raises that name followed by
            // _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only an item with this id raises activity_actionbarhomeclick. Every other item falls through
    // to the default handling.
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
    // The hook's result is ignored and the menu is always shown.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
	public boolean onMenuItemClick(MenuItem item) {
		// The item title is passed as the sender of the click event.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return searchac.class;
	}
	/**
	 * Null means the lookup for an activity_keypress handler has not run yet. After the first key
	 * it caches whether the handler exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The subExists lookup runs on the first key only, then the cached result is used.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled in a posted message and reported as consumed at
			// once. The posted handler then decides whether to finish the screen.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys raise the event right away. A false result lets onKeyDown pass the
				// key to the default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		public boolean runDirectly(int keyCode) {
			// A null result or true counts as consumed. For Back, false makes the screen finish
			// itself. With _activity_keypress below, Back first clears a non-empty search box,
			// then closes an open report panel, and only then closes the screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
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
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key press: a null result or true consumes the key; false falls through
			// to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res.booleanValue())
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity only runs the framework
        // pause.
        if (_activity == null)
            return;
        // Only the current instance raises activity_pause. A stale instance being paused does
        // nothing more.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (searchac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, static handlers see a null mostCurrent until onResume sets it again.
        mostCurrent = null;
        // An instance paused without finishing is remembered, so a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped on destroy so a later onCreate does not try to finish this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message rather than inside onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
    		BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The instance is checked against mostCurrent both before and after the paused flag is
            // cleared. If it is not current at either point, no activity_resume is raised.
            searchac mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (searchac) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Polls every 5 ms until the root layout reports a non-zero width. It then copies the measured
     * size into the layout params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA with its data. The hook receives only the request and
         // result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {

        // Raises one activity_permissionresult per permission, with true when that grant result is
        // 0 (granted). It reads grantResults at the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult",  true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Recycler list that shows the results; it reads its rows from _item_su1 through the LV_Su1
 * callbacks.
 */
public Amir_RecyclerView _lv_su1 = null;
/**
 * Result rows. Each entry is a map parsed from the reply JSON, and the list callbacks index into
 * it by position.
 */
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _homecontent = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _refresh = null;
/**
 * These row views are re-pointed by every LoadLayout of the row layout in
 * _lv_su1_oncreateviewholder. They always refer to the most recently built row.
 */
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
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _reporttext = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelreport = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerdalil = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttozihat = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelreporttitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sendreport = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnoitem = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
/**
 * _main supplies the base URL and ad settings. _pncodehelper_ma supplies text sizing, text
 * conversion, the shake animation, sharing and the device id.
 */
public ir.vellador.entellinks.main _main = null;
public ir.vellador.entellinks.main2 _main2 = null;
public ir.vellador.entellinks.viewallac _viewallac = null;
public ir.vellador.entellinks.pncodehelper_ma _pncodehelper_ma = null;
public ir.vellador.entellinks.sendlink _sendlink = null;
public ir.vellador.entellinks.starter _starter = null;
public ir.vellador.entellinks.managelinks _managelinks = null;
public ir.vellador.entellinks.firebasemessaging _firebasemessaging = null;
/**
 * Runs activity_create as a resumable state machine. The state field picks the next block.
 * Returning after Sleep lets resume continue later from the stored state, and state -1 ends the
 * sub. catchState names the block an exception jumps to; 0 rethrows.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.vellador.entellinks.searchac parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.vellador.entellinks.searchac parent;
boolean _firsttime;
ObneLix _et = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Iteration state for the loop over all views: the list, the current index and its fixed length.
 */
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Loads the searchAc layout, which fills the view wrappers created by _globals.
parent.mostCurrent._activity.LoadLayout("searchAc",parent.mostCurrent.activityBA);
parent.mostCurrent._lv_su1.Initializer(parent.mostCurrent.activityBA,"LV_Su1").ListView().Build();
// The list sits at the top left of homecontent, full width, with height = homecontent height +
// homecontent top − panel1 height. For example, 1200 + 100 − 150 gives 1150 px.
parent.mostCurrent._homecontent.AddView((android.view.View)(parent.mostCurrent._lv_su1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._homecontent.getHeight()+parent.mostCurrent._homecontent.getTop()-parent.mostCurrent._panel1.getHeight()));
// Wraps the list view in a pull-to-refresh layout with a 40 dip indicator, 4 dip shadow elevation,
// light grey background and the given ARGB color.
parent.mostCurrent._refresh.Initializer(parent.processBA,"Refresh",(android.view.View)(parent.mostCurrent._lv_su1.getObject())).MaterialRefreshView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))).Color((int) (0xff11d361)).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ShadowElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Build();
parent.mostCurrent._refresh.setStyle((int) (1));
// Index 0 is a prompt entry. _sendreport_click refuses to send while it is still selected.
parent.mostCurrent._spinnerdalil.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"the reason","The link is broken","Irrelevant content","Immoral","Other"}));
parent.mostCurrent._progressbar1.BringToFront();
// Starts with the progress bar hidden and the empty label shown above the list.
parent.mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblnoitem.BringToFront();
// Paging starts at offset 0, with an empty row list and append mode off.
parent._limit = (int) (0);
parent.mostCurrent._item_su1.Initialize();
parent._isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_et = new ObneLix();
_et.setCursorDrawableColor((android.widget.EditText)(parent.mostCurrent._edittextsearch.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_et.setHighlightColor((android.widget.EditText)(parent.mostCurrent._edittextsearch.getObject()),(int) (0xff03a9f4));
_et.setUnderLineColor((android.widget.EditText)(parent.mostCurrent._edittextsearch.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 if (true) break;

case 1:
//C
state = 20;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Walks every view in the activity. State 29 tests index3 < groupLen3, state 3 onwards runs the
// body, and state 30 increments the index.
group3 = parent.mostCurrent._activity.GetAllViewsRecursive();
index3 = 0;
groupLen3 = group3.getSize();
state = 29;
if (true) break;

case 3:
//for
state = 4;
 if (true) break;

case 4:
//C
state = 6;
// Inside the body an exception jumps to state 18, then 19 and 30. The error is stored as the last
// exception and the loop goes on with the next view.
catchState = 18;
 if (true) break;

case 6:
//C
state = 7;
catchState = 18;
 if (true) break;

case 7:
//if
state = 16;
// Views whose tag is the string "null" are skipped.
if (_v.getTag().equals("null") == false) { 
this.state = 9;
}if (true) break;

case 9:
//C
state = 10;
 if (true) break;

case 10:
//select
state = 15;
// Branches on the wrapped view's class: TextView goes to state 12, Button to state 14, anything
// else straight to state 15.
if (_v.getObjectOrNull() instanceof TextView) {
state = 12;
}
else if (_v.getObjectOrNull() instanceof Button) {
state = 14;
}
if (true) break;

case 12:
//C
state = 15;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_v.getObject()));
// Calls _settextsize with the view's current size, then replaces its text with the result of
// _convertenglishtofarsi.
parent.mostCurrent._pncodehelper_ma._settextsize(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),_lb.getTextSize());
_lb.setText(BA.ObjectToCharSequence(parent.mostCurrent._pncodehelper_ma._convertenglishtofarsi(parent.mostCurrent.activityBA,_lb.getText())));
 if (true) break;

case 14:
//C
state = 15;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_v.getObject()));
parent.mostCurrent._pncodehelper_ma._settextsize(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),_btn.getTextSize());
_btn.setText(BA.ObjectToCharSequence(parent.mostCurrent._pncodehelper_ma._convertenglishtofarsi(parent.mostCurrent.activityBA,_btn.getText())));
 if (true) break;

case 15:
//C
state = 16;
;
 if (true) break;

case 16:
//C
state = 19;
;
 if (true) break;

case 18:
//C
state = 19;
// Leaving the guarded body sets catchState back to 0, so later exceptions are rethrown.
catchState = 0;
 if (true) break;

case 19:
//C
state = 30;
catchState = 0;
 if (true) break;

case 20:
//C
state = 21;
parent.mostCurrent._edittextsearch.RequestFocus();
// Sleep returns control to the message loop for 1 ms. The sub re-enters at state 31 and then shows
// the keyboard for the focused search box.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1);
this.state = 31;
return;
case 31:
//C
this.state = 21;
;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("ime");
_ime.ShowKeyboard((android.widget.EditText)(parent.mostCurrent._edittextsearch.getObject()));
 if (true) break;

case 21:
//if
this.state = 28;
// A banner is added only when _main._astatus is "1" and _main._abanner is not the string "null".
if (parent.mostCurrent._main._astatus.equals("1")) { 
this.state = 23;
}if (true) break;

case 23:
//C
this.state = 24;
 if (true) break;

case 24:
//if
this.state = 27;
if (parent.mostCurrent._main._abanner.equals("null") == false) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 27;
parent.mostCurrent._pnlad.Initialize(parent.mostCurrent.activityBA,"");
// The ad panel sits at the bottom, full width and 50 dip tall, with top = 100%y − 50 dip. For
// example, a 1920 px tall screen at density 3 gives 1920 − 150 = 1770 px.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The BannerAd prefix routes the ad callbacks to _bannerad_receivead and
// _bannerad_failedtoreceivead.
parent.mostCurrent._adview1.Initialize(parent.mostCurrent.activityBA,"BannerAd",parent.mostCurrent._main._abanner);
parent.mostCurrent._adview1.LoadAd();
 if (true) break;

case 27:
//C
this.state = 28;
;
 if (true) break;

case 28:
//C
this.state = -1;
;
 if (true) break;

case 29:
//C
this.state = 20;
// While index3 < groupLen3 the next view is wrapped and the body runs. Otherwise the loop ends and
// state 20 focuses the search box.
if (index3 < groupLen3) {
this.state = 3;
_v.setObject((android.view.View)(group3.Get(index3)));
}if (true) break;

case 30:
//C
this.state = 29;
index3++;
 if (true) break;

        }
    }
    catch (Exception e) {
        // Outside a guarded block the exception propagates. Inside one, it is stored and the state
        // moves to catchState.
        if (catchState == 0)
            throw e;
        else {
            state = catchState;
            parent.processBA.setLastException(e);
        }
    }
    }
}
}
/**
 * Calls the main module's initializeProcessGlobals by reflection. Any failure is rethrown as a
 * RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// parent is null, but the sub reaches data only through static fields such as mostCurrent,
// processBA and _limit. Those accesses do not need an instance.
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back with text in the search box clears the text. Back with the report panel visible hides the
// panel over 250 ms. Both return true and keep the screen open; every other case returns false,
// which for Back lets runDirectly finish the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._edittextsearch.getText().equals("") == false) { 
mostCurrent._edittextsearch.setText(BA.ObjectToCharSequence(""));
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._panelreport.getVisible()) { 
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }};
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Hides the soft keyboard whenever the screen pauses.
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("ime");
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
public static String  _bannerad_failedtoreceivead(String _errorreason) throws Exception{
return "";
}
public static String  _bannerad_receivead() throws Exception{
// The panel is emptied before the ad view is added, so a second received ad does not add the view
// twice. Each step logs its own exception and carries on.
try { mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("313434884",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The ad view is sized to fill the whole ad panel.
try { mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("313434889",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btnrefresh_click() throws Exception{
// Resets paging and clears _oldkalameh, so _getposts treats the current term as new, empties the
// list and fetches again from offset 0.
_limit = (int) (0);
_oldkalameh = "";
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
_getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _edittextsearch_textchanged(String _old,String _new) throws Exception{
new ResumableSub_edittextsearch_TextChanged(null,_old,_new).resume(processBA, null);
}
/**
 * Debounces typing. Each change takes a new sequence number, waits 2000 ms, and searches only if
 * no later change arrived. For example, typing "a" (seq 1) then "ab" (seq 2) within two seconds:
 * the first sub wakes, sees 1 ≠ 2 and stops, and the second searches for "ab".
 */
public static class ResumableSub_edittextsearch_TextChanged extends BA.ResumableSub {
public ResumableSub_edittextsearch_TextChanged(ir.vellador.entellinks.searchac parent,String _old,String _new) {
this.parent = parent;
this._old = _old;
this._new = _new;
}
ir.vellador.entellinks.searchac parent;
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
//C
this.state = -1;
// The empty label is hidden while the wait runs.
parent.mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
// waits 2 seconds before searching
_myseq = ++_searchseq;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,2000);
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
if (_myseq != _searchseq) return;
// A changed term restarts paging at offset 0 and turns off append mode. An unchanged term still
// equals _oldkalameh, so the following _getposts call sends nothing.
if ((parent.mostCurrent._edittextsearch.getText()).equals(parent._oldkalameh) == false) { 
parent._limit = (int) (0);
parent._isreqlimit = anywheresoftware.b4a.keywords.Common.False;
 };
parent._getposts(parent.mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Has three paths. An empty word clears the list and shows the empty label without a request. With
 * _cleranold true, a word equal to _oldkalameh does nothing, and a new word is stored, optionally
 * clears the list, and is posted. With _cleranold false, the scroll path, it posts without
 * comparing, so the next page of the same term is fetched.
 */
public static String  _getposts(String _word,boolean _refresh,boolean _cleranold) throws Exception{
sylavio.retrofit.Retrofit _retrofit = null;
anywheresoftware.b4a.objects.collections.Map _params = null;
// The empty-word path leaves _limit and _isreqlimit as they are. The callers that reach it have
// already reset them when needed.
if ((_word).equals("")) { 
_oldkalameh = "";
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
try { mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("313631497",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._progressbar1.BringToFront();
 }else if (_cleranold) {
if ((_word).equals(_oldkalameh) == false) { 
_oldkalameh = _word;
// With _refresh true the list is emptied first, so the new results replace the old ones rather
// than being added to them.
if (_refresh) { 
try { mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("313631518",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// The progress bar is shown and the refresh button hidden only for a fresh search. A page append
// relies on the Loading toast from _lv_su1_onscrolled instead.
if (anywheresoftware.b4a.keywords.Common.Not(_isreqlimit)) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_retrofit = new sylavio.retrofit.Retrofit();
_retrofit.Initialize2(processBA,mostCurrent._main._baseurl);
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Put((Object)("ac"),(Object)("7"));
_params.Put((Object)("word"),(Object)(_word));
// Asks for rows _limit to _limit + 20. The first request sends 0 and 20; the next page sends 20
// and 40.
_params.Put((Object)("limitfrom"),(Object)(_limit));
_params.Put((Object)("limitto"),(Object)(_limit+20));
// _limit advances before any reply arrives. _getposts_onerror takes the 20 back when a page
// request fails.
_limit = (int) (_limit+20);
// The getPosts prefix routes the reply to _getposts_onnext or _getposts_onerror.
_retrofit.Post("getPosts","/instalinks/eninstalink.php",(java.util.Map)(_params.getObject()));
 };
 }else {
// The scroll path never clears here, because it calls with _refresh false.
if (_refresh) { 
try { mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("313631550",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_isreqlimit)) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_retrofit = new sylavio.retrofit.Retrofit();
_retrofit.Initialize2(processBA,mostCurrent._main._baseurl);
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Put((Object)("ac"),(Object)("7"));
_params.Put((Object)("word"),(Object)(_word));
_params.Put((Object)("limitfrom"),(Object)(_limit));
_params.Put((Object)("limitto"),(Object)(_limit+20));
_limit = (int) (_limit+20);
_retrofit.Post("getPosts","/instalinks/eninstalink.php",(java.util.Map)(_params.getObject()));
 };
return "";
}
/**
 * A failed fresh search stops the refresh spinner and progress bar, shows the empty label, and
 * leaves _limit advanced. A failed page request shows a toast, rolls _limit back by 20 and clears
 * _islast, so scrolling can request the same page again.
 */
public static String  _getposts_onerror(String _error,int _statuscode) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_isreqlimit)) { 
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
public static String  _getposts_onnext(sylavio.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.BA.IterableList _data = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
com.sylavio.rv.Amir_RVAdapter _list = null;
int _i = 0;
// The refresh spinner and progress bar stop for any reply, before its content is checked.
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A body of five characters or fewer is treated as no results and is not parsed.
if (_body.getString().length()>5) { 
try { _json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_body.getString());
// The reply must be a JSON array of objects. Each object's map is appended to _item_su1, so pages
// accumulate in order.
_data = _json.NextArray();
_map = new anywheresoftware.b4a.objects.collections.Map();
{
final int step6 = 1;
final int limit6 = (int) (_data.getSize()-1);
// Runs from 0 to size − 1. An empty array adds nothing but still goes on to the adapter step.
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_i)));
mostCurrent._item_su1.Add((Object)(_map.getObject()));
 }
};
// A fresh search installs a new adapter, so the list is bound again from the top. A page append
// only notifies the existing adapter of the added rows.
if (anywheresoftware.b4a.keywords.Common.Not(_isreqlimit)) { 
mostCurrent._lv_su1.setColor((int) (0xfff9f9f9));
_list = new com.sylavio.rv.Amir_RVAdapter();
// The LV_Su1 prefix routes the adapter callbacks to the _lv_su1_ methods below.
_list.Initialize(processBA,"LV_Su1",_list.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((android.support.v7.widget.RecyclerView.Adapter)(_list.getObject()));
 }else {
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 };
// Clearing _islast lets scrolling to the new bottom request the next page.
_islast = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e18) {
			// Parsing or binding failures are logged. The user then sees the same message as for
			// an empty reply, chosen by whether this was a fresh search or a page append.
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("313762587",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (anywheresoftware.b4a.keywords.Common.Not(_isreqlimit)) { 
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
if (anywheresoftware.b4a.keywords.Common.Not(_isreqlimit)) { 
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
public static String  _globals() throws Exception{
// Gives each view field a fresh, empty wrapper and resets the paging statics. It runs before
// activity_create loads the layout into these wrappers.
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
mostCurrent._edittextsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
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
_oldkalameh = "";
mostCurrent._lblnoitem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _lblozviat_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize(_iw.ACTION_VIEW,BA.ObjectToString(_lb.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
return "";
}
public static int  _lv_su1_getitemcount() throws Exception{
// The list shows exactly as many items as _item_su1 holds.
return mostCurrent._item_su1.getSize();
}
public static int  _lv_su1_getitemviewtype(int _position) throws Exception{
// Returning the position makes every row its own view type, so a holder built for one position is
// not reused for another. That is why _lv_su1_oncreateviewholder fills in the row data itself.
return _position;
}
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel;
anywheresoftware.b4a.objects.LabelWrapper _lbl;
anywheresoftware.b4a.objects.AnimationWrapper _a;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Takes the holder's first view as the row panel and its child at index 2 as the label whose tag
// carries the extra height.
_panel.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
// the text label's tag holds the extra height added in OnCreateViewHolder
_holder.setHeight((int) (BA.ObjectToNumber(_lbl.getTag()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// Every bind slides the row in from one screen width to the left over 400 ms.
_a.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_a.setDuration((long) (400));
_a.Start((android.view.View)(_holder.getObject()));
return "";
}
/**
 * Builds one row for one position: loads the row layout, fills texts and image from the row map,
 * stores click data in tags, and grows the row when the description needs more room.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _height = 0;
sylavio.retrofitglide.Amir_Glide _glid = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
// _position indexes straight into _item_su1. This relies on the one-holder-per-position rule from
// _lv_su1_getitemviewtype.
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._item_su1.Get(_position)));
// LoadLayout re-points _lbltext, _lblname and the other row wrappers at this holder's new views.
// The lines below edit this row only.
_holder.LoadLayout("lyrec",mostCurrent.activityBA);
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltext.getObject()))),mostCurrent._lbltext.getTextSize());
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_map.Get((Object)("description"))));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_map.Get((Object)("name"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblname.getObject()))),mostCurrent._lblname.getTextSize());
// Name and subject are held to one line; the name is cut off with an ellipsis at the end.
mostCurrent._lblname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setEllipsize("END");
mostCurrent._lblcat.setText(BA.ObjectToCharSequence(_map.Get((Object)("subject"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcat.getObject()))),mostCurrent._lblcat.getTextSize());
mostCurrent._lblcat.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// lblcat width = subject width + 10 dip (added inside _measuretext) + 4 dip. For example, 200 px
// of text at density 2 gives 200 + 20 + 8 = 228 px.
mostCurrent._lblcat.setWidth((int) (Double.parseDouble(_measuretext(BA.ObjectToString(_map.Get((Object)("subject"))),(int) (mostCurrent._lblcat.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._lblcat.getTypeface()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Right-aligns lblcat with a 4%x margin: left = panelcontent width − 4%x − lblcat width.
mostCurrent._lblcat.setLeft((int) (mostCurrent._panelcontent.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-mostCurrent._lblcat.getWidth()));
mostCurrent._lblprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lblprofile.setTag(anywheresoftware.b4a.keywords.Common.Null);
// The placeholder image is set first, then the image loader fetches a picture named after the
// row's id, center-cropped with rounded corners. A failure is logged and the row is still built.
try { mostCurrent._lblprofile.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._lblprofile.getWidth(),mostCurrent._lblprofile.getHeight()).getObject()));
_glid = new sylavio.retrofitglide.Amir_Glide();
_glid.Initializer(processBA).Default();
_glid.Load("http://media.example/instalinks/image/"+BA.ObjectToString(_map.Get((Object)("id")))+".jpg").Apply(_glid.getRO().Transform(_glid.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into((android.widget.ImageView)(mostCurrent._lblprofile.getObject()));
_glid.getGlide().ClearMemory();
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
anywheresoftware.b4a.keywords.Common.LogImpl("314090271",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The vip label is shown only when the row's tf value is "2".
if (BA.ObjectToString(_map.Get((Object)("tf"))).equals("2")) { 
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Tags carry row data to the click handlers. The report button gets the whole map, the share
// button gets name + CRLF + link, and lblozviat and panelcontent get the link to open.
mostCurrent._reportbtn.setTag(_map.getObject());
mostCurrent._sharebtn.setTag((Object)(BA.ObjectToString(_map.Get((Object)("name")))+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_map.Get((Object)("link")))));
mostCurrent._lblozviat.setTag(_map.Get((Object)("link")));
mostCurrent._panelcontent.setTag(_map.Get((Object)("link")));
_su = new anywheresoftware.b4a.objects.StringUtils();
_height = mostCurrent._lbltext.getHeight();
// grows the item when the description needs more room than the layout gives it
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_height) { 
// For example, if the layout gives the label 100 px and its text needs 160, the label grows to
// 160, panelcontent grows by 60 and _lastheight becomes 60. The lines below move line2, the share
// and report buttons with their captions, and lblcat to match the new height.
mostCurrent._lbltext.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))));
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_height));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_height);
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getHeight()+mostCurrent._lbltext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
// The share button, report button and lblcat are kept 3%x above the panel's new bottom, and each
// caption sits directly under its button.
mostCurrent._sharebtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._sharebtn.getHeight()));
mostCurrent._sharetext.setTop((int) (mostCurrent._sharebtn.getHeight()+mostCurrent._sharebtn.getTop()));
mostCurrent._reportbtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._reportbtn.getHeight()));
mostCurrent._reporttext.setTop((int) (mostCurrent._reportbtn.getHeight()+mostCurrent._reportbtn.getTop()));
mostCurrent._lblcat.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._lblcat.getHeight()));
 }else {
_lastheight = (int) (0);
 };
// The extra height is stored on the label's tag because _lv_su1_onbindviewholder receives only the
// holder and reads it back from there.
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
public static String  _lv_su1_onscrolled(int _dx,int _dy) throws Exception{
// Requests the next page when the last visible item is the last row, no page request is pending,
// and there are more than 11 rows (size − 1 > 10). For example, with 20 rows loaded, reaching row
// 19 asks for rows 20 to 40.
if (mostCurrent._lv_su1.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==mostCurrent._item_su1.getSize()-1 && _islast==anywheresoftware.b4a.keywords.Common.False && mostCurrent._item_su1.getSize()-1>10) { 
_islast = anywheresoftware.b4a.keywords.Common.True;
_isreqlimit = anywheresoftware.b4a.keywords.Common.True;
// Calling with both flags false takes the append path in _getposts, so the list is kept and no
// term comparison is made.
_getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading..."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Measures text width on a canvas over the activity view, using the given size and typeface. It
 * returns the width plus 10 dip as a string, which the caller parses back into a number.
 */
public static String  _measuretext(String _text,int _txtsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tw) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
float[] _arr = null;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_arr = new float[]{_c.MeasureStringWidth(_text,_tw.getObject(),(float) (_txtsize)),_c.MeasureStringHeight(_text,_tw.getObject(),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_txtsize))};
return BA.NumberToString((_arr[(int) (0)])+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
}
/**
 * Opens the row's link with an ACTION_VIEW intent. The link comes from the tag set when the row
 * was built.
 */
public static String  _panelcontent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pw = null;
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
_pw = new anywheresoftware.b4a.objects.PanelWrapper();
_pw.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize(_iw.ACTION_VIEW,BA.ObjectToString(_pw.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
return "";
}
public static String  _panelreport_click() throws Exception{
// A tap on the report panel background hides the panel over 250 ms.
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
// Rebuilds the refresh indicator with its color after each refresh finishes.
mostCurrent._refresh.UpdateView().MaterialRefreshView().Color((int) (0xff11d361)).Build();
return "";
}
public static String  _refresh_onrefreshstart() throws Exception{
// Performs the same reset as the refresh button: offset 0, no remembered term, append mode off.
// The pull then runs a fresh search for the current text.
_limit = (int) (0);
_oldkalameh = "";
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
_getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fills the report panel from the row map held in the tag and clears the form. It sets the reason
 * back to the prompt entry and keeps the item id on the send button for _sendreport_click.
 */
public static String  _reportbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lb.getTag()));
mostCurrent._labelreporttitle.setText(BA.ObjectToCharSequence("Report: "+BA.ObjectToString(_map.Get((Object)("name")))));
mostCurrent._edittextemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittexttozihat.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinnerdalil.setSelectedIndex((int) (0));
mostCurrent._sendreport.setTag(_map.Get((Object)("id")));
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _sendrep_onerror(String _error,int _statuscode) throws Exception{
// Hides the sending dialog and shows a failure toast; the report panel stays open.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sendrep_onnext(sylavio.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only a trimmed body of exactly "1" counts as success and hides the panel. Anything else shows a
// failure toast and leaves the form open so the user can send again.
if (_body.getString().trim().equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report submitted"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _sendreport_click() throws Exception{
sylavio.retrofit.Retrofit _retrofit = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
// All four inputs are required: a reason other than index 0, plus details, name and email that are
// not blank after trimming. Otherwise a toast asks for them and nothing is sent.
if (mostCurrent._spinnerdalil.getSelectedIndex()==0 || mostCurrent._edittexttozihat.getText().trim().equals("") || mostCurrent._edittextname.getText().trim().equals("") || mostCurrent._edittextemail.getText().trim().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete all of the above"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_retrofit = new sylavio.retrofit.Retrofit();
_retrofit.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
// The request carries a fixed action code, the form fields, the item id from the send button tag
// and the device id from _getandroid_id. It goes to the same server script as the search.
_map.Put((Object)("ac"),(Object)("6"));
_map.Put((Object)("reason"),(Object)(mostCurrent._spinnerdalil.getSelectedItem()));
_map.Put((Object)("name"),(Object)(mostCurrent._edittextname.getText()));
_map.Put((Object)("email"),(Object)(mostCurrent._edittextemail.getText()));
_map.Put((Object)("massage"),(Object)(mostCurrent._edittexttozihat.getText()));
_map.Put((Object)("id_links"),mostCurrent._sendreport.getTag());
_map.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_retrofit.Post("sendrep","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
// The progress dialog stays until a sendrep reply or error hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Sending report..."));
 };
return "";
}
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Shares the name-and-link text that was stored in the tag, then plays the shake animation on the
// button.
mostCurrent._pncodehelper_ma._sharetext(mostCurrent.activityBA,BA.ObjectToString(_lb.getTag()));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
return "";
}
/**
 * Fixes the view at exactly the given number of lines and cuts off any overflow with an ellipsis
 * at the end.
 */
public void limittext(TextView view, int lines) {
view.setLines(lines);
view.setEllipsize(TextUtils.TruncateAt.END);
}
}

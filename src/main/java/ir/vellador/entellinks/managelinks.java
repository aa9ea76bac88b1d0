/*
 * Android activity that lists the device user's submitted pages in a pull-to-refresh RecyclerView,
 * fetched by form POST, and lets the user open each one, deactivate it after a Yes/No dialog, or
 * submit a new one. The lifecycle code creates processBA once per process and waits for the first
 * layout pass. It then runs initializeProcessGlobals, _globals and _activity_create in that order,
 * passing lowercase event names to processBA that match the static underscore-prefixed handlers
 * further down. Those handlers share static state and the fields of mostCurrent, so they expect
 * mostCurrent to be the live instance. _getposts fills _item_su1 through _getposts_onnext, and the
 * LV_Su1 callbacks read it; row tags carry each item's id, link and extra text height to the click
 * and bind handlers.
 */
package ir.vellador.entellinks;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;

import ir.sylavio.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class managelinks extends Activity implements B4AActivity{
	/**
	 * Points at the instance from onCreate/onResume until onPause, and is null while paused. Every
	 * static handler below dereferences it. afterFirstLayout and ResumeMessage compare against it
	 * to drop work meant for an instance that has since been replaced.
	 */
	public static managelinks mostCurrent;
	/**
	 * Set true once WaitForLayout has seen a non-zero width. onCreate resets it so that each new
	 * instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed as that event's
	 * firstTime argument, then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built in the first onCreate of the process and kept static, so later instances reuse it. A
	 * null value is how onCreate tells a fresh process from a recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still reachable and is not the new instance, so only one instance keeps receiving
     * events.
     */
    public static WeakReference<Activity> previousOne;
    
	@Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
		mostCurrent = this;
        // A fresh process: build processBA, load the handler table for this class and record the
        // display density before anything is laid out.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.vellador.entellinks", "ir.vellador.entellinks.managelinks");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (managelinks).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView; calling it after the content view
        // is set would throw.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
// Cleared so that nothing reads a previous instance's activity BA until afterFirstLayout installs
// this one's.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset per instance so that WaitForLayout runs its full poll for this new layout.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is scheduled only when startFromActivity returns true; otherwise wl
        // is only handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, because _activity_create sizes views
	 * from real dimensions. It then pins the layout params to the measured size and runs
	 * afterFirstLayout, at most once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A stale posted copy arriving after the flag is set does nothing.
			if (afterFirstLayout)
				return;
			// The activity paused before layout finished, so polling stops here.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root's params to the measured pixel size before any child views are loaded
			// into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's activity BA, initializes globals and raises activity_create followed
	 * by activity_resume. It runs only from WaitForLayout, after the root has a size.
	 */
	private void afterFirstLayout() {
        // Another instance became current during the poll delay; this one must not raise create.
        if (this != mostCurrent)
			return;
		// Tied to this instance's layout and to processBA, so it is rebuilt for every new
		// instance.
		activityBA = new BA(this, layout, processBA, "ir.vellador.entellinks", "ir.vellador.entellinks.managelinks");
        
        // Held weakly in the shared process BA so that a finished instance can be garbage
        // collected.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.vellador.entellinks.managelinks", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then instance globals (_globals creates the view
        // wrappers), then activity_create, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (managelinks) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so that later recreations pass false.
		isFirst = false;
		// activity_create may have paused or replaced this instance; in that case resume is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (managelinks) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API level 11 or later, the options menu is invalidated reflectively so that items
        // added during activity_create are built by onCreateOptionsMenu.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items before the menu exists, and onCreateOptionsMenu turns them into Android menu
	 * entries. The list is created on the first add, so null means there are no items.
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
		// Enables the action bar home button only when an activity_actionbarhomeclick handler
		// exists. Reflection is used for the lookup, and any failure is only printed.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
		}
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook returning true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;		
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked to show in the action bar, reflectively and
                    // only on API level 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its lower-cased event name plus _click; for example, an event name
			// of Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this fixed item id raises activity_actionbarhomeclick and consumes the selection;
        // any other id goes to the platform handler.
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
    		// The hook's result is ignored, and true is returned on every call, so the menu is
    		// shown.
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
       // Focus changes are raised only when a handler exists, checked on each call.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu entry, holding the event name built in onCreateOptionsMenu. It raises
	 * that event with the item title as sender and consumes the click.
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
		return managelinks.class;
	}
    /**
     * Tri-state caches: null until the first key event checks whether the handler exists, then
     * reused for the rest of the instance's life.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API level 18 or later, back is consumed at once and the activity_keypress handler
			// runs after onKeyDown returns. HandleKeyDelayed then decides whether to finish.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously so that a key the handler declines can still reach
				// super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either later (run) or immediately (runDirectly). A null or true
	 * result consumes the key, false on back finishes the activity, and false on any other key
	 * returns false. For example, a false result for KEYCODE_BACK calls finish() and returns true.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown, without the back-key case: a null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that
		// launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null while the first layout poll is pending, so there is nothing to
        // pause.
        if (_activity == null)
            return;
		// A newer instance is current, and pausing this one must not raise events for it.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (managelinks) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that handlers, WaitForLayout and ResumeMessage stop acting on this instance.
        mostCurrent = null;
        // Recorded only when the activity is not finishing, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so that a later onCreate does not look at this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		// Becomes current again before the posted resume checks for it.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here. ResumeMessage re-checks mostCurrent, so a
        	// pause that happens in between cancels it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so that a pending message does not keep a finished instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (managelinks) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwarded to processBA first, then to the hooks; the hook receives only the two codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult event per permission, with true when the grant
		// result is 0, which is PackageManager.PERMISSION_GRANTED. The two arrays are indexed
		// together.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    /**
     * Looks up the class named main in the app's package and invokes its static
     * initializeProcessGlobals. Any reflection failure is rethrown unchecked, which stops the
     * create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _limit = 0;
/**
 * Built in _activity_create with the event prefix LV_Su1, which is where the _lv_su1_* callback
 * names below come from.
 */
public Amir_RecyclerView _lv_su1 = null;
/**
 * Backing list for the rows, each element being the map of one JSON object from getPosts. It is
 * cleared on refresh and appended to by _getposts_onnext.
 */
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _homecontent = null;
public Amir_RVRefreshLayout _refresh = null;
public anywheresoftware.b4a.objects.LabelWrapper _viplbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lblprofile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvaziat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcat = null;
public anywheresoftware.b4a.objects.LabelWrapper _deletebtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Extra pixel height the most recently created row's description needed beyond its layout height,
 * or 0 when the text fitted.
 */
public static int _lastheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _reporttext = null;
public static boolean _islast = false;
/**
 * When false, the handlers take the first-load branch (progress bar, new adapter, retry button and
 * toasts). The true branches only toast and notify the existing adapter.
 */
public static boolean _isreqlimit = false;
public starter _starter = null;
public main _main = null;
public main2 _main2 = null;
public viewallac _viewallac = null;
public pncodehelper_ma _pncodehelper_ma = null;
public sendlink _sendlink = null;
public firebasemessaging _firebasemessaging = null;
public searchac _searchac = null;
/**
 * Loads the screen layout, builds the list and its pull-to-refresh wrapper, adjusts the text of
 * every loaded view, then starts the first fetch. It relies on _globals having created the
 * wrappers it uses.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _lblv = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
mostCurrent._activity.LoadLayout("managelinks",mostCurrent.activityBA);
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
// Places the list at the top left of _homecontent at full width. Its height is _homecontent's
// height plus its top minus _panel1's height; for example, top 100, height 1500 and panel 150 give
// 1450 px.
mostCurrent._homecontent.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._homecontent.getHeight()+mostCurrent._homecontent.getTop()-mostCurrent._panel1.getHeight()));
// The refresh layout wraps the list and uses the Refresh prefix, matching _refresh_onrefreshstart
// and _refresh_onrefreshcomplete.
mostCurrent._refresh.Initializer(processBA,"Refresh",mostCurrent._lv_su1.getObject()).MaterialRefreshView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))).Color((int) (0xff11d361)).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ShadowElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Build();
mostCurrent._refresh.setStyle((int) (1));
// Brings the progress bar in front of the views just added.
mostCurrent._progressbar1.BringToFront();
_limit = (int) (0);
mostCurrent._item_su1.Initialize();
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_lblv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// Walks every view the layout loaded and passes the text views and buttons through _settextsize
// and _convertenglishtofarsi.
anywheresoftware.b4a.BA.IterableList group = mostCurrent._activity.GetAllViewsRecursive();
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_lblv.setObject((android.view.View)(group.Get(index)));
// The try sits inside the loop, so it covers one view at a time. A view with a null tag throws on
// equals and is skipped while the loop continues, and a view tagged with the string "null" fails
// the check.
try {
if ((_lblv.getTag()).equals(BA.ObjectToCharSequence("null")) == false) { 
if (_lblv.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_lblv.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),_lb.getTextSize());
_lb.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_lb.getText())));
 }else if(_lblv.getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_lblv.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),_btn.getTextSize());
_btn.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_btn.getText())));
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); }
}
};
// Initial load without refresh: _item_su1, which was just initialized empty, is appended to, and
// the unused-by-caller last id is passed as "".
_getposts("",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Retry after a failure: resets the paging state and reloads with refresh so the list is cleared
 * first.
 */
public static String  _btnrefresh_click() throws Exception{
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts("",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the confirmation flow at state 0; it suspends at the dialog and continues when the answer
 * arrives.
 */
public static void  _deletebtn_click() throws Exception{
ResumableSub_deleteBtn_click rsub = new ResumableSub_deleteBtn_click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the delete flow. State 0 shakes the tapped label, shows the Yes/No dialog and
 * waits on msgbox_result; 5 stores the answer; 1 moves to 3 only on a positive answer; 3 posts the
 * request; 4 ends at -1. The fields keep _cb and the answer across the suspension.
 */
public static class ResumableSub_deleteBtn_click extends BA.ResumableSub {
/**
 * The flow is built with a null parent. Reads such as parent.mostCurrent still work because those
 * fields are static, and Java resolves them by type rather than by instance.
 */
public ResumableSub_deleteBtn_click(ir.vellador.entellinks.managelinks parent) {
this.parent = parent;
}
ir.vellador.entellinks.managelinks parent;
anywheresoftware.b4a.objects.LabelWrapper _cb = null;
int _result = 0;
Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cb = new anywheresoftware.b4a.objects.LabelWrapper();
// The tapped label is the Sender, and its tag holds the item id set in _lv_su1_oncreateviewholder.
_cb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
parent.mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cb.getObject()))));
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("After confirming this message, your Page will be taken off display and you will never be able to activate it again, will you continue?"),BA.ObjectToCharSequence("Deactivation"),"Yes","No","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
// Returns here; resume is called again with result[0] holding the dialog answer, which enters
// state 5.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Any answer other than POSITIVE goes to state 4 without sending a request.
if ((_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_ret = new Retrofit();
_ret.Initialize2(parent.processBA,parent.mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("ac"),(Object)("12"));
_map.Put((Object)("id_user"),(Object)(parent.mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_map.Put((Object)("id"),_cb.getTag());
// Form POST tagged dellink with ac 12, the device id and the item id. The result reaches
// _dellink_onnext or _dellink_onerror, and both hide the progress dialog shown next.
_ret.Post("dellink","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Disabling..."),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty on purpose: the dialog answer is taken by ResumableSub_deleteBtn_click, which waits on the
 * same msgbox_result name.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _dellink_onerror(String _errormessage,int _statuscode) throws Exception{
// On a network or HTTP failure, the progress dialog is hidden and the list is left unchanged.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error, try again"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _dellink_onnext(Amir_ResponseBody _res) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Success means the body, once trimmed, is exactly "1". The list is then reloaded with refresh so
// that it shows the change.
if (_res.getString().trim().equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The link has been disabled"),anywheresoftware.b4a.keywords.Common.True);
_getposts("",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error, try again"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Requests the pages registered for this device. With _isrefresh, the list is emptied and the
 * adapter notified before the request so stale rows do not remain; any failure there is logged and
 * the request still goes out.
 */
public static String  _getposts(String _lastid,boolean _isrefresh) throws Exception{
Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
if (_isrefresh) { 
try {
mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311665416",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// First-load UI state: progress bar shown and retry button hidden until a response arrives.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_ret = new Retrofit();
_ret.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("ac"),(Object)("11"));
_map.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
// The getPosts tag pairs with the _getposts_onnext and _getposts_onerror handlers below.
_ret.Post("getPosts","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
return "";
}
public static String  _getposts_onerror(String _errormessage,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("311730945",_errormessage,0);
// On first load, this stops the refresh spinner and the progress bar and brings back the retry
// button; otherwise it only shows a toast.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful!"),anywheresoftware.b4a.keywords.Common.False);
_islast = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Parses the response into _item_su1 and shows it. On first load it installs a new adapter, and
 * otherwise it notifies the existing one. Short bodies, bad JSON or a non-array body all end in
 * the "no pages" message or the "no new item" message.
 */
public static String  _getposts_onnext(Amir_ResponseBody _res) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _js = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _mp1 = null;
int _i = 0;
Amir_RVAdapter _adapter = null;
anywheresoftware.b4a.keywords.Common.LogImpl("311796481",_res.getString(),0);
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Bodies of 5 characters or fewer count as no pages; for example, "[]" (2 characters) goes
// straight to the else branch below.
if (_res.getString().length()>5) { 
try {
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
_js.Initialize(_res.getString());
_list1 = new anywheresoftware.b4a.objects.collections.List();
// The body must be a top-level JSON array; anything else throws into the catch.
_list1 = _js.NextArray();
_mp1 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step9 = 1;
final int limit9 = (int) (_list1.getSize()-1);
// Runs i from 0 to size-1; for an empty array the limit is -1 and the loop body never runs.
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
// _mp1 is one reused wrapper, but Add stores the underlying map, so each element stays distinct.
_mp1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
mostCurrent._item_su1.Add((Object)(_mp1.getObject()));
 }
};
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lv_su1.setColor((int) (0xfff9f9f9));
_adapter = new Amir_RVAdapter();
// A new adapter with the LV_Su1 prefix, whose item count comes from _lv_su1_getitemcount and
// therefore from _item_su1.
_adapter.Initialize(processBA,"LV_Su1",_adapter.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
 }else {
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 };
_islast = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("311796506",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You have not registered a Pages yet"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no new item"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You have not registered a Pages yet"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no new item"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Creates fresh wrappers for every view field and resets the static flags. It runs from
 * initializeGlobals just before activity_create, so create finds non-null objects in _lv_su1,
 * _item_su1 and the rest.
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
mostCurrent._lblvaziat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._deletebtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lastheight = (int) (0);
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._line1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharetext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reporttext = new anywheresoftware.b4a.objects.LabelWrapper();
_islast = anywheresoftware.b4a.keywords.Common.False;
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static int  _lv_su1_getitemcount() throws Exception{
// Rows exist only for what is in _item_su1, so changes show only after the adapter is notified or
// replaced.
return mostCurrent._item_su1.getSize();
}
public static int  _lv_su1_getitemviewtype(int _pos) throws Exception{
// Every position gets its own view type, so RecyclerView keeps a separate pool per position and
// does not reuse a holder across rows.
return _pos;
}
/**
 * Sets the row height from the extra text height stored as a tag, then slides the row in. It reads
 * the third child of the holder's first view and treats its tag as a number.
 */
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b = null;
anywheresoftware.b4a.objects.LabelWrapper _lblm = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_b = new anywheresoftware.b4a.objects.PanelWrapper();
_b.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lblm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblm.setObject((android.widget.TextView)(_b.GetView((int) (2)).getObject()));
// Height is the tag plus 34% and 3% of the activity width; on a 1000 px wide screen with tag 80,
// that gives 80 + 340 + 30 = 450 px.
_holder.setHeight((int) (BA.ObjectToNumber(_lblm.getTag())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
// Slides the row in from one screen width to the left over 400 ms, on every bind.
_ani.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_ani.setDuration((long) (400));
_ani.Start((android.view.View)(_holder.getObject()));
return "";
}
/**
 * Builds the full content of one row, since each position has its own holder: texts, category
 * chip, avatar, status label, and description growth with the controls below it moved down. Ids
 * and links go into tags for the click handlers.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Amir_Glide _glide = null;
String _status = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
int _height = 0;
// the view type is the item position (see _lv_su1_getitemviewtype)
_item = new anywheresoftware.b4a.objects.collections.Map();
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._item_su1.Get(_viewtype)));
anywheresoftware.b4a.keywords.Common.LogImpl("312058626",BA.NumberToString(_viewtype),0);
// The writes below go through the activity fields _lbltext, _lblname, _lblcat, _lblprofile,
// _viplbl, _lblvaziat, _deletebtn and _panelcontent right after this load.
_holder.LoadLayout("lyrec2",mostCurrent.activityBA);
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltext.getObject()))),mostCurrent._lbltext.getTextSize());
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_item.Get((Object)("description"))));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblname.getObject()))),mostCurrent._lblname.getTextSize());
mostCurrent._lblname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setEllipsize("END");
mostCurrent._lblcat.setText(BA.ObjectToCharSequence(_item.Get((Object)("subject"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcat.getObject()))),mostCurrent._lblcat.getTextSize());
mostCurrent._lblcat.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The category label is sized to its text: _measuretext gives the width plus 10 dip, and 4 dip
// more is added here.
mostCurrent._lblcat.setWidth((int) (Double.parseDouble(_measuretext(BA.ObjectToString(_item.Get((Object)("subject"))),(int) (mostCurrent._lblcat.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(mostCurrent._lblcat.getTypeface())))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Right-aligns the category: left = panel width - 4% of the width - label width; for example, 900
// - 40 - 200 = 660 px.
mostCurrent._lblcat.setLeft((int) (mostCurrent._panelcontent.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-mostCurrent._lblcat.getWidth()));
mostCurrent._lblprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lblprofile.setTag(anywheresoftware.b4a.keywords.Common.Null);
try {
// Shows the asset placeholder sized to the image view first, then asks Glide to load the image
// named after the item id, center-cropped with rounded corners. Failures are only logged.
mostCurrent._lblprofile.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._lblprofile.getWidth(),mostCurrent._lblprofile.getHeight()).getObject());
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
_glide.Load("http://app.example/instalinks/image/"+BA.ObjectToString(_item.Get((Object)("id")))+".jpg").Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into(mostCurrent._lblprofile.getObject());
_glide.getGlide().ClearMemory();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("312058656",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The tf value drives both labels. 2 shows the VIP label. 0 reads Awaiting review, -1 or -2 read
// failed, and 1 or 2 read Accepted; any other value leaves _lblvaziat as the layout set it.
_status = BA.ObjectToString(_item.Get((Object)("tf")));
if ((_status).equals(BA.NumberToString(2))) { 
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// Carries the item id to ResumableSub_deleteBtn_click through the Sender's tag.
mostCurrent._deletebtn.setTag(_item.Get((Object)("id")));
if ((_status).equals(BA.NumberToString(0))) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence("Awaiting review"));
mostCurrent._lblvaziat.setColor((int) (0xff039be5));
 }else if(((_status).equals(BA.NumberToString(-1)) || (_status).equals(BA.NumberToString(-2)))) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence("failed"));
mostCurrent._lblvaziat.setColor((int) (0xffe53935));
 }else if(((_status).equals(BA.NumberToString(1)) || (_status).equals(BA.NumberToString(2)))) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence("Accepted"));
mostCurrent._lblvaziat.setColor((int) (0xff43a047));
 };
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblvaziat.getObject()))),mostCurrent._lblvaziat.getTextSize());
// Carries the item's link to _panelcontent_click.
mostCurrent._panelcontent.setTag(_item.Get((Object)("link")));
_su = new anywheresoftware.b4a.objects.StringUtils();
_height = mostCurrent._lbltext.getHeight();
// Grows the description only when the measured text is taller than the label. For example, a 120
// px label whose text measures 200 becomes 200, the panel grows by 80, and 80 is recorded; line2,
// the delete, share and category views are then moved down to match.
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_height) { 
mostCurrent._lbltext.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_height));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_height);
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getTop()+mostCurrent._lbltext.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._deletebtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._deletebtn.getHeight()));
mostCurrent._sharetext.setTop((int) (mostCurrent._deletebtn.getHeight()+mostCurrent._deletebtn.getTop()));
mostCurrent._lblcat.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._lblcat.getHeight()));
 }else {
_lastheight = (int) (0);
 };
// Stored as the description label's tag so that _lv_su1_onbindviewholder can add it to the row
// height.
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
/**
 * Returns the width of the text in pixels for the given font and size, plus 10 dip, as a string;
 * the caller parses it back with Double.parseDouble.
 */
public static String  _measuretext(String _text,int _text_size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
float _width = 0f;
float _height = 0f;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_width = 0f;
_height = 0f;
_width = (float) (_c.MeasureStringWidth(_text,_font.getObject(),_text_size));
_height = (float) (_c.MeasureStringHeight(_text,_font.getObject(),_text_size+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
return BA.NumberToString(_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
}
public static String  _newlinklbl_click() throws Exception{
mostCurrent._sendlink._isp = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._sendlink.getObject()));
return "";
}
public static String  _newlinklbl_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Send A new Page"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the row's link, taken from the panel's tag, in whatever app handles ACTION_VIEW.
 */
public static String  _panelcontent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_sender.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,BA.ObjectToString(_sender.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _refresh_onrefreshcomplete() throws Exception{
// Re-applies the spinner color after each refresh completes.
mostCurrent._refresh.UpdateView().MaterialRefreshView().Color((int) (0xff11d361)).Build();
return "";
}
/**
 * Pull-to-refresh does the same reset and cleared reload as _btnrefresh_click; the _getposts
 * result handlers stop the spinner.
 */
public static String  _refresh_onrefreshstart() throws Exception{
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts("",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Limits the TextView to the given number of lines, with an ellipsis at the end of any cut text.
 */
public void  limittext(android.widget.TextView ctl,int lines){
		ctl.setLines(lines);
		ctl.setEllipsize(android.text.TextUtils.TruncateAt.END);
	}
}

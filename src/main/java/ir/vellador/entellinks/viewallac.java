/*
 * Shows a scrolling list of posted links for the subject held in main2._subj, fetched from the
 * server 20 at a time through Retrofit POSTs, and lets the user open, share or report each post.
 * The Android lifecycle methods at the top drive the BA runtime: onCreate builds a BALayout,
 * WaitForLayout polls until it has a size, and afterFirstLayout then raises the globals,
 * activity_create and activity_resume events, which are dispatched by name to the lowercase
 * underscore methods below. Paging state lives in the static fields _limit, _islast and
 * _isreqlimit, which _getposts, its onnext and onerror callbacks, and the scroll handler all
 * share. The recycler view callbacks read rows from _item_su1, a list of maps filled from the JSON
 * array in each response. A banner ad panel is added at the bottom only when main's status flag is
 * "1" and a banner id is set.
 */
package ir.vellador.entellinks;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class viewallac extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground, set in onCreate and onResume and cleared in
	 * onPause. Every static event method below reaches its views through it, so those methods
	 * expect it to be non-null while an event runs.
	 */
	public static viewallac mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate that
     * finds processBA already set finishes that instance, so only one copy stays alive. onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. Each onCreate resets it, so a new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process has been raised. It is passed to
     * _activity_create as the firsttime argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide BA, created by the first onCreate and kept for later instances. All events in
     * this class are raised through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA that stays null until afterFirstLayout runs. onResume uses the null value to
     * recognise an instance that is still being created.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu adds no items and
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads this class's event subs
        // and sets the device scale. A later instance instead finishes the paused previous
        // instance if it is still reachable and is not this one.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.vellador.entellinks", "ir.vellador.entellinks.viewallac");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (viewallac).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature to run before setContentView at the next lines,
        	// otherwise it throws.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to the old activity BA. afterFirstLayout installs the new one
        // once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted, 5 ms later, only when startFromActivity returns true.
        // When it returns false, this method posts nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the current layout has a non-zero width, then calls
	 * afterFirstLayout exactly once for that layout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling when the layout has already been handled, or when no instance is
			// current because it was paused between posts.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the root layout keeps exactly
			// these dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here. The process globals and this activity's globals (fresh view wrappers)
	 * must exist before activity_create loads the layout into them, and isFirst is cleared only
	 * after create has seen it.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.vellador.entellinks", "ir.vellador.entellinks.viewallac");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View id numbering restarts from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode only path. It raises SHELL for the first create, then CREATE with this
        // instance's objects, and rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.vellador.entellinks.viewallac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (viewallac) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Code run from activity_create may have replaced this instance, so resume is raised only
		// if it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (viewallac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt. Any failure is only printed.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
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
				        // On API 11 and above, items flagged addToBar ask to be shown in the
				        // action bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so an item with event name "Save" raises
			// "save_click" when it is tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this fixed item id raises activity_actionbarhomeclick and is consumed. All
    // other ids go to the default handler.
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
    // The hook's result is ignored. Returning true always keeps the menu displayable.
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
       // The event is raised only when the sub exists, and the focus state is passed as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises "<eventname>_click" with the item's title as the sender, and always reports the
		 * click as handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return viewallac.class;
	}
    /**
     * Cached results of subExists lookups. Both stay null until the first key event and are then
     * fixed for this instance.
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
			// On API 18 and above, Back is consumed at once and the keypress event runs later from
			// a posted HandleKeyDelayed. Other keys are handled synchronously and reach super only
			// when runDirectly returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res =  new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true event result consumes the key. A false result finishes the activity for
		 * Back and lets the system handle any other key. For example, _activity_keypress returns
		 * True while the report panel is visible, so Back only hides the panel; with the panel
		 * hidden it returns False, so Back closes the activity.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Replacing the stored intent makes later getIntent calls return this new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skips pause handling while creation has not finished (_activity still null) or when
        // another instance is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells activity_pause whether the user closed the activity (true) or it is
        // only going to the background.
        BA.LogInfo("** Activity (viewallac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Once mostCurrent is cleared, pending WaitForLayout and ResumeMessage runs do nothing. An
        // instance that is not finishing is remembered, so the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // While activityBA is still null, afterFirstLayout raises resume itself. Skipping the
        // posted message here avoids a second resume event.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending message does not keep a closed activity reachable.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            viewallac current = mostCurrent;
			// Drops the resume if the activity was paused, or another instance became current,
			// between posting and running.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (viewallac) Resume **");
            // The current instance is checked again just before the event is raised.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The full result goes to processBA. The hook receives only the request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    
    private static void initializeGlobals() {
        // Raises the "globals" event, which runs _globals to create fresh view wrappers and reset
        // the paging fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, and expects grantResults to
        // have the same length as permissions. A result of 0 is sent as true and anything else as
        // false. For example, results {0, -1} for two permissions give events (p0, true) and (p1,
        // false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Finds the class named "<package>.main" by reflection and runs its static
                // initializeProcessGlobals. Any failure is rethrown as a RuntimeException, which
                // aborts afterFirstLayout.
                final Class<?> clz = Class.forName(BA.applicationContext.getPackageName() +
                    ".main");
                clz.getMethod("initializeProcessGlobals").invoke(null, (Object [])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Offset of the next page to request. _getposts advances it by 20 before the response arrives, and
 * _getposts_onerror moves it back by 20 when a load-more request fails.
 */
public static int _limit = 0;
/**
 * Extra row height computed in _lv_su1_oncreateviewholder. It is copied into the text label's tag
 * for onbindviewholder.
 */
public static int _lastheight = 0;
/**
 * Set while a load-more request started from scrolling is pending, so further scrolling does not
 * start another. Responses and load-more errors reset it.
 */
public static boolean _islast = false;
/**
 * True when the current request loads a further page rather than the first. It selects toasts
 * instead of the full-screen progress bar and refresh button, and it is reset only by a refresh or
 * a new create.
 */
public static boolean _isreqlimit = false;
/**
 * One map per post, in server order. Recycler positions index straight into this list.
 */
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _homecontent = null;
public anywheresoftware.b4a.objects.LabelWrapper _viplbl = null;
/**
 * Row views from the "lyrec" layout. Each LoadLayout call in _lv_su1_oncreateviewholder reassigns
 * them, so they always point at the row created most recently.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _lblprofile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblozviat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcat = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharebtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _reportbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _reporttext = null;
/**
 * Report dialog views. _reportbtn_click fills them and _sendreport_click reads them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelreport = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerdalil = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttozihat = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelreporttitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sendreport = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _refresh = null;
public com.sylavio.rv.Amir_RecyclerView _lv_su1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public ir.vellador.entellinks.main _main = null;
public ir.vellador.entellinks.main2 _main2 = null;
public ir.vellador.entellinks.pncodehelper_ma _pncodehelper_ma = null;
public ir.vellador.entellinks.sendlink _sendlink = null;
public ir.vellador.entellinks.starter _starter = null;
public ir.vellador.entellinks.managelinks _managelinks = null;
public ir.vellador.entellinks.firebasemessaging _firebasemessaging = null;
public ir.vellador.entellinks.searchac _searchac = null;
/**
 * Loads the "viewall" layout, builds the recycler list inside _homecontent, wraps it in the
 * pull-to-refresh view, resets paging and requests the first page. The list is full width, and its
 * height is _homecontent's height plus its top minus _panel1's height. For example, top 60, height
 * 1000 and a panel height of 120 give 940 px.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pncode2 = null;
android.view.View _x = null;
anywheresoftware.b4a.objects.LabelWrapper _lblt = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnt = null;
mostCurrent._activity.LoadLayout("viewall",mostCurrent.activityBA);
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._main2._subj));
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
mostCurrent._homecontent.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._homecontent.getHeight()+mostCurrent._homecontent.getTop()-mostCurrent._panel1.getHeight()));
mostCurrent._refresh.Initializer((anywheresoftware.b4a.BA)(processBA),"Refresh",(android.view.View)(mostCurrent._lv_su1.getObject())).MaterialRefreshView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))).Color((int) (0xff11d361)).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ShadowElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Build();
mostCurrent._refresh.setStyle((int) (1));
// The first entry acts as a placeholder; _sendreport_click rejects a report while index 0 is
// selected.
mostCurrent._spinnerdalil.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"the reason","The link is broken","Irrelevant content","Immoral","Other"}));
mostCurrent._progressbar1.BringToFront();
_limit = (int) (0);
mostCurrent._item_su1.Initialize();
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_pncode2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// Walks every view in the activity. Each TextView whose tag is not the string "null" gets its text
// size adjusted and its text converted by pncodehelper_ma. Any exception for one view is stored as
// the last exception and the loop moves on to the next view.
final anywheresoftware.b4a.BA.IterableList _allviews = mostCurrent._activity.GetAllViewsRecursive();
final int _viewcount = _allviews.getSize()
;int _index = 0;
;
for (; _index < _viewcount;_index++){
_x = (android.view.View)(_allviews.Get(_index));
_pncode2.setObject((android.view.View)(_x));
try {
if (!_pncode2.getTag().equals("null")) {
if (_pncode2.getObjectOrNull() instanceof android.widget.TextView) { 
_lblt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblt.setObject((android.widget.TextView)(_pncode2.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblt.getObject()))),(float) (_lblt.getTextSize()));
_lblt.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_lblt.getText())));
 }else 
{
if (_pncode2.getObjectOrNull() instanceof android.widget.Button) { 
_btnt = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnt.setObject((android.widget.Button)(_pncode2.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnt.getObject()))),(float) (_btnt.getTextSize()));
_btnt.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_btnt.getText())));
 };
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 }
};
// First page load. isref is False because the list is already empty here.
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._astatus).equals("1")) { 
// The ad panel is added only when the status is "1" and the banner id is not the literal text
// "null". It is 50 dip high at the bottom of the screen, with its top at 100%y minus 50 dip.
if ((mostCurrent._main._abanner).equals("null")) { 
 }else {
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"BannerAd",mostCurrent._main._abanner);
mostCurrent._adview1.LoadAd();
};
 };
return "";
}
/**
 * Back closes the report panel with a 250 ms animation and returns True, so the key is consumed.
 * In every other case it returns False, and the key handling finishes the activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panelreport.getVisible()) { 
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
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
public static String  _bannerad_failedtoreceivead(String _error) throws Exception{
return "";
}
public static String  _bannerad_receivead() throws Exception{
// Clears the ad panel and then adds the ad view filling it. Each step's failure is logged
// separately, so the add still runs after a failed clear.
try {
mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("36160388",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("36160393",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Restarts paging from offset 0 and clears the current list before requesting the first page
 * again.
 */
public static String  _btnrefresh_click() throws Exception{
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts an asynchronous POST whose result arrives in _getposts_onnext or _getposts_onerror. With
 * isref true, the list is emptied first. The full-screen progress bar replaces the refresh button
 * only for a first-page request.
 */
public static String  _getposts(String _poref,boolean _isref) throws Exception{
Retrofit _retrofit1 = null;
anywheresoftware.b4a.objects.collections.Map _rep = null;
try {
if (_isref) { 
mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("36684680",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_retrofit1 = new Retrofit();
_retrofit1.Initialize2(processBA,mostCurrent._main._baseurl);
_rep = new anywheresoftware.b4a.objects.collections.Map();
_rep.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("36684693",_poref,0);
// "All" sends ac "5" with no subject. Any other subject sends ac "4" together with the subject
// text.
if (_poref.equals("All")) { 
_rep.Put((Object)("ac"),(Object)("5"));
 }else {
_rep.Put((Object)("ac"),(Object)("4"));
_rep.Put((Object)("subject"),(Object)(_poref));
 };
// The window is [limit, limit+20], and _limit moves forward before any reply. For example, with
// _limit at 20 the request asks for 20 to 40 and _limit becomes 40.
_rep.Put((Object)("limitfrom"),(Object)(_limit));
_rep.Put((Object)("limitto"),(Object)(_limit+20));
_limit = (int) (_limit+20);
_retrofit1.Post("getPosts","/instalinks/eninstalink.php",(java.util.Map)(_rep.getObject()));
return "";
}
public static String  _getposts_onerror(String _tag,int _code) throws Exception{
// A failed first page hides the spinners and shows the refresh button. A failed load-more shows a
// toast, moves _limit back by 20 and clears _islast, so scrolling to the end retries the same
// window. For example, 40 goes back to 20, and the retry asks for 20 to 40 again.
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
 * Hides both progress indicators, then appends each map from the JSON array to _item_su1. A first
 * page installs a new adapter; a later page only notifies the existing adapter.
 */
public static String  _getposts_onnext(Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json1 = null;
anywheresoftware.b4a.BA.IterableList _lst1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mp = null;
com.sylavio.rv.Amir_RVAdapter _aa = null;
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Replies of 5 characters or fewer count as empty. For example, "[]" (length 2) leads to "No Pages
// found" on a first page, or "There is no new item" on load-more.
if (_response.getString().length()>5) { 
try {
_json1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_json1.Initialize(_response.getString());
_lst1 = new anywheresoftware.b4a.objects.collections.List();
_lst1 = _json1.NextArray();
_mp = new anywheresoftware.b4a.objects.collections.Map();
{
final int _count = _lst1.getSize();
for (_i = 0; _i < _count; _i++) {
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst1.Get(_i)));
mostCurrent._item_su1.Add((Object)(_mp.getObject()));
 }
};
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lv_su1.setColor((int) (0xfff9f9f9));
_aa = new com.sylavio.rv.Amir_RVAdapter();
// The adapter raises its callbacks under the "LV_Su1" prefix, which reach the _lv_su1_* methods
// below.
_aa.Initialize(processBA,"LV_Su1",_aa.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((RecyclerView.Adapter)(_aa.getObject()));
 }else {
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 };
_islast = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e111) {
			// A parse failure is handled like an empty reply, except that the exception is also
			// logged.
			processBA.setLastException(e111);
anywheresoftware.b4a.keywords.Common.LogImpl("36815771",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Pages found"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There is no new item"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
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
 * Creates fresh wrappers for the layout views and resets _limit, _lastheight, _islast and
 * _isreqlimit before activity_create runs.
 */
public static String  _globals() throws Exception{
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
mostCurrent._lv_su1 = new com.sylavio.rv.Amir_RecyclerView();
return "";
}
public static String  _lblozviat_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _la = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_la = new anywheresoftware.b4a.objects.LabelWrapper();
// The tag holds the post's link, set in _lv_su1_oncreateviewholder. After a shake animation, it is
// opened with a VIEW intent.
_la.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_la.getObject()))));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW",BA.ObjectToString(_la.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static int  _lv_su1_getitemcount() throws Exception{
// The item count is the size of _item_su1, so appending maps and notifying the adapter makes the
// new rows appear.
if (true) return mostCurrent._item_su1.getSize();
return 0;
}
public static int  _lv_su1_getitemviewtype(int _position) throws Exception{
if (true) return _position;
return 0;
}
/**
 * Sets only the row height and a slide-in animation; the row content was filled when the holder
 * was created. Child 0 of the holder is the row panel, and that panel's child 2 is the text label
 * whose tag carries the extra height. Height = extra + 34%x + 3%x. For example, on a 360 px wide
 * screen with an extra 40 px this gives roughly 40 + 122 + 11 = 173.
 */
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _myholder = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_myholder = new anywheresoftware.b4a.objects.PanelWrapper();
_myholder.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.setObject((android.widget.TextView)(_myholder.GetView((int) (2)).getObject()));
_holder.setHeight((int) (BA.ObjectToNumber(_lbl2.getTag()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
// Each bind slides the row in from one screen width to the left over 400 ms.
_ani.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_ani.setDuration((long) (400));
_ani.Start((android.view.View)(_holder.getObject()));
return "";
}
/**
 * Builds and fills one row from the map at that index: texts, category badge, profile image, VIP
 * marker and the tags that the click handlers read. The text label is then grown to fit its text,
 * and the views below it are moved down.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
ir.sylavio.retrofitglide.Amir_Glide _glide1 = null;
String _stringcontent = "";
anywheresoftware.b4a.objects.StringUtils _strutils = null;
int _height = 0;
// the view type is the item position (see _lv_su1_getitemviewtype)
_mp = new anywheresoftware.b4a.objects.collections.Map();
// Loading "lyrec" after reading the map reassigns the shared row fields to this holder's views, so
// every field used below refers to this row.
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._item_su1.Get(_viewtype)));
_holder.LoadLayout("lyrec",mostCurrent.activityBA);
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltext.getObject()))),(float) (mostCurrent._lbltext.getTextSize()));
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_mp.Get((Object)("description"))));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_mp.Get((Object)("name"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblname.getObject()))),(float) (mostCurrent._lblname.getTextSize()));
mostCurrent._lblname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setEllipsize("END");
mostCurrent._lblcat.setText(BA.ObjectToCharSequence(_mp.Get((Object)("subject"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcat.getObject()))),(float) (mostCurrent._lblcat.getTextSize()));
mostCurrent._lblcat.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The category label's width is the value from _measuretext (text width plus 10 dip) plus another
// 4 dip. The label is then right-aligned 4%x in from the content panel's right edge.
mostCurrent._lblcat.setWidth((int) (Double.parseDouble(_measuretext(BA.ObjectToString(_mp.Get((Object)("subject"))),(int) (mostCurrent._lblcat.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._lblcat.getTypeface()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._lblcat.setLeft((int) (mostCurrent._panelcontent.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-mostCurrent._lblcat.getWidth()));
mostCurrent._lblprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lblprofile.setTag(anywheresoftware.b4a.keywords.Common.Null);
try {
_iv = mostCurrent._lblprofile;
// An asset placeholder is shown first. Glide then loads an image named after the post's id into
// the view, center-cropped with rounded corners of radius 360. A failure here is only logged, and
// the row is still built.
_iv.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._lblprofile.getWidth(),mostCurrent._lblprofile.getHeight()).getObject());
_glide1 = new ir.sylavio.retrofitglide.Amir_Glide();
_glide1.Initializer(processBA).Default();
_glide1.Load("http://links.example/instalinks/image/"+BA.ObjectToString(_mp.Get((Object)("id")))+".jpg").Apply(_glide1.getRO().Transform(_glide1.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into((android.widget.ImageView)(_iv.getObject()));
_glide1.getGlide().ClearMemory();
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("37143455",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_stringcontent = "";
_stringcontent = BA.ObjectToString(_mp.Get((Object)("tf")));
// The VIP label is visible only when the "tf" field is the string "2".
if ((_stringcontent).equals("2")) { 
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._viplbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Tags carry row data to the click handlers. The report button gets the whole map, the share
// button gets name + CRLF + link, and the other two views get the link.
mostCurrent._reportbtn.setTag(_mp.getObject());
mostCurrent._sharebtn.setTag((Object)(BA.ObjectToString(_mp.Get((Object)("name")))+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_mp.Get((Object)("link")))));
mostCurrent._lblozviat.setTag(_mp.Get((Object)("link")));
mostCurrent._panelcontent.setTag(_mp.Get((Object)("link")));
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_height = 0;
_height = mostCurrent._lbltext.getHeight();
// When the measured text is taller than the label, the label and the panel both grow by the
// difference, and line2, the share and report buttons, their captions and the category label are
// moved down to match. For example, a label of 100 px with text measuring 160 px adds 60 px to the
// panel and sets _lastheight to 60; otherwise _lastheight is 0.
if (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_height) { 
mostCurrent._lbltext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_height));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_height);
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getHeight()+mostCurrent._lbltext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._sharebtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._sharebtn.getHeight()));
mostCurrent._sharetext.setTop((int) (mostCurrent._sharebtn.getHeight()+mostCurrent._sharebtn.getTop()));
mostCurrent._reportbtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._reportbtn.getHeight()));
mostCurrent._reporttext.setTop((int) (mostCurrent._reportbtn.getHeight()+mostCurrent._reportbtn.getTop()));
mostCurrent._lblcat.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._lblcat.getHeight()));
 }else {
_lastheight = (int) (0);
 };
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
public static String  _lv_su1_onscrolled(int _dx,int _dy) throws Exception{
// Loads the next page when the last visible position is the last index, no load-more is pending,
// and the list holds more than 11 items (size - 1 > 10). For example, with 20 items and position
// 19 visible, the offset-20 page is requested and a "Loading..." toast is shown.
if (mostCurrent._lv_su1.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==mostCurrent._item_su1.getSize()-1 && _islast==anywheresoftware.b4a.keywords.Common.False && mostCurrent._item_su1.getSize()-1>10) { 
_islast = anywheresoftware.b4a.keywords.Common.True;
_isreqlimit = anywheresoftware.b4a.keywords.Common.True;
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading..."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Measures the text on a canvas over the activity view and returns the width plus 10 dip as a
 * number string. The caller parses it back with Double.parseDouble.
 */
public static String  _measuretext(String _text,int _size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _measure2 = null;
float[] _width = null;
_measure2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_measure2.Initialize((android.view.View)(mostCurrent._activity.getObject()));
// width and height are both measured; only the width is returned
_width = new float[]{_measure2.MeasureStringWidth(_text,_typeface.getObject(),(float) (_size)),_measure2.MeasureStringHeight(_text,_typeface.getObject(),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_size))};
if (true) return BA.NumberToString(_width[(int) (0)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
public static String  _panelcontent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The tapped panel's tag holds the post's link, which is opened with a VIEW intent.
_pnl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW",BA.ObjectToString(_pnl.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _panelreport_click() throws Exception{
// Tapping the report panel itself hides it with the same 250 ms animation used by Back.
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
// Rebuilds the refresh indicator with the same green color as in _activity_create once a refresh
// ends.
mostCurrent._refresh.UpdateView().MaterialRefreshView().Color((int) (0xff11d361)).Build();
return "";
}
public static String  _refresh_onrefreshstart() throws Exception{
// Pull-to-refresh does the same as the refresh button: offset 0, first-page mode, and the list is
// cleared.
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _reportbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _la = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
_la = new anywheresoftware.b4a.objects.LabelWrapper();
// Reads the post map stored in the tag, titles the panel with the post's name, clears the inputs,
// selects the placeholder reason and keeps the post's id in the send button's tag for
// _sendreport_click.
_la.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_la.getObject()))));
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_la.getTag()));
mostCurrent._labelreporttitle.setText(BA.ObjectToCharSequence("Report: "+BA.ObjectToString(_mp.Get((Object)("name")))));
mostCurrent._edittextemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittexttozihat.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinnerdalil.setSelectedIndex((int) (0));
mostCurrent._sendreport.setTag(_mp.Get((Object)("id")));
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _searchbtn_click() throws Exception{
// Opens the search activity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._searchac.getObject()));
return "";
}
public static String  _sendrep_onerror(String _tag,int _code) throws Exception{
// Hides the progress dialog that _sendreport_click showed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sendrep_onnext(Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only a reply that is exactly "1" after trimming counts as success. The report panel is closed
// only in that case, so after a failure the entered fields stay in place.
if ((_response.getString().trim()).equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Report submitted"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unsuccessful"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _sendreport_click() throws Exception{
Retrofit _retrofit1 = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
// Every text field must be non-blank and a reason other than the placeholder at index 0 must be
// selected; otherwise only a toast is shown and nothing is sent.
if (mostCurrent._spinnerdalil.getSelectedIndex()==0 || (mostCurrent._edittexttozihat.getText().trim()).equals("") || (mostCurrent._edittextname.getText().trim()).equals("") || (mostCurrent._edittextemail.getText().trim()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete all of the above"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_retrofit1 = new Retrofit();
_retrofit1.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
// The request sends ac "6" with the reason text, the entered fields, the post id from the button's
// tag, and an id from pncodehelper_ma._getandroid_id.
_map.Put((Object)("ac"),(Object)("6"));
_map.Put((Object)("reason"),(Object)(mostCurrent._spinnerdalil.getSelectedItem()));
_map.Put((Object)("name"),(Object)(mostCurrent._edittextname.getText()));
_map.Put((Object)("email"),(Object)(mostCurrent._edittextemail.getText()));
_map.Put((Object)("massage"),(Object)(mostCurrent._edittexttozihat.getText()));
_map.Put((Object)("id_links"),(Object)(mostCurrent._sendreport.getTag()));
_map.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_retrofit1.Post("sendrep","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
// The dialog is shown after the asynchronous POST has started. It is hidden in both the sendrep
// onnext and onerror callbacks.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Sending report..."));
 };
return "";
}
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _la = null;
_la = new anywheresoftware.b4a.objects.LabelWrapper();
_la.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Passes the "name CRLF link" text from the tag to pncodehelper_ma._sharetext, then plays the
// shake animation on the tapped view.
mostCurrent._pncodehelper_ma._sharetext(mostCurrent.activityBA,BA.ObjectToString(_la.getTag()));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_la.getObject()))));
return "";
}
public static String  _standard_onerror(String _message) throws Exception{
// These ad callbacks only write a log line and change nothing on screen.
anywheresoftware.b4a.keywords.Common.LogImpl("36225921","onError "+_message,0);
return "";
}
public static String  _standard_onhidebannerview() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("36291457","standard_onHideBannerView",0);
return "";
}
public static String  _standard_onnoadavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("36356993","standard_onNoAdAvailable",0);
return "";
}
public static String  _standard_onnonetwork() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("36488065","onNoNetwork",0);
return "";
}
public static String  _standard_onrequestfilled() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("36422529","standard_onRequestFilled",0);
return "";
}
public void limittext(TextView view, int lines) {
    // Fixes the view at exactly the given number of lines and ends overflowing text with an
    // ellipsis.
    view.setLines(lines);
    view.setEllipsize(TextUtils.TruncateAt.END);
}
}

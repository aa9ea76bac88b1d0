/*
 * Runs the main screen of the app on the B4A runtime. The Android lifecycle callbacks forward into
 * a process-wide BA object, which raises named events such as activity_create, activity_resume and
 * activity_keypress on the static underscore-prefixed subs below. After the first layout pass,
 * activity_create builds a right-hand navigation drawer and the scrolling content. It then sends
 * several POST requests to one PHP endpoint, and each reply comes back on a sub named after the
 * event prefix given to Post, for example getcat1_onnext or getadmob_onnext. Those subs parse a
 * JSON array and add row tiles, slider pages, ads, an update panel or an announcement panel.
 * Longer subs are ResumableSub state machines so they can pause on Sleep or a message box, and
 * shared state lives in static fields and in view fields reached through mostCurrent.
 */
package ir.velrinex.enapp;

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
 * Instance fields hold per-instance layout and BA state, while static fields hold what must
 * outlive activity recreation in the same process. Static event subs reach the instance view
 * wrappers through mostCurrent.
 */
public class main2 extends Activity implements B4AActivity{
	/**
	 * Holds the instance between onCreate or onResume and onPause, and onPause sets it to null.
	 * WaitForLayout, ResumeMessage and afterFirstLayout compare against it, so work queued for a
	 * paused or replaced instance is dropped.
	 */
	public static main2 mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the root has a width, so the
	 * first-layout work runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until afterFirstLayout first raises activity_create, which receives it as FirstTime. It
	 * then stays false for the rest of the process, including across recreated instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and kept across activity recreation. It holds
	 * this class's event-sub table and is what the static subs use to raise events, start
	 * activities and record LastException.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built only in afterFirstLayout, so it is null from onCreate until the first
	 * layout pass. onResume relies on that null to skip posting a ResumeMessage during creation.
	 */
	BA activityBA;
    /**
     * Wrapper for this instance, used as the sender of activity events. It is null before
     * afterFirstLayout, and onPause checks for that to avoid raising activity_pause before
     * activity_create has run.
     */
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu. Null
     * means no item was ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate in the
     * process finishes it if it is still alive and is not the new instance, and onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in a process builds processBA, loads the table of event subs
        // from this class and stores the screen density used for scaling. Later creations reuse
        // all three.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.velrinex.enapp", "ir.velrinex.enapp.main2");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
                p.finish();
            }
        }
        // The new instance counts as paused until its layout is ready. afterFirstLayout or a later
        // ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared link to an activity BA is cleared because this instance's activityBA is only
        // built in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that WaitForLayout, which returns at once while the flag is set, does the
        // first-layout work for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper. Only when that call returns true is it
        // also posted here, 5 ms out, to start polling for the first layout.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    
    /**
     * Posted by onResume so that activity_resume is raised after the current callback has
     * returned. The activity is held weakly so a queued message does not keep a destroyed instance
     * alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			final main2 mc = mostCurrent;
				// The message is dropped when the instance was paused (mostCurrent is null) or
				// replaced by another instance between the post and this run.
				if (mc == null || mc != activity.get())
					return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
			if (mc != mostCurrent)
			    return;
		    // Raised with this instance's wrapper as sender. Its handler, _activity_resume,
		    // restarts the slider timer.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when a sub named
            // activity_actionbarhomeclick exists. Any reflection failure is printed and the menu
            // is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has handled the menu itself, so none of the stored items are
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no item was ever added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up by reflection, and only on API 11 and above. Items
            // flagged addToBar are placed in the bar, and a failure only prints a stack trace.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so for example an item with event name
			// MenuItem raises menuitem_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
       
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only this fixed item id is routed to activity_actionbarhomeclick and consumed. Any other id
    // falls through to the default Activity handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true so the menu is still shown after the hook has had its chance to change it.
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
       // The event is raised only when the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Per-item click listener. The item title becomes the event sender, and the stored lowercase
	 * name with _click appended is the event raised.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// The click is always consumed, whatever the handler does.
			return true;
		}
	}
		/**
		 * Other components start this screen by passing this class to StartActivity, the way this
		 * file passes the getObject result of its sibling activities.
		 */
		public static Class<?> getObject() {
		return main2.class;
	}
	/**
	 * Caches whether activity_keypress exists. Null means not yet checked, and the answer is kept
	 * for the life of this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is consumed at once and the keypress sub runs later from
			// the handler. HandleKeyDelayed then calls finish itself when the sub returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys, and back on older APIs, run the sub now. A true result, or a back
				// key the sub declined (which finishes the activity), consumes the key; otherwise
				// default handling runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key-up. Only an explicit false falls through to
			// the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one the
		// activity was started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout there is no wrapper and activity_create has not run, so no pause
        // event is raised.
        if (_activity == null)
            return;
        // An instance that is no longer current has already been replaced, and its pause must not
        // clear the new instance's state.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any queued ResumeMessage or WaitForLayout for this instance
        // return without doing anything.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any remembered previous instance is forgotten once an instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        // The resumed instance becomes current first, because static subs and queued runnables
        // check mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised here. During creation it is raised by
        	// afterFirstLayout instead, since activityBA is still null then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
    	      android.content.Intent data) {
        // Results go to processBA first. The hook then sees only the request and result codes, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and gives this instance fresh view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	 @Override
	 public void onRequestPermissionsResult(int requestCode,
	     String permissions[], int[] grantResults) {
         // Raises one activity_permissionresult event per permission, with true when that
         // permission's grant result is 0. grantResults is read at the same index, so it must be
         // at least as long as permissions.
         for (int i = 0;i < permissions.length;i++) {
             Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
         }
    }

	/**
	 * Runs the keypress sub either immediately (runDirectly) or later from the handler (run). kc
	 * holds the key code for the delayed case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The sub's return value decides the outcome: null or true consumes the key, false on
			// back finishes this activity, and false on any other key lets default handling run.
			// With _activity_keypress, a first back press returns true, and a second press within
			// three seconds returns false and so reaches finish().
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
    /**
     * Polls on the main handler every 5 ms until the root layout has a nonzero width, then runs
     * afterFirstLayout once for the current instance.
     */
    static class WaitForLayout implements Runnable {
    	public void run() {
    		// Stops when the first-layout work is already done or no instance is current, which
    		// also ends the polling loop.
    		if (afterFirstLayout)
    			return;
    		if (mostCurrent == null)
    			return;
            
			// A width of 0 means the first layout pass has not happened yet, so the same runnable
			// is posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written back into the layout params so the root keeps exactly
			// this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so any second queued poll returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
    	}
    }
    /**
     * Builds the per-instance BA and wrapper, initialises globals, raises activity_create and then
     * raises activity_resume directly. The direct raise is needed because onResume skipped its
     * ResumeMessage while activityBA was still null.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.velrinex.enapp", "ir.velrinex.enapp.main2");
        // The process BA keeps only a weak link to this activity BA.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter restarts at 0 for each new instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: a one-time SHELL event on first creation, then a CREATE event carrying
        // both BAs, the wrapper and the density. The wrapper is rebound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.velrinex.enapp.main2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before activity globals, and both run before activity_create. Subs
        // therefore see initialised statics and fresh view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first activity_create, so later recreations receive FirstTime as
		// false.
		isFirst = false;
		// Resume is raised only if this instance is still current once activity_create returns. A
		// resumable activity_create returns here as soon as it first waits.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above. It rebuilds the
        // menu so items added during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Reaches the package's main class by name and runs its initializeProcessGlobals by
	 * reflection. Any failure, such as a missing class or method, is rethrown unchecked and stops
	 * creation.
	 */
	public static void initializeProcessGlobals() {

        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
public Common __c = null;
/**
 * Category name stored by the All... click subs just before viewallac is started. Its values are
 * All, Entertainment, News and Information, Cultural and religious and Other.
 */
public static String _subj = "";
/**
 * Back-press flag: true from the first back press until timer1 ticks or a second back press exits.
 */
public static boolean _ib = false;
/**
 * Created in _process_globals and given a 3000 ms interval in activity_create. Its tick ends the
 * double-back window.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Set from the getsettings reply and empty until then. btn3a checks for blank before opening it.
 */
public static String _contactlink = "";
public static String _tapsellvideo = "";
/**
 * Set from the getsettings reply and opened by drawer menu tag 5. Blank means the settings never
 * arrived.
 */
public static String _adslink = "";
/**
 * Hosts the pager built from the slider reply, which is sized to fill this panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _sliderpanel = null;
/**
 * The four category rows get tiles from the getcat2, getcat1, getcat3 and getcat4 replies
 * respectively. Each row's inner panel width grows with every tile added.
 */
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _newshscroll = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sargarmihscroll = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _mazhabihscroll = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _othershscroll = null;
/**
 * Vertical scroll holding the main2LY layout. Its tag stores the height saved before any banner is
 * shown.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _tnots = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
/**
 * Progress bars 1 to 5 are shown while the getcat1 to getcat5 requests are pending, and hidden on
 * either result.
 */
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar2 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar3 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar4 = null;
/**
 * The pager and its adapter are initialised again on every slider reply. The adapter's page count
 * drives the wrap-around in tpg_tick.
 */
public com.dortenex.pagerbullet.PagerBulletWrapper _pagerbullet1 = null;
public com.dortenex.pagerbullet.PagerBulletAdapter _pa = null;
/**
 * Slider auto-advance timer with a 5000 ms interval. It is enabled after slides are added and on
 * resume, and disabled on pause.
 */
public anywheresoftware.b4a.objects.Timer _tpg = null;
/**
 * Row filled by getcat5 tiles. Its bottom edge sets the height of the base scroll's inner panel.
 */
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _allhscroll = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar5 = null;
/**
 * Refresh buttons 1 to 5 appear only after the matching request fails, and re-send that request
 * when clicked.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh5 = null;
/**
 * Drawer attached on the right. btnmenu opens it, and menu items close it before acting.
 */
public de.amberhome.navdrawer.NavigationDrawer _navi = null;
public anywheresoftware.b4a.objects.LabelWrapper _userid_dr = null;
/**
 * About panel: shown by drawer tag 6, hidden by tapping it or by a back press.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelabout = null;
public anywheresoftware.b4a.objects.LabelWrapper _etelaeihtitle = null;
/**
 * Announcement panel filled by postets_onnext. checkbox1 toggles et_btn, and et_btn saves the id
 * of the shown announcement.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneletelaeih = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _et_btn = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewet = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbet = null;
/**
 * Update panel parts: lblupdatetext shows the change notes, updatebtn1's tag holds the download
 * link, and updatebtn2 closes the panel unless the update is mandatory.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblupdatetext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _updatebtn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _updatebtn2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelupdate = null;
/**
 * Banner view, its 50 dip host panel at the bottom of the screen, and the interstitial. All three
 * are set up by getadmob_onnext.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * References to the app's other components. This class reads their fields, such as _baseurl and
 * _isp, and passes their getObject result to StartActivity.
 */
public ir.velrinex.enapp.main _main = null;
public ir.velrinex.enapp.viewallac _viewallac = null;
public ir.velrinex.enapp.pncodehelper_ma _pncodehelper_ma = null;
public ir.velrinex.enapp.sendlink _sendlink = null;
public ir.velrinex.enapp.starter _starter = null;
public ir.velrinex.enapp.managelinks _managelinks = null;
public ir.velrinex.enapp.firebasemessaging _firebasemessaging = null;
public ir.velrinex.enapp.searchac _searchac = null;
/**
 * Event entry for activity_create. The work runs in a resumable sub with a null parent, so this
 * returns as soon as that sub first waits.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// Each ResumableSub is a state machine: Sleep and Wait For return from resume() and continue at the stored state.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.velrinex.enapp.main2 parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.velrinex.enapp.main2 parent;
boolean _firsttime;
/**
 * The sub's locals are kept as fields so they survive a return at Wait For and are still there
 * when the sub resumes.
 */
ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
sylavio.retrofit.Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
/**
 * Loop state for the view walk: the list of all views, the next index and the list size.
 */
BA.IterableList group8;
int index8;
int groupLen8;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    // The drawer wraps the activity's root view, opens from the right and is 70%
                    // of the screen width wide. Its navigation panel loads lytdrawer and its
                    // content panel loads main2.
                    main2.mostCurrent._navi.Initialize2(main2.mostCurrent.activityBA, "navi",
                            (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) main2.mostCurrent._activity.getObject()),
                            Common.PerXToCurrent(70.0F, main2.mostCurrent.activityBA),
                            main2.mostCurrent._navi.GRAVITY_RIGHT);
                    main2.mostCurrent._navi.getNavigationPanel().LoadLayout("lytdrawer", main2.mostCurrent.activityBA);
                    main2.mostCurrent._navi.getContentPanel().LoadLayout("main2", main2.mostCurrent.activityBA);
                    // The label shows a fixed English prefix followed by the value returned by
                    // _getandroid_id.
                    main2.mostCurrent._userid_dr.setText(BA.ObjectToCharSequence("Your ID: "
                            + main2.mostCurrent._pncodehelper_ma._getandroid_id(main2.mostCurrent.activityBA)));
                    // The base scroll's inner panel loads main2LY and is sized to the bottom edge
                    // of allhscroll. For example, top 1200 px plus height 300 px gives 1500 px, so
                    // nothing below that row can be scrolled to.
                    main2.mostCurrent._scrollviewbase.getPanel().LoadLayout("main2LY", main2.mostCurrent.activityBA);
                    main2.mostCurrent._scrollviewbase.getPanel().setHeight(main2.mostCurrent._allhscroll.getHeight() + main2.mostCurrent._allhscroll.getTop());
                    // The event name timer1 routes ticks to _timer1_tick, and the 3000 ms interval
                    // is the double-back window.
                    main2._timer1.Initialize(main2.processBA, "timer1", 3000L);
                    break;

                case 1:
                    this.state = 20;
                    _v = new ConcreteViewWrapper();
                    // Every view in the activity, at any depth, is visited once by states 29, 3
                    // and 30.
                    group8 = main2.mostCurrent._activity.GetAllViewsRecursive();
                    index8 = 0;
                    groupLen8 = group8.getSize();
                    this.state = 29;
                    break;

                case 3:
                    this.state = 4;
                    break;

                case 4:
                    this.state = 19;
                    // catchState 18 wraps one view's processing. An exception there moves to state
                    // 18, which continues with the next view instead of ending the sub.
                    this.catchState = 18;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 7;
                    this.catchState = 18;
                    break;

                case 7:
                    this.state = 16;
                    // Views whose tag is the text null are left unchanged.
                    if (!_v.getTag().equals("null")) {
                        this.state = 9;
                    }
                    break;

                case 9:
                    this.state = 10;
                    break;

                case 10:
                    this.state = 15;
                    if (_v.getObjectOrNull() instanceof TextView) {
                        this.state = 12;
                    } else if (_v.getObjectOrNull() instanceof Button) {
                        this.state = 14;
                    }
                    break;

                case 12:
                    this.state = 15;
                    _lb = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lb.setObject((TextView) _v.getObject());
                    // The label's text size is passed through _settextsize with its current size,
                    // and its text through _convertenglishtofarsi; the result replaces the text in
                    // place.
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb.getObject()),
                            _lb.getTextSize());
                    _lb.setText(BA.ObjectToCharSequence(main2.mostCurrent._pncodehelper_ma._convertenglishtofarsi(main2.mostCurrent.activityBA, _lb.getText())));
                    break;

                case 14:
                    this.state = 15;
                    _btn = new anywheresoftware.b4a.objects.ButtonWrapper();
                    _btn.setObject((Button) _v.getObject());
                    // The same two calls as for labels, applied through a Button wrapper.
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,
                            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btn.getObject()),
                            _btn.getTextSize());
                    _btn.setText(BA.ObjectToCharSequence(main2.mostCurrent._pncodehelper_ma._convertenglishtofarsi(main2.mostCurrent.activityBA, _btn.getText())));
                    break;

                case 15:
                    this.state = 16;
                    break;

                case 16:
                    this.state = 19;
                    break;

                case 18:
                    // Reached after a per-view exception. The try scope is left and the walk moves
                    // on to the next view.
                    this.state = 19;
                    this.catchState = 0;
                    break;

                case 19:
                    // End of one view; state 30 advances the index.
                    this.state = 30;
                    this.catchState = 0;
                    break;

                case 20:
                    this.state = 21;
                    // The back-press flag starts cleared for the new instance.
                    main2._ib = false;
                    // Requests the announcement; its reply arrives later on _postets_onnext.
                    _getets();
                    // The announcement label spans the announcement scroll's width and is 10% of
                    // the screen width tall. postets_onnext later sets its real height from the
                    // text.
                    main2.mostCurrent._lbet.Initialize(main2.mostCurrent.activityBA, "");
                    main2.mostCurrent._lbet.setTextColor(Colors.Black);
                    main2.mostCurrent._lbet.setTextSize(13.0F);
                    main2.mostCurrent._lbet.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransanslight.getObject());
                    main2.mostCurrent._lbet.setGravity(Gravity.CENTER);
                    main2.mostCurrent._scrollviewet.getPanel().AddView(main2.mostCurrent._lbet.getObject(), 0, 0,
                            main2.mostCurrent._scrollviewet.getWidth(), Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                    // The five row requests and the slider request are sent one after another.
                    // Their replies can return in any order, each to its own _onnext or _onerror
                    // sub.
                    _getcat1();
                    _getcat2();
                    _getcat3();
                    _getcat4();
                    _getcat5();
                    _getslider();
                    // The slider timer gets its 5000 ms interval here but is enabled only once
                    // slides exist, or on resume.
                    main2.mostCurrent._tpg.Initialize(main2.processBA, "Tpg", 5000L);
                    // Sends the update check; its reply arrives on _checkapp_onnext.
                    _getupdateapp();
                    break;

                case 21:
                    this.state = 28;
                    // An empty file named first in the internal folder records that the policy
                    // dialog was answered. If the file exists, the dialog is skipped.
                    if (!File.Exists(File.getDirInternal(), "first")) {
                        this.state = 23;
                    }
                    break;

                case 23:
                    this.state = 24;
                    Common.Msgbox2Async(BA.ObjectToCharSequence("Confirmation of this message and use of this program indicates the approval of the rules and privacy of the application. So click on more ... to study privacy."),
                            BA.ObjectToCharSequence("Privacy and policy"), "more...", "I agree", "",
                            (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                            main2.processBA, false);
                    // The sub returns here and resumes at state 31 when msgbox_result fires.
                    Common.WaitFor("msgbox_result", main2.processBA, this, null);
                    this.state = 31;
                    return;

                case 24:
                    this.state = 27;
                    // Only more... opens the policy page. Any other answer goes straight to
                    // writing the marker file.
                    if (_result == DialogResponse.POSITIVE) {
                        this.state = 26;
                    }
                    break;

                case 26:
                    this.state = 27;
                    _i = new anywheresoftware.b4a.objects.IntentWrapper();
                    _i.Initialize(_i.ACTION_VIEW, "http://app-site.example/privacy_policy.html");
                    Common.StartActivity(main2.processBA, _i.getObject());
                    break;

                case 27:
                    this.state = 28;
                    // The marker is written for either answer, so the dialog shows once per
                    // install unless the file is removed.
                    File.WriteString(File.getDirInternal(), "first", "");
                    break;

                case 28:
                    this.state = -1;
                    // Two more requests go to the same endpoint: ad settings keyed by this package
                    // name, then general settings with ac 15.
                    _ret = new sylavio.retrofit.Retrofit();
                    _ret.Initialize2(main2.processBA, main2.mostCurrent._main._baseurl);
                    _map = new anywheresoftware.b4a.objects.collections.Map();
                    _map.Initialize();
                    _map.Put("packagename", B4AApplication.getPackageName());
                    _ret.Post("getadmob", "/instalinks/eninstalink.php", (java.util.Map) _map.getObject());
                    // The height is saved in the tag before any banner exists. _bannerad_receivead
                    // later subtracts 50 dip from this saved value.
                    main2.mostCurrent._scrollviewbase.setTag(main2.mostCurrent._scrollviewbase.getHeight());
                    _ret = new sylavio.retrofit.Retrofit();
                    _ret.Initialize2(main2.processBA, main2.mostCurrent._main._baseurl);
                    _map = new anywheresoftware.b4a.objects.collections.Map();
                    _map.Initialize();
                    _map.Put("ac", "15");
                    _ret.Post("getsettings", "/instalinks/eninstalink.php", (java.util.Map) _map.getObject());
                    break;

                case 29:
                    this.state = 20;
                    // Loop test for the view walk; once past the end, control moves to state 20.
                    if (index8 < groupLen8) {
                        this.state = 3;
                        _v.setObject((View) group8.Get(index8));
                    }
                    break;

                case 30:
                    this.state = 29;
                    index8++;
                    break;

                case 31:
                    this.state = 24;
                    // The message box result arrives through Wait For as the first element of
                    // result.
                    _result = (Integer) result[0];
                    break;
            }
        } catch (Exception e) {
            // catchState 0 means no try block is active, so the exception leaves the sub.
            // Otherwise control jumps to the handler state and the exception is kept for
            // LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
/**
 * Empty body; the resumable subs receive the msgbox_result value through Wait For instead.
 */
public static void _msgbox_result(int _result) throws Exception{
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// Back with the about panel open only hides the panel and consumes the key.
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._panelabout.getVisible()) { 
mostCurrent._panelabout.SetVisibleAnimated(250,false);
 }else if(_keycode==KeyCodes.KEYCODE_BACK) { 
Common.LogImpl("44915208",BA.ObjectToString(_ib),0);
// First back press: set the flag, start the three-second timer and show the hint. Returning true
// keeps the activity open.
if (!_ib) { 
_ib = true;
_timer1.setEnabled(true);
// a second back press within the timer interval closes the activity
Common.ToastMessageShow(BA.ObjectToCharSequence("Click again to exit"),false);
 }else {
// Second press inside the window: stop the timer and return false, so HandleKeyDelayed finishes
// the activity.
_timer1.setEnabled(false);
return false;
 }
 }else {
// Keys other than back return false and get the default handling.
return false;
 }
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The slider stops advancing while the activity is paused.
mostCurrent._tpg.setEnabled(false);
return "";
}
public static String  _activity_resume() throws Exception{
// Any error while enabling the timer is logged rather than raised.
try {
mostCurrent._tpg.setEnabled(true);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("43801092",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
public static String  _allall_click() throws Exception{
// Each All... sub stores a category name in _subj and then starts viewallac. The label click subs
// further down reuse these five subs.
_subj = "All";
Common.StartActivity(processBA,(Object)(mostCurrent._viewallac.getObject()));
return "";
}
public static String  _allmazhabi_click() throws Exception{
_subj = "Cultural and religious";
Common.StartActivity(processBA,(Object)(mostCurrent._viewallac.getObject()));
return "";
}
public static String  _allnews_click() throws Exception{
_subj = "News and Information";
Common.StartActivity(processBA,(Object)(mostCurrent._viewallac.getObject()));
return "";
}
public static String  _allothers_click() throws Exception{
_subj = "Other";
Common.StartActivity(processBA,(Object)(mostCurrent._viewallac.getObject()));
return "";
}
public static String  _allsargarmi_click() throws Exception{
_subj = "Entertainment";
Common.StartActivity(processBA,(Object)(mostCurrent._viewallac.getObject()));
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// Nothing is retried; the bottom host panel stays where it was added, empty.
return "";
}
public static String  _bannerad_receivead() throws Exception{
try {
// The panel is cleared first so a second ad callback does not stack views.
mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("41441796",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
// The ad view fills the panel that getadmob_onnext placed at the bottom of the content.
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("41441801",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
// the tag holds the scroll view height saved before the banner was shown
int _baseheight = (int) BA.ObjectToNumber(mostCurrent._scrollviewbase.getTag());
// The new height is computed from the saved height, not the current one, so repeated callbacks
// shrink the scroll only once. For example, a saved 1600 px with 50 dip being 100 px at density 2
// gives 1500 px every time.
mostCurrent._scrollviewbase.setHeight(_baseheight-Common.DipToCurrent(50));
return "";
}
/**
 * Opens the fixed web address in whatever app handles ACTION_VIEW for it.
 */
public static String  _btn1a_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"http://app-site.example");
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static void  _btn2a_click() throws Exception{
// Runs as a resumable sub so it can wait on an error message box.
ResumableSub_btn2A_Click rsub = new ResumableSub_btn2A_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btn2A_Click extends BA.ResumableSub {
public ResumableSub_btn2A_Click(ir.velrinex.enapp.main2 parent) {
this.parent = parent;
}
ir.velrinex.enapp.main2 parent;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    break;

                case 1:
                    this.state = 6;
                    // catchState 5 makes a failed StartActivity, such as when no app handles the
                    // URI, lead to the error dialog.
                    this.catchState = 5;
                    this.state = 3;
                    break;

                case 3:
                    this.state = 6;
                    this.catchState = 5;
                    _i = new anywheresoftware.b4a.objects.IntentWrapper();
                    // Fixed deep link to a channel, opened with ACTION_VIEW.
                    _i.Initialize(_i.ACTION_VIEW,"tg://resolve?domain=example_channel");
                    Common.StartActivity(main2.processBA,(Object)(_i.getObject()));
                    break;

                case 5:
                    this.state = 6;
                    this.catchState = 0;
                    // Cancellable error box. The sub waits for it to close and then ends at state
                    // 6.
                    Common.Msgbox2Async(BA.ObjectToCharSequence("There is no app on your device to open this item."),BA.ObjectToCharSequence("Error"),"ok","","",
                            (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                            main2.processBA,true);
                    Common.WaitFor("msgbox_result", main2.processBA, this, null);
                    this.state = 7;
                    return;

                case 6:
                    this.state = -1;
                    this.catchState = 0;
                    break;

                case 7:
                    this.state = 6;
                    _result = (Integer) result[0];
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
public static void  _btn3a_click() throws Exception{
// Resumable so it can wait on either of its two error boxes.
ResumableSub_Btn3A_Click rsub = new ResumableSub_Btn3A_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Btn3A_Click extends BA.ResumableSub {
public ResumableSub_Btn3A_Click(ir.velrinex.enapp.main2 parent) {
this.parent = parent;
}
ir.velrinex.enapp.main2 parent;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    break;

                case 1:
                    this.state = 10;
                    // catchState 9 catches a failed StartActivity and shows the no-app message.
                    this.catchState = 9;
                    this.state = 3;
                    break;

                case 3:
                    this.state = 4;
                    this.catchState = 9;
                    break;

                case 4:
                    this.state = 7;
                    // A blank contactlink means the settings reply never arrived. A message is
                    // shown instead of opening the link.
                    if (main2._contactlink.trim().equals("")) { 
                        this.state = 6;
                    }
                    break;

                case 6:
                    this.state = 7;
                    Common.Msgbox2Async(BA.ObjectToCharSequence("This item was not downloaded correctly, exit the app and run again, and make sure your internet is connected"),BA.ObjectToCharSequence("Error"),"\u0628\u0627\u0634\u0647","","",
                            (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                            main2.processBA,true);
                    Common.WaitFor("msgbox_result", main2.processBA, this, null);
                    this.state = 11;
                    return;

                case 7:
                    this.state = 10;
                    // Reached only with a non-blank contactlink; the link is opened with
                    // ACTION_VIEW.
                    _i = new anywheresoftware.b4a.objects.IntentWrapper();
                    _i.Initialize(_i.ACTION_VIEW,main2._contactlink);
                    Common.StartActivity(main2.processBA,(Object)(_i.getObject()));
                    break;

                case 9:
                    this.state = 10;
                    this.catchState = 0;
                    Common.Msgbox2Async(BA.ObjectToCharSequence("There is no app on your device to open this item."),BA.ObjectToCharSequence("Error"),"ok","","",
                            (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                            main2.processBA,true);
                    Common.WaitFor("msgbox_result", main2.processBA, this, null);
                    this.state = 12;
                    return;

                case 10:
                    this.state = -1;
                    this.catchState = 0;
                    break;

                case 11:
                    // the sub ends here after the message is closed
                    this.state = 7;
                    _result = (Integer) result[0];
                    return;

                case 12:
                    this.state = 10;
                    _result = (Integer) result[0];
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
public static String  _btnmenu_click() throws Exception{
// Opens the drawer from the same side it was attached to in activity_create.
mostCurrent._navi.OpenDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return "";
}
public static String  _btnrefresh1_click() throws Exception{
// Re-sends the first row's request. getcat1 shows the progress bar and hides this button again
// until a reply comes.
_getcat1();
return "";
}
public static String  _btnrefresh2_click() throws Exception{
_getcat2();
return "";
}
public static String  _btnrefresh3_click() throws Exception{
_getcat3();
return "";
}
public static String  _btnrefresh4_click() throws Exception{
_getcat4();
return "";
}
public static String  _btnrefresh5_click() throws Exception{
_getcat5();
return "";
}
/**
 * Update-check errors are ignored, and no update panel appears.
 */
public static String  _checkapp_onerror(String _errormessage,int _errorcode) throws Exception{
return "";
}
public static String  _checkapp_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
JavaObject _j = null;
// Replies of five characters or fewer, such as an empty array, are treated as carrying no data.
if (_r.getString().length()>5) { 
try {
_parser = new JSONParser();
_parser.Initialize(_r.getString());
_root = _parser.NextArray();
_colroot = new anywheresoftware.b4a.objects.collections.Map();
// Only the first object in the array is read.
_colroot.setObject((Map.MyMap)(_root.Get(0)));
int _versioncode = (int) BA.ObjectToNumber(_colroot.Get("versioncode"));
// Any difference from the installed version code, higher or lower, shows the update panel.
if (_versioncode!=B4AApplication.getVersionCode()) { 
mostCurrent._lblupdatetext.setText(BA.ObjectToCharSequence(_colroot.Get("taghirat")));
_j = new JavaObject();
_j.InitializeContext(processBA);
// Runs sc on this activity through JavaObject, so the notes label scrolls inside its own bounds.
_j.RunMethod("sc",new Object[]{mostCurrent._lblupdatetext.getObject()});
// ejbari equal to 1 hides the close button. updatebtn1 then keeps the panel open after opening the
// link.
if (_colroot.Get("ejbari").equals("1")) { 
mostCurrent._updatebtn2.setVisible(false);
 }
// The download link is stored in the button's tag for _updatebtn1_click.
mostCurrent._updatebtn1.setTag(_colroot.Get("downloadlink"));
mostCurrent._panelupdate.SetVisibleAnimated(200,true);
 }
 } 
       catch (Exception e32) {
			// Parse errors or missing keys are logged, and no panel is shown.
			processBA.setLastException(e32);
Common.LogImpl("41638424",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
 }
return "";
}
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
// The confirm button can be used only while the box is checked.
mostCurrent._et_btn.setEnabled(_checked);
return "";
}
public static String  _et_btn_click() throws Exception{
// Saves the announcement id kept in the button's tag. postets_onnext shows an announcement only
// when _checketsid returns false for its id.
mostCurrent._pncodehelper_ma._saveetid(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._et_btn.getTag()));
mostCurrent._paneletelaeih.SetVisibleAnimated(500,false);
return "";
}
public static String  _getadmob_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root = null;
anywheresoftware.b4a.objects.collections.Map _col = null;
try {
// The raw reply is logged before parsing.
Common.LogImpl("4983042",_r.getString(),0);
_parser = new JSONParser();
_parser.Initialize(_r.getString());
_root = _parser.NextArray();
_col = new anywheresoftware.b4a.objects.collections.Map();
_col.setObject((Map.MyMap)(_root.Get(0)));
// The three ad unit strings and the status are stored on the main component.
mostCurrent._main._afullad =BA.ObjectToString(_col.Get("interstitial"));
mostCurrent._main._abanner =BA.ObjectToString(_col.Get("banner"));
mostCurrent._main._avideo =BA.ObjectToString(_col.Get("rewarded"));
mostCurrent._main._astatus =BA.ObjectToString(_col.Get("status"));
// Ads are set up only when status is 1, and a unit id equal to the text null is skipped.
if ((mostCurrent._main._astatus).equals("1")) { 
if (!(mostCurrent._main._afullad).equals("null")) { 
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",mostCurrent._main._afullad);
// Loading starts here, and _iad_receivead shows the interstitial once it is ready.
mostCurrent._iad.LoadAd();
 }
if (!(mostCurrent._main._abanner).equals("null")) { 
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// The host panel sits at the bottom of the content panel, full width and 50 dip tall. For example,
// with a 1920 px tall activity at density 2, its top is 1920 - 100 = 1820 px.
mostCurrent._navi.getContentPanel().AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"BannerAd",mostCurrent._main._abanner);
// The event prefix BannerAd routes this view's callbacks to _bannerad_receivead and
// _bannerad_failedtoreceivead.
mostCurrent._adview1.LoadAd();
 }
 }
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("4983071",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
public static String  _getcat1() throws Exception{
sylavio.retrofit.Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
// Posts ac 1 with the Entertainment subject under event prefix getcat1, so the reply reaches
// _getcat1_onnext or _getcat1_onerror.
_ret = new sylavio.retrofit.Retrofit();
_ret.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("ac","1");
_map.Put("subject","Entertainment");
_ret.Post("getcat1","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
// Loading state: the progress bar is visible and the refresh button hidden until a reply of either
// kind arrives.
mostCurrent._progressbar1.setVisible(true);
mostCurrent._btnrefresh1.setVisible(false);
return "";
}
public static String  _getcat1_onerror(String _errormessage,int _errorcode) throws Exception{
// On failure the refresh button replaces the progress bar so the user can retry.
mostCurrent._progressbar1.setVisible(false);
mostCurrent._btnrefresh1.setVisible(true);
return "";
}
public static void  _getcat1_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
// The reply is handled in a resumable sub because it yields once before scrolling the row.
ResumableSub_getcat1_onNext rsub = new ResumableSub_getcat1_onNext(null,_r);
rsub.resume(processBA, null);
}
public static class ResumableSub_getcat1_onNext extends BA.ResumableSub {
public ResumableSub_getcat1_onNext(ir.velrinex.enapp.main2 parent,sylavio.retrofit.Amir_ResponseBody _r) {
this.parent = parent;
this._r = _r;
}
ir.velrinex.enapp.main2 parent;
sylavio.retrofit.Amir_ResponseBody _r;
/**
 * _hs is the x position for the next tile in the row.
 */
int _hs = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbname = null;
JavaObject _j = null;
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root1 = null;
anywheresoftware.b4a.objects.collections.List _root = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
String _subject = "";
String _link = "";
String _description = "";
String _id_user = "";
String _tf = "";
String _name = "";
String _member = "";
String _id = "";
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
Amir_Glide _glide = null;
anywheresoftware.b4a.objects.LabelWrapper _lbvip = null;
BA.IterableList group28;
int index28;
int groupLen28;
/**
 * step40 and limit40 drive the reverse copy loop across states 7, 28, 9 and 29.
 */
int step40;
int limit40;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    // Both indicators are hidden on any reply, even one too short to use; in that
                    // case the refresh button also stays hidden.
                    main2.mostCurrent._progressbar1.setVisible(false);
                    main2.mostCurrent._btnrefresh1.setVisible(false);
                    break;

                case 1:
                    this.state = 27;
                    // A reply of five characters or fewer ends the sub without adding tiles.
                    if (_r.getString().length()>5) { 
                        this.state = 3;
                    }
                    break;

                case 3:
                    this.state = 4;
                    break;

                case 4:
                    this.state = 26;
                    // catchState 25 covers building the whole row. An error there is logged at
                    // state 25 and the sub ends.
                    this.catchState = 25;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 7;
                    this.catchState = 25;
                    // Tiles start 0.5% of the screen width from the row's left edge.
                    _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    // first tile opens the "insert my link" screen for this category
                    _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
                    _pnl.Initialize(main2.mostCurrent.activityBA,"pnl0");
                    // Each tile is 30% of the screen width wide and as tall as the row.
                    main2.mostCurrent._sargarmihscroll.getPanel().AddView(_pnl.getObject(),_hs,0,Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),main2.mostCurrent._sargarmihscroll.getHeight());
                    _img2 = new anywheresoftware.b4a.objects.LabelWrapper();
                    _img2.Initialize(main2.mostCurrent.activityBA,"");
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _img2.getObject()),35.0F);
                    _img2.setTypeface(TypefaceWrapper.getMATERIALICONS());
                    _img2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe145))));
                    _img2.setTextColor(Colors.DarkGray);
                    _img2.setGravity(Gravity.CENTER);
                    // The 18%-wide icon is centred in the tile. On a 1080 px screen the tile is
                    // 324 px and the icon 194 px, so x = (324 - 194) / 2 = 65.
                    _pnl.AddView(_img2.getObject(),(int) ((_pnl.getWidth()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA))/2.0),Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    _lbname = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbname.Initialize(main2.mostCurrent.activityBA,"");
                    _lbname.setTextColor(Colors.DarkGray);
                    _lbname.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransansbold.getObject());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbname.getObject()),10.0F);
                    _lbname.setGravity(Gravity.CENTER);
                    _j = new JavaObject();
                    _j.InitializeContext(main2.processBA);
                    // Runs limittext on this activity, giving two lines with an ellipsis at the
                    // end.
                    _j.RunMethod("limittext",new Object[]{_lbname.getObject(),2});
                    _lbname.setText(BA.ObjectToCharSequence("Insert my link in this category"));
                    // The caption fills the rest of the tile below the icon: tile height minus 18%
                    // of the screen width.
                    _pnl.AddView(_lbname.getObject(),0,_img2.getTop()+_img2.getHeight(),_pnl.getWidth(),_pnl.getHeight()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    // The number tag 1 is what _pnl0_click hands to sendlink as _isp for this row.
                    _pnl.setTag(1);
                    // The next x is this tile's width plus a 0.5% gap: 5 + 324 + 5 = 334 on a 1080
                    // px screen.
                    _hs = _hs+_pnl.getWidth()+Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    _parser = new JSONParser();
                    // The reply is parsed as a JSON array of objects.
                    _parser.Initialize(_r.getString());
                    _root1 = new anywheresoftware.b4a.objects.collections.List();
                    _root1 = _parser.NextArray();
                    _root = new anywheresoftware.b4a.objects.collections.List();
                    _root.Initialize();
                    break;

                case 7:
                    this.state = 10;
                    this.step40 = -1;
                    this.limit40 = 0;
                    // Copies the array backwards into _root, so tiles appear in the reverse of the
                    // reply's order. With 3 items _i runs 2, 1, 0; an empty array starts at -1 and
                    // copies nothing.
                    _i = _root1.getSize()-1;
                    this.state = 28;
                    break;

                case 9:
                    this.state = 29;
                    _root.Add(_root1.Get(_i));
                    break;

                case 10:
                    this.state = 23;
                    _colroot = new anywheresoftware.b4a.objects.collections.Map();
                    // Each object in the reversed list becomes one tile.
                    group28 = _root;
                    index28 = 0;
                    groupLen28 = group28.getSize();
                    this.state = 30;
                    break;

                case 12:
                    this.state = 13;
                    _subject = BA.ObjectToString(_colroot.Get("subject"));
                    _link = BA.ObjectToString(_colroot.Get("link"));
                    _description = BA.ObjectToString(_colroot.Get("description"));
                    _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                    _tf = BA.ObjectToString(_colroot.Get("tf"));
                    _name = BA.ObjectToString(_colroot.Get("name"));
                    _member = BA.ObjectToString(_colroot.Get("member"));
                    _id = BA.ObjectToString(_colroot.Get("id"));
                    _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
                    _pnl.Initialize(main2.mostCurrent.activityBA,"pnl");
                    // The tag holds the link that _pnl_click opens.
                    _pnl.setTag(_link);
                    main2.mostCurrent._sargarmihscroll.getPanel().AddView(_pnl.getObject(),_hs,0,Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),main2.mostCurrent._sargarmihscroll.getHeight());
                    _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
                    _img.Initialize(main2.mostCurrent.activityBA,"");
                    _img.setGravity(Gravity.FILL);
                    _pnl.AddView(_img.getObject(),(int) ((_pnl.getWidth()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA))/2.0),Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 13:
                    this.state = 18;
                    // Image loading has its own try block. A failure is logged at state 17 and the
                    // tile still gets its caption.
                    this.catchState = 17;
                    this.state = 15;
                    break;

                case 15:
                    this.state = 18;
                    this.catchState = 17;
                    // A placeholder from assets, sampled to the view size, is shown until the
                    // remote image arrives.
                    _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"noimg.png",_img.getWidth(),_img.getHeight()).getObject());
                    _glide = new Amir_Glide();
                    _glide.Initializer(main2.processBA).Default();
                    // The remote image is fetched by the item's id and shown centre-cropped with
                    // rounded corners. The memory cache is cleared after each request.
                    _glide.Load("http://app-site.example/instalinks/image/"+_id+".jpg").Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360,0))).Into(_img.getObject());
                    _glide.getGlide().ClearMemory();
                    break;

                case 17:
                    this.state = 18;
                    // After an image error, the row-level catch at state 25 applies again.
                    this.catchState = 25;
                    Common.LogImpl("42818116",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 18:
                    this.state = 19;
                    this.catchState = 25;
                    _lbname = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbname.Initialize(main2.mostCurrent.activityBA,"");
                    _lbname.setTextColor(Colors.Black);
                    _lbname.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransanslight.getObject());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbname.getObject()),10.0F);
                    _lbname.setGravity(Gravity.CENTER);
                    _j = new JavaObject();
                    _j.InitializeContext(main2.processBA);
                    _j.RunMethod("limittext",new Object[]{_lbname.getObject(),2});
                    _lbname.setText(BA.ObjectToCharSequence(_name));
                    // The caption sits below the image with the same size rule as the first tile,
                    // but in the light font and in black.
                    _pnl.AddView(_lbname.getObject(),0,_img.getTop()+_img.getHeight(),_pnl.getWidth(),_pnl.getHeight()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 19:
                    this.state = 22;
                    // tf equal to 2 adds a badge icon to the right of the image.
                    if (_tf.equals("2")) { 
                        this.state = 21;
                    }
                    break;

                case 21:
                    this.state = 22;
                    _lbvip = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbvip.Initialize(main2.mostCurrent.activityBA,"");
                    _lbvip.setTextColor(((int)0xffffb74d));
                    _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbvip.getObject()),27.0F);
                    _lbvip.setGravity(Gravity.CENTER);
                    _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe838))));
                    // The badge is a square 10% of the screen width on each side, placed at x
                    // equal to the image width and at the image's top.
                    _pnl.AddView(_lbvip.getObject(),_img.getWidth(),_img.getTop(),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                    break;

                case 22:
                    this.state = 31;
                    // The inner panel is widened after every tile so the scroll range covers them
                    // all. For example, 3 items on a 1080 px screen give 5 + 4 × 329 = 1321 px.
                    _hs = _hs+_pnl.getWidth()+Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    main2.mostCurrent._sargarmihscroll.getPanel().setWidth(_hs);
                    break;

                case 23:
                    this.state = 26;
                    // Sleep 0 returns to the message loop so the new tiles are laid out before the
                    // row is scrolled.
                    Common.Sleep(main2.mostCurrent.activityBA,this,0);
                    this.state = 32;
                    return;

                case 25:
                    this.state = 26;
                    this.catchState = 0;
                    // Row-level failures such as bad JSON are logged, and tiles already added stay
                    // in place.
                    Common.LogImpl("42818153",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 26:
                    this.state = 27;
                    this.catchState = 0;
                    break;

                case 27:
                    this.state = -1;
                    break;

                case 28:
                    this.state = 10;
                    // Loop test for either step sign. Here the step is -1, so the loop continues
                    // while _i >= 0.
                    if ((this.step40 > 0 && _i <= this.limit40) || (this.step40 < 0 && _i >= this.limit40)) this.state = 9;
                    break;

                case 29:
                    this.state = 28;
                    _i = _i + 0 + step40;
                    break;

                case 30:
                    this.state = 23;
                    if (index28 < groupLen28) {
                        this.state = 12;
                        _colroot.setObject((Map.MyMap)(group28.Get(index28)));
                    }
                    break;

                case 31:
                    this.state = 30;
                    index28++;
                    break;

                case 32:
                    this.state = 26;
                    Common.DoEvents();
                    Common.DoEvents();
                    // Two DoEvents calls let pending layout work finish before FullScroll(true)
                    // moves the row to its end.
                    main2.mostCurrent._sargarmihscroll.FullScroll(true);
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
public static String  _getcat2() throws Exception{
sylavio.retrofit.Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
// Same request as getcat1, but with the News and Information subject and event prefix getcat2.
_ret = new sylavio.retrofit.Retrofit();
_ret.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("ac","1");
_map.Put("subject","News and Information");
_ret.Post("getcat2","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
mostCurrent._progressbar2.setVisible(true);
mostCurrent._btnrefresh2.setVisible(false);
return "";
}
public static String  _getcat2_onerror(String _errormessage,int _errorcode) throws Exception{
// Same failure handling as the first row: the refresh button replaces the progress bar.
mostCurrent._progressbar2.setVisible(false);
mostCurrent._btnrefresh2.setVisible(true);
return "";
}
public static void  _getcat2_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
ResumableSub_getcat2_onNext rsub = new ResumableSub_getcat2_onNext(null,_r);
rsub.resume(processBA, null);
}
/**
 * Same flow as the getcat1 reply sub, filling newshscroll instead. The first tile's number tag is
 * 2 and is set before the tile is added to the row.
 */
public static class ResumableSub_getcat2_onNext extends BA.ResumableSub {
public ResumableSub_getcat2_onNext(ir.velrinex.enapp.main2 parent,sylavio.retrofit.Amir_ResponseBody _r) {
this.parent = parent;
this._r = _r;
}
ir.velrinex.enapp.main2 parent;
sylavio.retrofit.Amir_ResponseBody _r;
int _hs = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbname = null;
JavaObject _j = null;
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root1 = null;
anywheresoftware.b4a.objects.collections.List _root = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
String _subject = "";
String _link = "";
String _description = "";
String _id_user = "";
String _tf = "";
String _name = "";
String _member = "";
String _id = "";
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
Amir_Glide _glide = null;
anywheresoftware.b4a.objects.LabelWrapper _lbvip = null;
BA.IterableList group28;
int index28;
int groupLen28;
int step40;
int limit40;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    main2.mostCurrent._progressbar2.setVisible(false);
                    main2.mostCurrent._btnrefresh2.setVisible(false);
                    break;

                case 1:
                    this.state = 27;
                    // Short replies end the sub, leaving the news row empty.
                    if (_r.getString().length()>5) { 
                        this.state = 3;
                    }
                    break;

                case 3:
                    this.state = 4;
                    break;

                case 4:
                    this.state = 26;
                    this.catchState = 25;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 7;
                    this.catchState = 25;
                    _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
                    _pnl.Initialize(main2.mostCurrent.activityBA,"pnl0");
                    // Tag 2 becomes sendlink's _isp when this leading tile is tapped.
                    _pnl.setTag(2);
                    main2.mostCurrent._newshscroll.getPanel().AddView(_pnl.getObject(),_hs,0,Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),main2.mostCurrent._newshscroll.getHeight());
                    _img2 = new anywheresoftware.b4a.objects.LabelWrapper();
                    _img2.Initialize(main2.mostCurrent.activityBA,"");
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _img2.getObject()),35.0F);
                    _img2.setTypeface(TypefaceWrapper.getMATERIALICONS());
                    _img2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe145))));
                    _img2.setTextColor(Colors.DarkGray);
                    _img2.setGravity(Gravity.CENTER);
                    _pnl.AddView(_img2.getObject(),(int) ((_pnl.getWidth()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA))/2.0),Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    _lbname = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbname.Initialize(main2.mostCurrent.activityBA,"");
                    _lbname.setTextColor(Colors.DarkGray);
                    _lbname.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransansbold.getObject());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbname.getObject()),10.0F);
                    _lbname.setGravity(Gravity.CENTER);
                    _j = new JavaObject();
                    _j.InitializeContext(main2.processBA);
                    _j.RunMethod("limittext",new Object[]{_lbname.getObject(),2});
                    _lbname.setText(BA.ObjectToCharSequence("Insert my link in this category"));
                    _pnl.AddView(_lbname.getObject(),0,_img2.getTop()+_img2.getHeight(),_pnl.getWidth(),_pnl.getHeight()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    _hs = _hs+_pnl.getWidth()+Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    _parser = new JSONParser();
                    _parser.Initialize(_r.getString());
                    _root1 = new anywheresoftware.b4a.objects.collections.List();
                    _root1 = _parser.NextArray();
                    _root = new anywheresoftware.b4a.objects.collections.List();
                    _root.Initialize();
                    break;

                case 7:
                    this.state = 10;
                    this.step40 = -1;
                    this.limit40 = 0;
                    // Same reverse copy as the first row: last array element first.
                    _i = _root1.getSize()-1;
                    this.state = 28;
                    break;

                case 9:
                    this.state = 29;
                    _root.Add(_root1.Get(_i));
                    break;

                case 10:
                    this.state = 23;
                    _colroot = new anywheresoftware.b4a.objects.collections.Map();
                    group28 = _root;
                    index28 = 0;
                    groupLen28 = group28.getSize();
                    this.state = 30;
                    break;

                case 12:
                    this.state = 13;
                    _subject = BA.ObjectToString(_colroot.Get("subject"));
                    _link = BA.ObjectToString(_colroot.Get("link"));
                    _description = BA.ObjectToString(_colroot.Get("description"));
                    _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                    _tf = BA.ObjectToString(_colroot.Get("tf"));
                    _name = BA.ObjectToString(_colroot.Get("name"));
                    _member = BA.ObjectToString(_colroot.Get("member"));
                    _id = BA.ObjectToString(_colroot.Get("id"));
                    _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
                    _pnl.Initialize(main2.mostCurrent.activityBA,"pnl");
                    // The item link for _pnl_click is stored on the tile.
                    _pnl.setTag(_link);
                    main2.mostCurrent._newshscroll.getPanel().AddView(_pnl.getObject(),_hs,0,Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),main2.mostCurrent._newshscroll.getHeight());
                    _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
                    _img.Initialize(main2.mostCurrent.activityBA,"");
                    _img.setGravity(Gravity.FILL);
                    _pnl.AddView(_img.getObject(),(int) ((_pnl.getWidth()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA))/2.0),Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 13:
                    this.state = 18;
                    this.catchState = 17;
                    this.state = 15;
                    break;

                case 15:
                    this.state = 18;
                    this.catchState = 17;
                    _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"noimg.png",_img.getWidth(),_img.getHeight()).getObject());
                    _glide = new Amir_Glide();
                    _glide.Initializer(main2.processBA).Default();
                    // Image fetched by id as in the first row, with the cache cleared after the
                    // request.
                    _glide.Load("http://app-site.example/instalinks/image/"+_id+".jpg").Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360,0))).Into(_img.getObject());
                    _glide.getGlide().ClearMemory();
                    break;

                case 17:
                    this.state = 18;
                    this.catchState = 25;
                    Common.LogImpl("43014723",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 18:
                    this.state = 19;
                    this.catchState = 25;
                    _lbname = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbname.Initialize(main2.mostCurrent.activityBA,"");
                    _lbname.setTextColor(Colors.Black);
                    _lbname.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransanslight.getObject());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbname.getObject()),10.0F);
                    _lbname.setGravity(Gravity.CENTER);
                    _j = new JavaObject();
                    _j.InitializeContext(main2.processBA);
                    _j.RunMethod("limittext",new Object[]{_lbname.getObject(),2});
                    _lbname.setText(BA.ObjectToCharSequence(_name));
                    _pnl.AddView(_lbname.getObject(),0,_img.getTop()+_img.getHeight(),_pnl.getWidth(),_pnl.getHeight()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 19:
                    this.state = 22;
                    if (_tf.equals("2")) { 
                        this.state = 21;
                    }
                    break;

                case 21:
                    this.state = 22;
                    _lbvip = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbvip.Initialize(main2.mostCurrent.activityBA,"");
                    _lbvip.setTextColor(((int)0xffffb74d));
                    _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbvip.getObject()),27.0F);
                    _lbvip.setGravity(Gravity.CENTER);
                    _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe838))));
                    _pnl.AddView(_lbvip.getObject(),_img.getWidth(),_img.getTop(),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                    break;

                case 22:
                    this.state = 31;
                    _hs = _hs+_pnl.getWidth()+Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    // The news row's inner width follows the right edge of the last tile plus the
                    // gap.
                    main2.mostCurrent._newshscroll.getPanel().setWidth(_hs);
                    break;

                case 23:
                    this.state = 26;
                    Common.Sleep(main2.mostCurrent.activityBA,this,0);
                    this.state = 32;
                    return;

                case 25:
                    this.state = 26;
                    this.catchState = 0;
                    Common.LogImpl("43014762",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 26:
                    this.state = 27;
                    this.catchState = 0;
                    break;

                case 27:
                    this.state = -1;
                    break;

                case 28:
                    this.state = 10;
                    if ((this.step40 > 0 && _i <= this.limit40) || (this.step40 < 0 && _i >= this.limit40)) this.state = 9;
                    break;

                case 29:
                    this.state = 28;
                    _i = _i + 0 + step40;
                    break;

                case 30:
                    this.state = 23;
                    if (index28 < groupLen28) {
                        this.state = 12;
                        _colroot.setObject((Map.MyMap)(group28.Get(index28)));
                    }
                    break;

                case 31:
                    this.state = 30;
                    index28++;
                    break;

                case 32:
                    this.state = 26;
                    Common.DoEvents();
                    Common.DoEvents();
                    // The news row is scrolled only after layout has caught up with the new width.
                    main2.mostCurrent._newshscroll.FullScroll(true);
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
public static String  _getcat3() throws Exception{
sylavio.retrofit.Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
_ret = new sylavio.retrofit.Retrofit();
// Posts ac 1 with the Cultural and religious subject under prefix getcat3.
_ret.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("ac","1");
_map.Put("subject","Cultural and religious");
_ret.Post("getcat3","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
mostCurrent._progressbar3.setVisible(true);
mostCurrent._btnrefresh3.setVisible(false);
return "";
}
public static String  _getcat3_onerror(String _errormessage,int _errorcode) throws Exception{
// On failure, refresh button 3 is shown for a retry.
mostCurrent._progressbar3.setVisible(false);
mostCurrent._btnrefresh3.setVisible(true);
return "";
}
public static void  _getcat3_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
ResumableSub_getcat3_onNext rsub = new ResumableSub_getcat3_onNext(null,_r);
rsub.resume(processBA, null);
}
/**
 * Fills mazhabihscroll with the first tile tagged 3. It differs from the other category rows only
 * by an extra log line each time a badge is added.
 */
public static class ResumableSub_getcat3_onNext extends BA.ResumableSub {
public ResumableSub_getcat3_onNext(ir.velrinex.enapp.main2 parent,sylavio.retrofit.Amir_ResponseBody _r) {
this.parent = parent;
this._r = _r;
}
ir.velrinex.enapp.main2 parent;
sylavio.retrofit.Amir_ResponseBody _r;
int _hs = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbname = null;
JavaObject _j = null;
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root1 = null;
anywheresoftware.b4a.objects.collections.List _root = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
String _subject = "";
String _link = "";
String _description = "";
String _id_user = "";
String _tf = "";
String _name = "";
String _member = "";
String _id = "";
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
Amir_Glide _glide = null;
anywheresoftware.b4a.objects.LabelWrapper _lbvip = null;
BA.IterableList group28;
int index28;
int groupLen28;
int step40;
int limit40;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    main2.mostCurrent._progressbar3.setVisible(false);
                    main2.mostCurrent._btnrefresh3.setVisible(false);
                    break;

                case 1:
                    this.state = 27;
                    if (_r.getString().length()>5) { 
                        this.state = 3;
                    }
                    break;

                case 3:
                    this.state = 4;
                    break;

                case 4:
                    this.state = 26;
                    this.catchState = 25;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 7;
                    this.catchState = 25;
                    _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
                    _pnl.Initialize(main2.mostCurrent.activityBA,"pnl0");
                    // Tag 3 marks this row's leading tile for _pnl0_click.
                    _pnl.setTag(3);
                    main2.mostCurrent._mazhabihscroll.getPanel().AddView(_pnl.getObject(),_hs,0,Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),main2.mostCurrent._mazhabihscroll.getHeight());
                    _img2 = new anywheresoftware.b4a.objects.LabelWrapper();
                    _img2.Initialize(main2.mostCurrent.activityBA,"");
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _img2.getObject()),35.0F);
                    _img2.setTypeface(TypefaceWrapper.getMATERIALICONS());
                    _img2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe145))));
                    _img2.setTextColor(Colors.DarkGray);
                    _img2.setGravity(Gravity.CENTER);
                    _pnl.AddView(_img2.getObject(),(int) ((_pnl.getWidth()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA))/2.0),Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    _lbname = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbname.Initialize(main2.mostCurrent.activityBA,"");
                    _lbname.setTextColor(Colors.DarkGray);
                    _lbname.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransansbold.getObject());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbname.getObject()),10.0F);
                    _lbname.setGravity(Gravity.CENTER);
                    _j = new JavaObject();
                    _j.InitializeContext(main2.processBA);
                    _j.RunMethod("limittext",new Object[]{_lbname.getObject(),2});
                    _lbname.setText(BA.ObjectToCharSequence("Insert my link in this category"));
                    _pnl.AddView(_lbname.getObject(),0,_img2.getTop()+_img2.getHeight(),_pnl.getWidth(),_pnl.getHeight()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    _hs = _hs+_pnl.getWidth()+Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    _parser = new JSONParser();
                    _parser.Initialize(_r.getString());
                    _root1 = new anywheresoftware.b4a.objects.collections.List();
                    _root1 = _parser.NextArray();
                    _root = new anywheresoftware.b4a.objects.collections.List();
                    _root.Initialize();
                    break;

                case 7:
                    this.state = 10;
                    this.step40 = -1;
                    this.limit40 = 0;
                    // Reverse copy; an empty array leaves only the leading tile in the row.
                    _i = _root1.getSize()-1;
                    this.state = 28;
                    break;

                case 9:
                    this.state = 29;
                    _root.Add(_root1.Get(_i));
                    break;

                case 10:
                    this.state = 23;
                    _colroot = new anywheresoftware.b4a.objects.collections.Map();
                    group28 = _root;
                    index28 = 0;
                    groupLen28 = group28.getSize();
                    this.state = 30;
                    break;

                case 12:
                    this.state = 13;
                    _subject = BA.ObjectToString(_colroot.Get("subject"));
                    _link = BA.ObjectToString(_colroot.Get("link"));
                    _description = BA.ObjectToString(_colroot.Get("description"));
                    _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                    _tf = BA.ObjectToString(_colroot.Get("tf"));
                    _name = BA.ObjectToString(_colroot.Get("name"));
                    _member = BA.ObjectToString(_colroot.Get("member"));
                    _id = BA.ObjectToString(_colroot.Get("id"));
                    _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
                    _pnl.Initialize(main2.mostCurrent.activityBA,"pnl");
                    _pnl.setTag(_link);
                    main2.mostCurrent._mazhabihscroll.getPanel().AddView(_pnl.getObject(),_hs,0,Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),main2.mostCurrent._mazhabihscroll.getHeight());
                    _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
                    _img.Initialize(main2.mostCurrent.activityBA,"");
                    _img.setGravity(Gravity.FILL);
                    _pnl.AddView(_img.getObject(),(int) ((_pnl.getWidth()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA))/2.0),Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 13:
                    this.state = 18;
                    this.catchState = 17;
                    this.state = 15;
                    break;

                case 15:
                    this.state = 18;
                    this.catchState = 17;
                    _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"noimg.png",_img.getWidth(),_img.getHeight()).getObject());
                    _glide = new Amir_Glide();
                    _glide.Initializer(main2.processBA).Default();
                    _glide.Load("http://app-site.example/instalinks/image/"+_id+".jpg").Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360,0))).Into(_img.getObject());
                    _glide.getGlide().ClearMemory();
                    break;

                case 17:
                    this.state = 18;
                    this.catchState = 25;
                    Common.LogImpl("43211331",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 18:
                    this.state = 19;
                    this.catchState = 25;
                    _lbname = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbname.Initialize(main2.mostCurrent.activityBA,"");
                    _lbname.setTextColor(Colors.Black);
                    _lbname.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransanslight.getObject());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbname.getObject()),10.0F);
                    _lbname.setGravity(Gravity.CENTER);
                    _j = new JavaObject();
                    _j.InitializeContext(main2.processBA);
                    _j.RunMethod("limittext",new Object[]{_lbname.getObject(),2});
                    _lbname.setText(BA.ObjectToCharSequence(_name));
                    _pnl.AddView(_lbname.getObject(),0,_img.getTop()+_img.getHeight(),_pnl.getWidth(),_pnl.getHeight()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 19:
                    this.state = 22;
                    if (_tf.equals("2")) { 
                        this.state = 21;
                    }
                    break;

                case 21:
                    this.state = 22;
                    // Logs ok each time an item in this row gets a badge.
                    Common.LogImpl("43211346","ok",0);
                    _lbvip = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbvip.Initialize(main2.mostCurrent.activityBA,"");
                    _lbvip.setTextColor(((int)0xffffb74d));
                    _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbvip.getObject()),27.0F);
                    _lbvip.setGravity(Gravity.CENTER);
                    _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe838))));
                    _pnl.AddView(_lbvip.getObject(),_img.getWidth(),_img.getTop(),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                    break;

                case 22:
                    this.state = 31;
                    _hs = _hs+_pnl.getWidth()+Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    // Row width grows tile by tile, as in the other rows.
                    main2.mostCurrent._mazhabihscroll.getPanel().setWidth(_hs);
                    break;

                case 23:
                    this.state = 26;
                    Common.Sleep(main2.mostCurrent.activityBA,this,0);
                    this.state = 32;
                    return;

                case 25:
                    this.state = 26;
                    this.catchState = 0;
                    Common.LogImpl("43211370",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 26:
                    this.state = 27;
                    this.catchState = 0;
                    break;

                case 27:
                    this.state = -1;
                    break;

                case 28:
                    this.state = 10;
                    if ((this.step40 > 0 && _i <= this.limit40) || (this.step40 < 0 && _i >= this.limit40)) this.state = 9;
                    break;

                case 29:
                    this.state = 28;
                    _i = _i + 0 + step40;
                    break;

                case 30:
                    this.state = 23;
                    if (index28 < groupLen28) {
                        this.state = 12;
                        _colroot.setObject((Map.MyMap)(group28.Get(index28)));
                    }
                    break;

                case 31:
                    this.state = 30;
                    index28++;
                    break;

                case 32:
                    this.state = 26;
                    Common.DoEvents();
                    Common.DoEvents();
                    main2.mostCurrent._mazhabihscroll.FullScroll(true);
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
public static String  _getcat4() throws Exception{
sylavio.retrofit.Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
_ret = new sylavio.retrofit.Retrofit();
// Posts ac 1 with the Other subject under prefix getcat4.
_ret.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("ac","1");
_map.Put("subject","Other");
_ret.Post("getcat4","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
mostCurrent._progressbar4.setVisible(true);
mostCurrent._btnrefresh4.setVisible(false);
return "";
}
public static String  _getcat4_onerror(String _errormessage,int _errorcode) throws Exception{
// On failure, refresh button 4 is shown for a retry.
mostCurrent._progressbar4.setVisible(false);
mostCurrent._btnrefresh4.setVisible(true);
return "";
}
public static void  _getcat4_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
ResumableSub_getcat4_onNext rsub = new ResumableSub_getcat4_onNext(null,_r);
rsub.resume(processBA, null);
}
/**
 * Fills othershscroll with the same layout as the first row; the leading tile's tag is 4.
 */
public static class ResumableSub_getcat4_onNext extends BA.ResumableSub {
public ResumableSub_getcat4_onNext(ir.velrinex.enapp.main2 parent,sylavio.retrofit.Amir_ResponseBody _r) {
this.parent = parent;
this._r = _r;
}
ir.velrinex.enapp.main2 parent;
sylavio.retrofit.Amir_ResponseBody _r;
int _hs = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbname = null;
JavaObject _j = null;
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root1 = null;
anywheresoftware.b4a.objects.collections.List _root = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
String _subject = "";
String _link = "";
String _description = "";
String _id_user = "";
String _tf = "";
String _name = "";
String _member = "";
String _id = "";
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
Amir_Glide _glide = null;
anywheresoftware.b4a.objects.LabelWrapper _lbvip = null;
BA.IterableList group28;
int index28;
int groupLen28;
int step40;
int limit40;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    main2.mostCurrent._progressbar4.setVisible(false);
                    main2.mostCurrent._btnrefresh4.setVisible(false);
                    break;

                case 1:
                    this.state = 27;
                    if (_r.getString().length()>5) { 
                        this.state = 3;
                    }
                    break;

                case 3:
                    this.state = 4;
                    break;

                case 4:
                    this.state = 26;
                    this.catchState = 25;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 7;
                    this.catchState = 25;
                    _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
                    _pnl.Initialize(main2.mostCurrent.activityBA,"pnl0");
                    // Tag 4 is passed as _isp when the leading tile is tapped.
                    _pnl.setTag(4);
                    main2.mostCurrent._othershscroll.getPanel().AddView(_pnl.getObject(),_hs,0,Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),main2.mostCurrent._othershscroll.getHeight());
                    _img2 = new anywheresoftware.b4a.objects.LabelWrapper();
                    _img2.Initialize(main2.mostCurrent.activityBA,"");
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _img2.getObject()),35.0F);
                    _img2.setTypeface(TypefaceWrapper.getMATERIALICONS());
                    _img2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe145))));
                    _img2.setTextColor(Colors.DarkGray);
                    _img2.setGravity(Gravity.CENTER);
                    _pnl.AddView(_img2.getObject(),(int) ((_pnl.getWidth()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA))/2.0),Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    _lbname = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbname.Initialize(main2.mostCurrent.activityBA,"");
                    _lbname.setTextColor(Colors.DarkGray);
                    _lbname.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransansbold.getObject());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbname.getObject()),10.0F);
                    _lbname.setGravity(Gravity.CENTER);
                    _j = new JavaObject();
                    _j.InitializeContext(main2.processBA);
                    _j.RunMethod("limittext",new Object[]{_lbname.getObject(),2});
                    _lbname.setText(BA.ObjectToCharSequence("Insert my link in this category"));
                    _pnl.AddView(_lbname.getObject(),0,_img2.getTop()+_img2.getHeight(),_pnl.getWidth(),_pnl.getHeight()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    _hs = _hs+_pnl.getWidth()+Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    _parser = new JSONParser();
                    _parser.Initialize(_r.getString());
                    _root1 = new anywheresoftware.b4a.objects.collections.List();
                    _root1 = _parser.NextArray();
                    _root = new anywheresoftware.b4a.objects.collections.List();
                    _root.Initialize();
                    break;

                case 7:
                    this.state = 10;
                    this.step40 = -1;
                    this.limit40 = 0;
                    // Reverse copy, as in the other category rows.
                    _i = _root1.getSize()-1;
                    this.state = 28;
                    break;

                case 9:
                    this.state = 29;
                    _root.Add(_root1.Get(_i));
                    break;

                case 10:
                    this.state = 23;
                    _colroot = new anywheresoftware.b4a.objects.collections.Map();
                    group28 = _root;
                    index28 = 0;
                    groupLen28 = group28.getSize();
                    this.state = 30;
                    break;

                case 12:
                    this.state = 13;
                    _subject = BA.ObjectToString(_colroot.Get("subject"));
                    _link = BA.ObjectToString(_colroot.Get("link"));
                    _description = BA.ObjectToString(_colroot.Get("description"));
                    _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                    _tf = BA.ObjectToString(_colroot.Get("tf"));
                    _name = BA.ObjectToString(_colroot.Get("name"));
                    _member = BA.ObjectToString(_colroot.Get("member"));
                    _id = BA.ObjectToString(_colroot.Get("id"));
                    _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
                    _pnl.Initialize(main2.mostCurrent.activityBA,"pnl");
                    _pnl.setTag(_link);
                    main2.mostCurrent._othershscroll.getPanel().AddView(_pnl.getObject(),_hs,0,Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),main2.mostCurrent._othershscroll.getHeight());
                    _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
                    _img.Initialize(main2.mostCurrent.activityBA,"");
                    _img.setGravity(Gravity.FILL);
                    _pnl.AddView(_img.getObject(),(int) ((_pnl.getWidth()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA))/2.0),Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 13:
                    this.state = 18;
                    this.catchState = 17;
                    this.state = 15;
                    break;

                case 15:
                    this.state = 18;
                    this.catchState = 17;
                    _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"noimg.png",_img.getWidth(),_img.getHeight()).getObject());
                    _glide = new Amir_Glide();
                    _glide.Initializer(main2.processBA).Default();
                    _glide.Load("http://app-site.example/instalinks/image/"+_id+".jpg").Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360,0))).Into(_img.getObject());
                    _glide.getGlide().ClearMemory();
                    break;

                case 17:
                    this.state = 18;
                    this.catchState = 25;
                    Common.LogImpl("43473475",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 18:
                    this.state = 19;
                    this.catchState = 25;
                    _lbname = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbname.Initialize(main2.mostCurrent.activityBA,"");
                    _lbname.setTextColor(Colors.Black);
                    _lbname.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransanslight.getObject());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbname.getObject()),10.0F);
                    _lbname.setGravity(Gravity.CENTER);
                    _j = new JavaObject();
                    _j.InitializeContext(main2.processBA);
                    _j.RunMethod("limittext",new Object[]{_lbname.getObject(),2});
                    _lbname.setText(BA.ObjectToCharSequence(_name));
                    _pnl.AddView(_lbname.getObject(),0,_img.getTop()+_img.getHeight(),_pnl.getWidth(),_pnl.getHeight()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 19:
                    this.state = 22;
                    if (_tf.equals("2")) { 
                        this.state = 21;
                    }
                    break;

                case 21:
                    this.state = 22;
                    _lbvip = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbvip.Initialize(main2.mostCurrent.activityBA,"");
                    _lbvip.setTextColor(((int)0xffffb74d));
                    _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbvip.getObject()),27.0F);
                    _lbvip.setGravity(Gravity.CENTER);
                    _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe838))));
                    _pnl.AddView(_lbvip.getObject(),_img.getWidth(),_img.getTop(),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                    break;

                case 22:
                    this.state = 31;
                    _hs = _hs+_pnl.getWidth()+Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    // The inner panel width tracks the last tile so every tile can be scrolled to.
                    main2.mostCurrent._othershscroll.getPanel().setWidth(_hs);
                    break;

                case 23:
                    this.state = 26;
                    Common.Sleep(main2.mostCurrent.activityBA,this,0);
                    this.state = 32;
                    return;

                case 25:
                    this.state = 26;
                    this.catchState = 0;
                    Common.LogImpl("43473514",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 26:
                    this.state = 27;
                    this.catchState = 0;
                    break;

                case 27:
                    this.state = -1;
                    break;

                case 28:
                    this.state = 10;
                    if ((this.step40 > 0 && _i <= this.limit40) || (this.step40 < 0 && _i >= this.limit40)) this.state = 9;
                    break;

                case 29:
                    this.state = 28;
                    _i = _i + 0 + step40;
                    break;

                case 30:
                    this.state = 23;
                    if (index28 < groupLen28) {
                        this.state = 12;
                        _colroot.setObject((Map.MyMap)(group28.Get(index28)));
                    }
                    break;

                case 31:
                    this.state = 30;
                    index28++;
                    break;

                case 32:
                    this.state = 26;
                    Common.DoEvents();
                    Common.DoEvents();
                    main2.mostCurrent._othershscroll.FullScroll(true);
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
public static String  _getcat5() throws Exception{
sylavio.retrofit.Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
_ret = new sylavio.retrofit.Retrofit();
// Posts ac 3 with no subject under prefix getcat5. The reply fills allhscroll.
_ret.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("ac","3");
_ret.Post("getcat5","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
mostCurrent._progressbar5.setVisible(true);
mostCurrent._btnrefresh5.setVisible(false);
return "";
}
public static String  _getcat5_onerror(String _errormessage,int _errorcode) throws Exception{
// On failure, refresh button 5 is shown for a retry.
mostCurrent._progressbar5.setVisible(false);
mostCurrent._btnrefresh5.setVisible(true);
return "";
}
public static void  _getcat5_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
ResumableSub_getcat5_onNext rsub = new ResumableSub_getcat5_onNext(null,_r);
rsub.resume(processBA, null);
}
/**
 * Unlike rows 1 to 4, there is no leading tile for inserting a link, and each tile's link tag is
 * set only after its badge check.
 */
public static class ResumableSub_getcat5_onNext extends BA.ResumableSub {
public ResumableSub_getcat5_onNext(ir.velrinex.enapp.main2 parent,sylavio.retrofit.Amir_ResponseBody _r) {
this.parent = parent;
this._r = _r;
}
ir.velrinex.enapp.main2 parent;
sylavio.retrofit.Amir_ResponseBody _r;
int _hs = 0;
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root1 = null;
anywheresoftware.b4a.objects.collections.List _root = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
String _subject = "";
String _link = "";
String _description = "";
String _id_user = "";
String _tf = "";
String _name = "";
String _member = "";
String _id = "";
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
Amir_Glide _glide = null;
anywheresoftware.b4a.objects.LabelWrapper _lbname = null;
JavaObject _j = null;
anywheresoftware.b4a.objects.LabelWrapper _lbvip = null;
BA.IterableList group28;
int index28;
int groupLen28;
int step32;
int limit32;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    main2.mostCurrent._progressbar5.setVisible(false);
                    main2.mostCurrent._btnrefresh5.setVisible(false);
                    break;

                case 1:
                    this.state = 27;
                    if (_r.getString().length()>5) { 
                        this.state = 3;
                    }
                    break;

                case 3:
                    this.state = 4;
                    break;

                case 4:
                    this.state = 26;
                    this.catchState = 25;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 7;
                    this.catchState = 25;
                    // With no leading tile, the first item is placed at 0.5% of the screen width.
                    _hs = Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    _parser = new JSONParser();
                    _parser.Initialize(_r.getString());
                    _root1 = new anywheresoftware.b4a.objects.collections.List();
                    _root1 = _parser.NextArray();
                    _root = new anywheresoftware.b4a.objects.collections.List();
                    _root.Initialize();
                    break;

                case 7:
                    this.state = 10;
                    this.step32 = -1;
                    this.limit32 = 0;
                    // Reverse copy, so the last array element becomes the first tile.
                    _i = _root1.getSize()-1;
                    this.state = 28;
                    break;

                case 9:
                    this.state = 29;
                    _root.Add(_root1.Get(_i));
                    break;

                case 10:
                    this.state = 23;
                    _colroot = new anywheresoftware.b4a.objects.collections.Map();
                    group28 = _root;
                    index28 = 0;
                    groupLen28 = group28.getSize();
                    this.state = 30;
                    break;

                case 12:
                    this.state = 13;
                    _subject = BA.ObjectToString(_colroot.Get("subject"));
                    _link = BA.ObjectToString(_colroot.Get("link"));
                    _description = BA.ObjectToString(_colroot.Get("description"));
                    _id_user = BA.ObjectToString(_colroot.Get("id_user"));
                    _tf = BA.ObjectToString(_colroot.Get("tf"));
                    _name = BA.ObjectToString(_colroot.Get("name"));
                    _member = BA.ObjectToString(_colroot.Get("member"));
                    _id = BA.ObjectToString(_colroot.Get("id"));
                    _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
                    _pnl.Initialize(main2.mostCurrent.activityBA,"pnl");
                    main2.mostCurrent._allhscroll.getPanel().AddView(_pnl.getObject(),_hs,0,Common.PerXToCurrent(30.0F, main2.mostCurrent.activityBA),main2.mostCurrent._allhscroll.getHeight());
                    _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
                    _img.Initialize(main2.mostCurrent.activityBA,"");
                    _img.setGravity(Gravity.FILL);
                    _pnl.AddView(_img.getObject(),(int) ((_pnl.getWidth()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA))/2.0),Common.PerXToCurrent(1.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 13:
                    this.state = 18;
                    this.catchState = 17;
                    this.state = 15;
                    break;

                case 15:
                    this.state = 18;
                    this.catchState = 17;
                    _img.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"noimg.png",_img.getWidth(),_img.getHeight()).getObject());
                    _glide = new Amir_Glide();
                    _glide.Initializer(main2.processBA).Default();
                    _glide.Load("http://app-site.example/instalinks/image/"+_id+".jpg").Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners(360,0))).Into(_img.getObject());
                    _glide.getGlide().ClearMemory();
                    break;

                case 17:
                    this.state = 18;
                    this.catchState = 25;
                    Common.LogImpl("43670056",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 18:
                    this.state = 19;
                    this.catchState = 25;
                    _lbname = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbname.Initialize(main2.mostCurrent.activityBA,"");
                    _lbname.setTextColor(Colors.Black);
                    _lbname.setTypeface(main2.mostCurrent._pncodehelper_ma._fontiransanslight.getObject());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbname.getObject()),10.0F);
                    _lbname.setGravity(Gravity.CENTER);
                    _j = new JavaObject();
                    _j.InitializeContext(main2.processBA);
                    _j.RunMethod("limittext",new Object[]{_lbname.getObject(),2});
                    _lbname.setText(BA.ObjectToCharSequence(_name));
                    _pnl.AddView(_lbname.getObject(),0,_img.getTop()+_img.getHeight(),_pnl.getWidth(),_pnl.getHeight()-Common.PerXToCurrent(18.0F, main2.mostCurrent.activityBA));
                    break;

                case 19:
                    this.state = 22;
                    if (_tf.equals("2")) { 
                        this.state = 21;
                    }
                    break;

                case 21:
                    this.state = 22;
                    _lbvip = new anywheresoftware.b4a.objects.LabelWrapper();
                    _lbvip.Initialize(main2.mostCurrent.activityBA,"");
                    _lbvip.setTextColor(((int)0xffffb74d));
                    _lbvip.setTypeface(TypefaceWrapper.getMATERIALICONS());
                    main2.mostCurrent._pncodehelper_ma._settextsize(main2.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbvip.getObject()),27.0F);
                    _lbvip.setGravity(Gravity.CENTER);
                    _lbvip.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe838))));
                    _pnl.AddView(_lbvip.getObject(),_img.getWidth(),_img.getTop(),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA),Common.PerXToCurrent(10.0F, main2.mostCurrent.activityBA));
                    break;

                case 22:
                    this.state = 31;
                    // The tag is set here, at the end of each tile, and _pnl_click reads it the
                    // same way as in the other rows.
                    _pnl.setTag(_link);
                    _hs = _hs+_pnl.getWidth()+Common.PerXToCurrent(0.5F, main2.mostCurrent.activityBA);
                    main2.mostCurrent._allhscroll.getPanel().setWidth(_hs);
                    break;

                case 23:
                    this.state = 26;
                    Common.Sleep(main2.mostCurrent.activityBA,this,0);
                    this.state = 32;
                    return;

                case 25:
                    this.state = 26;
                    this.catchState = 0;
                    Common.LogImpl("43670097",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 26:
                    this.state = 27;
                    this.catchState = 0;
                    break;

                case 27:
                    this.state = -1;
                    break;

                case 28:
                    this.state = 10;
                    if ((this.step32 > 0 && _i <= this.limit32) || (this.step32 < 0 && _i >= this.limit32)) this.state = 9;
                    break;

                case 29:
                    this.state = 28;
                    _i = _i + 0 + step32;
                    break;

                case 30:
                    this.state = 23;
                    if (index28 < groupLen28) {
                        this.state = 12;
                        _colroot.setObject((Map.MyMap)(group28.Get(index28)));
                    }
                    break;

                case 31:
                    this.state = 30;
                    index28++;
                    break;

                case 32:
                    this.state = 26;
                    Common.DoEvents();
                    Common.DoEvents();
                    // Scrolls the all-items row after layout has caught up.
                    main2.mostCurrent._allhscroll.FullScroll(true);
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
public static String  _getets() throws Exception{
sylavio.retrofit.Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
_ret = new sylavio.retrofit.Retrofit();
// Posts ac 13 under prefix postets, so the reply reaches _postets_onnext.
_ret.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("ac","13");
_ret.Post("postets","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
return "";
}
public static String  _getsettings_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
try {
// There is no length check here. An empty array makes Get(0) throw, which is logged and leaves the
// three link fields empty.
_parser = new JSONParser();
_parser.Initialize(_r.getString());
_root = _parser.NextArray();
_colroot = new anywheresoftware.b4a.objects.collections.Map();
_colroot.setObject((Map.MyMap)(_root.Get(0)));
// These three values are what btn3a and drawer tag 5 rely on; tapsellvideo is stored as well.
_tapsellvideo = BA.ObjectToString(_colroot.Get("tapsellvideo"));
_contactlink = BA.ObjectToString(_colroot.Get("contactlink"));
_adslink = BA.ObjectToString(_colroot.Get("adslink"));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("41048588",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
public static String  _getslider() throws Exception{
sylavio.retrofit.Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
_ret = new sylavio.retrofit.Retrofit();
_ret.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("ac","2");
// Posts ac 2 under prefix getSlider. The reply reaches _getslider_onnext, so the prefix match
// ignores case.
_ret.Post("getSlider","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
return "";
}
public static String  _getslider_onerror(String _errormessage,int _errorcode) throws Exception{
// Errors are ignored; the slider area stays empty and its timer is not enabled by this path.
return "";
}
public static void  _getslider_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
ResumableSub_getSlider_onNext rsub = new ResumableSub_getSlider_onNext(null,_r);
rsub.resume(processBA, null);
}
/**
 * Builds one pager page per slider object, sleeping briefly after each so pages appear one by one,
 * then attaches the pager and starts auto-advance.
 */
public static class ResumableSub_getSlider_onNext extends BA.ResumableSub {
public ResumableSub_getSlider_onNext(ir.velrinex.enapp.main2 parent,sylavio.retrofit.Amir_ResponseBody _r) {
this.parent = parent;
this._r = _r;
}
ir.velrinex.enapp.main2 parent;
sylavio.retrofit.Amir_ResponseBody _r;
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
String _title = "";
String _link = "";
String _image = "";
String _id = "";
anywheresoftware.b4a.objects.ImageViewWrapper _imgslide = null;
Picasso _pic = null;
BA.IterableList group11;
int index11;
int groupLen11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    break;

                case 1:
                    this.state = 20;
                    // A reply of five characters or fewer ends the sub with no pager.
                    if (_r.getString().length()>5) { 
                        this.state = 3;
                    }
                    break;

                case 3:
                    this.state = 4;
                    break;

                case 4:
                    this.state = 19;
                    // catchState 18 means an error anywhere in the build is logged and the sub
                    // ends before the pager is attached.
                    this.catchState = 18;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 7;
                    this.catchState = 18;
                    // The adapter and pager are initialised on each reply, and the pager's events
                    // use the PagerBullet1 prefix.
                    main2.mostCurrent._pa.Initialize(main2.mostCurrent.activityBA);
                    main2.mostCurrent._pagerbullet1.Initialize(main2.mostCurrent.activityBA,main2.mostCurrent._pa,"PagerBullet1");
                    _parser = new JSONParser();
                    _parser.Initialize(_r.getString());
                    _root = new anywheresoftware.b4a.objects.collections.List();
                    _root = _parser.NextArray();
                    break;

                case 7:
                    this.state = 16;
                    _colroot = new anywheresoftware.b4a.objects.collections.Map();
                    group11 = _root;
                    index11 = 0;
                    groupLen11 = group11.getSize();
                    this.state = 21;
                    break;

                case 9:
                    this.state = 10;
                    _title = BA.ObjectToString(_colroot.Get("title"));
                    _link = BA.ObjectToString(_colroot.Get("link"));
                    _image = BA.ObjectToString(_colroot.Get("image"));
                    _id = BA.ObjectToString(_colroot.Get("id"));
                    _imgslide = new anywheresoftware.b4a.objects.ImageViewWrapper();
                    // The event name imgslide routes taps on a slide to _imgslide_click.
                    _imgslide.Initialize(main2.mostCurrent.activityBA,"imgslide");
                    _imgslide.setGravity(Gravity.FILL);
                    // The page is added before its image is requested, with a placeholder bitmap
                    // and a Null tag until state 15 sets the link.
                    main2.mostCurrent._pa.AddPage(_imgslide.getObject());
                    _imgslide.setBitmap(Common.LoadBitmap(File.getDirAssets(),"noimg.png").getObject());
                    _imgslide.setTag(Common.Null);
                    // Sleeps 2 ms after each page; the loop continues at state 23 and then state
                    // 10.
                    Common.Sleep(main2.mostCurrent.activityBA,this,2);
                    this.state = 23;
                    return;

                case 10:
                    this.state = 15;
                    // Image loading has its own catch. A failure is logged at state 14 and the
                    // page still gets its link.
                    this.catchState = 14;
                    this.state = 12;
                    break;

                case 12:
                    this.state = 15;
                    this.catchState = 14;
                    _pic = new Picasso();
                    _pic.Initialize(main2.processBA);
                    // Picasso loads the image URL taken from the reply into the page.
                    _pic.LoadUrl(_image).IntoImageView(_imgslide.getObject());
                    break;

                case 14:
                    this.state = 15;
                    this.catchState = 18;
                    Common.LogImpl("42490400",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 15:
                    this.state = 22;
                    this.catchState = 18;
                    // The link is set whether or not the image request succeeded.
                    _imgslide.setTag(_link);
                    break;

                case 16:
                    this.state = 19;
                    main2.mostCurrent._pagerbullet1.setDotsColor(-730058,-3355444);
                    main2.mostCurrent._pagerbullet1.setTransition(38);
                    // The pager is added to fill the slider panel only after every page exists.
                    main2.mostCurrent._sliderpanel.AddView(main2.mostCurrent._pagerbullet1.getObject(),0,0,main2.mostCurrent._sliderpanel.getWidth(),main2.mostCurrent._sliderpanel.getHeight());
                    // Auto-advance starts once the pager is attached.
                    main2.mostCurrent._tpg.setEnabled(true);
                    break;

                case 18:
                    this.state = 19;
                    this.catchState = 0;
                    Common.LogImpl("42490414",BA.ObjectToString(Common.LastException(main2.mostCurrent.activityBA)),0);
                    break;

                case 19:
                    this.state = 20;
                    this.catchState = 0;
                    break;

                case 20:
                    this.state = -1;
                    break;

                case 21:
                    this.state = 16;
                    if (index11 < groupLen11) {
                        this.state = 9;
                        _colroot.setObject((Map.MyMap)(group11.Get(index11)));
                    }
                    break;

                case 22:
                    this.state = 21;
                    index11++;
                    break;

                case 23:
                    this.state = 10;
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
public static String  _getupdateapp() throws Exception{
sylavio.retrofit.Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
_ret = new sylavio.retrofit.Retrofit();
// Posts ac 14 with this package name under prefix checkapp, so the reply reaches _checkapp_onnext.
_ret.Initialize2(processBA,mostCurrent._main._baseurl);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put("ac","14");
_map.Put("pkgname",B4AApplication.getPackageName());
_ret.Post("checkapp","/instalinks/eninstalink.php",(java.util.Map)(_map.getObject()));
return "";
}
public static String  _globals() throws Exception{
// Runs for each new instance before activity_create. Each view, timer and ad field declared on the
// instance gets a fresh wrapper, so nothing from an earlier instance is reused.
mostCurrent._sliderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._newshscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._sargarmihscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._mazhabihscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._othershscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._scrollviewbase = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._tnots = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._progressbar2 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._progressbar3 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._progressbar4 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._pagerbullet1 = new com.dortenex.pagerbullet.PagerBulletWrapper();
mostCurrent._pa = new com.dortenex.pagerbullet.PagerBulletAdapter();
mostCurrent._tpg = new anywheresoftware.b4a.objects.Timer();
mostCurrent._allhscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._progressbar5 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._btnrefresh1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._navi = new de.amberhome.navdrawer.NavigationDrawer();
mostCurrent._userid_dr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelabout = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etelaeihtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneletelaeih = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._et_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollviewet = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblupdatetext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._updatebtn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._updatebtn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelupdate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _iad_presentscreen() throws Exception{
return "";
}
public static String  _iad_receivead() throws Exception{
// The interstitial is shown only if it reports ready; otherwise nothing happens.
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();
 }
return "";
}
public static String  _imgslide_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The sender is the tapped slide, and its tag holds the link set by the slider sub.
_im.setObject((android.widget.ImageView)(Common.Sender(mostCurrent.activityBA)));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,BA.ObjectToString(_im.getTag()));
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _label1_click() throws Exception{
// Label clicks pair up onto the All... subs: 1 and 2 Entertainment, 3 and 4 News and Information,
// 5 and 6 Cultural and religious, 7 and 8 Other, 9 and 10 All.
_allsargarmi_click();
return "";
}
public static String  _label10_click() throws Exception{
_allall_click();
return "";
}
public static String  _label2_click() throws Exception{
_allsargarmi_click();
return "";
}
public static String  _label3_click() throws Exception{
_allnews_click();
return "";
}
public static String  _label4_click() throws Exception{
_allnews_click();
return "";
}
public static String  _label5_click() throws Exception{
_allmazhabi_click();
return "";
}
public static String  _label6_click() throws Exception{
_allmazhabi_click();
return "";
}
public static String  _label7_click() throws Exception{
_allothers_click();
return "";
}
public static String  _label8_click() throws Exception{
_allothers_click();
return "";
}
public static String  _label9_click() throws Exception{
_allall_click();
return "";
}
public static void  _menuitem_click() throws Exception{
// Resumable so it can sleep while the drawer closes and wait on message boxes.
ResumableSub_menuitem_Click rsub = new ResumableSub_menuitem_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_menuitem_Click extends BA.ResumableSub {
public ResumableSub_menuitem_Click(ir.velrinex.enapp.main2 parent) {
this.parent = parent;
}
ir.velrinex.enapp.main2 parent;
anywheresoftware.b4a.objects.LabelWrapper _m = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    _m = new anywheresoftware.b4a.objects.LabelWrapper();
                    // The sender is the tapped drawer label, and its tag selects the action.
                    _m.setObject((android.widget.TextView)(Common.Sender(main2.mostCurrent.activityBA)));
                    main2.mostCurrent._navi.CloseDrawer2(main2.mostCurrent._navi.GRAVITY_RIGHT);
                    // wait for the drawer close animation
                    Common.Sleep(main2.mostCurrent.activityBA,this,200);
                    this.state = 31;
                    return;

                case 1:
                    this.state = 30;
                    // Tag text 1 to 7 maps to index 0 to 6. Any other tag matches nothing and the
                    // sub ends at state 30.
                    switch (BA.switchObjectToInt(_m.getTag(),"1","2","3","4","5","6","7")) {
                        case 0:
                            this.state = 3;
                            break;
                        case 1:
                            this.state = 5;
                            break;
                        case 2:
                            this.state = 7;
                            break;
                        case 3:
                            this.state = 9;
                            break;
                        case 4:
                            this.state = 11;
                            break;
                        case 5:
                            this.state = 23;
                            break;
                        case 6:
                            this.state = 25;
                            break;
                    }
                    break;

                case 3:
                    this.state = 30;
                    // Tag 1 opens managelinks.
                    Common.StartActivity(main2.processBA,(Object)(main2.mostCurrent._managelinks.getObject()));
                    break;

                case 5:
                    this.state = 30;
                    // Tag 2 opens sendlink with _isp 0, as newlinklbl does, unlike the leading row
                    // tiles, which pass 1 to 4.
                    main2.mostCurrent._sendlink._isp = 0;
                    Common.StartActivity(main2.processBA,(Object)(main2.mostCurrent._sendlink.getObject()));
                    break;

                case 7:
                    this.state = 30;
                    // Tag 3 shows all categories, the same as the All labels.
                    _allall_click();
                    break;

                case 9:
                    this.state = 30;
                    // Tag 4 opens the search screen.
                    Common.StartActivity(main2.processBA,(Object)(main2.mostCurrent._searchac.getObject()));
                    break;

                case 11:
                    this.state = 12;
                    break;

                case 12:
                    this.state = 21;
                    // Tag 5: a failure to start the ads link leads to state 20 and its message.
                    this.catchState = 20;
                    this.state = 14;
                    break;

                case 14:
                    this.state = 15;
                    this.catchState = 20;
                    break;

                case 15:
                    this.state = 18;
                    // A blank adslink means the settings never arrived, so the message is shown
                    // instead.
                    if (main2._adslink.trim().equals("")) { 
                        this.state = 17;
                    }
                    break;

                case 17:
                    this.state = 18;
                    Common.Msgbox2Async(BA.ObjectToCharSequence("This item was not downloaded correctly, exit the app and run again, and make sure your internet is connected"),BA.ObjectToCharSequence("Error"),"ok","","",
                            (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                            main2.processBA,true);
                    Common.WaitFor("msgbox_result", main2.processBA, this, null);
                    this.state = 32;
                    return;

                case 18:
                    this.state = 21;
                    _i = new anywheresoftware.b4a.objects.IntentWrapper();
                    _i.Initialize(_i.ACTION_VIEW,main2._adslink);
                    Common.StartActivity(main2.processBA,(Object)(_i.getObject()));
                    break;

                case 20:
                    this.state = 21;
                    this.catchState = 0;
                    Common.Msgbox2Async(BA.ObjectToCharSequence("There is no app on your device to open this item."),BA.ObjectToCharSequence("Error"),"ok","","",
                            (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                            main2.processBA,true);
                    Common.WaitFor("msgbox_result", main2.processBA, this, null);
                    this.state = 33;
                    return;

                case 21:
                    this.state = 30;
                    this.catchState = 0;
                    break;

                case 23:
                    this.state = 30;
                    // Tag 6 shows the about panel; tapping it or pressing back hides it.
                    main2.mostCurrent._panelabout.SetVisibleAnimated(250,true);
                    break;

                case 25:
                    this.state = 26;
                    // Tag 7 shows the same policy dialog as on first launch, but this path does
                    // not write the marker file.
                    Common.Msgbox2Async(BA.ObjectToCharSequence("Confirmation of this message and use of this program indicates the approval of the rules and privacy of the application. So click on more ... to study privacy."),BA.ObjectToCharSequence("Privacy and policy"),"more...","I agree","",
                            (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                            main2.processBA,false);
                    Common.WaitFor("msgbox_result", main2.processBA, this, null);
                    this.state = 34;
                    return;

                case 26:
                    this.state = 29;
                    // Only more... opens the policy page.
                    if (_result==DialogResponse.POSITIVE) { 
                        this.state = 28;
                    }
                    break;

                case 28:
                    this.state = 29;
                    _i = new anywheresoftware.b4a.objects.IntentWrapper();
                    _i.Initialize(_i.ACTION_VIEW,"http://app-site.example/privacy_policy.html");
                    Common.StartActivity(main2.processBA,(Object)(_i.getObject()));
                    break;

                case 29:
                    this.state = 30;
                    break;

                case 30:
                    this.state = -1;
                    break;

                case 31:
                    // After the 200 ms sleep, control returns to the tag switch.
                    this.state = 1;
                    break;

                case 32:
                    // the sub ends here after the message is closed
                    this.state = 18;
                    _result = (Integer) result[0];
                    return;

                case 33:
                    this.state = 21;
                    _result = (Integer) result[0];
                    break;

                case 34:
                    this.state = 26;
                    _result = (Integer) result[0];
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main2.processBA.setLastException(e);
        }
    }
}
}
public static String  _newlinklbl_click() throws Exception{
// Opens sendlink with _isp 0, the same value drawer tag 2 uses.
mostCurrent._sendlink._isp = 0;
Common.StartActivity(processBA,(Object)(mostCurrent._sendlink.getObject()));
return "";
}
public static String  _panelabout_click() throws Exception{
// Tapping the about panel hides it.
mostCurrent._panelabout.SetVisibleAnimated(250,false);
return "";
}
public static String  _panelabout2_click() throws Exception{
return "";
}
public static String  _paneletelaeih_click() throws Exception{
return "";
}
public static String  _panelupdate_click() throws Exception{
return "";
}
public static String  _pnl_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the tapped tile, and its tag holds the item link set by a getcat reply sub.
_pnl.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,BA.ObjectToString(_pnl.getTag()));
Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _pnl0_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// The leading tile's number tag, 1 to 4, becomes sendlink's _isp. For example, tapping the leading
// tile of mazhabihscroll sets 3.
mostCurrent._sendlink._isp = (int) (BA.ObjectToNumber(_pnl.getTag()));
Common.StartActivity(processBA,(Object)(mostCurrent._sendlink.getObject()));
return "";
}
public static String  _postets_onerror(String _errormessage,int _errorcode) throws Exception{
// Errors are ignored, and no announcement is shown.
return "";
}
public static String  _postets_onnext(sylavio.retrofit.Amir_ResponseBody _r) throws Exception{
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
String _title = "";
String _text = "";
String _id = "";
StringUtils _su = null;
JavaObject _j = null;
// A reply of five characters or fewer carries no announcement.
if (_r.getString().length()>5) { 
try {
_parser = new JSONParser();
_parser.Initialize(_r.getString());
_root = _parser.NextArray();
_colroot = new anywheresoftware.b4a.objects.collections.Map();
_colroot.setObject((Map.MyMap)(_root.Get(0)));
_title = BA.ObjectToString(_colroot.Get("title"));
_text = BA.ObjectToString(_colroot.Get("text"));
_id = BA.ObjectToString(_colroot.Get("id"));
// show the announcement only if this id was not confirmed before
if (!mostCurrent._pncodehelper_ma._checketsid(mostCurrent.activityBA,_id)) { 
mostCurrent._etelaeihtitle.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lbet.setText(BA.ObjectToCharSequence(_text));
// The id is kept in et_btn's tag until the user confirms.
mostCurrent._et_btn.setTag(_id);
_su = new StringUtils();
// The label height is measured for its full multi-line text, and the scroll panel is given the
// same height so long text can scroll.
mostCurrent._lbet.setHeight(_su.MeasureMultilineTextHeight(mostCurrent._lbet.getObject(),BA.ObjectToCharSequence(mostCurrent._lbet.getText())));
mostCurrent._scrollviewet.getPanel().setHeight(mostCurrent._lbet.getHeight());
_j = new JavaObject();
_j.InitializeContext(processBA);
// Runs link on this activity so addresses, emails and phone numbers in the text become tappable.
_j.RunMethod("link",new Object[]{mostCurrent._lbet.getObject()});
// The panel is shown with a 500 ms animation; checkbox1 then controls whether et_btn can be
// pressed.
mostCurrent._paneletelaeih.SetVisibleAnimated(500,true);
 }
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
Common.LogImpl("41966107",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
 }
return "";
}
public static String  _process_globals() throws Exception{
// Resets the process statics. The timer object is created here and given its interval in
// activity_create.
_subj = "";
_ib = false;
_timer1 = new anywheresoftware.b4a.objects.Timer();
_contactlink = "";
_tapsellvideo = "";
_adslink = "";
return "";
}
public static String  _searchbtn_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._searchac.getObject()));
return "";
}
public static String  _standard_onrequestfilled() throws Exception{
// Only logs that the call happened.
Common.LogImpl("41114113","standard_onRequestFilled",0);
return "";
}
public static String  _timer1_tick() throws Exception{
// The tick ends the double-back window and stops the timer, so it fires once per first press.
_ib = false;
_timer1.setEnabled(false);
return "";
}
public static String  _tpg_tick() throws Exception{
try {
// On the last page the pager wraps to page 0; otherwise it moves one page on. With 4 pages, page 3
// goes to 0 and page 1 goes to 2.
if (mostCurrent._pagerbullet1.getCurrentItem()==mostCurrent._pa.getCount()-1) { 
mostCurrent._pagerbullet1.GotoPage(0);
 }else if(mostCurrent._pagerbullet1.getCurrentItem()>=0) { 
mostCurrent._pagerbullet1.GotoPage(mostCurrent._pagerbullet1.getCurrentItem()+1);
 }
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("42555912",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
public static String  _updatebtn1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// the close button is hidden for mandatory updates; then the panel stays open
if (mostCurrent._updatebtn2.getVisible()) { 
mostCurrent._panelupdate.SetVisibleAnimated(200,false);
 }
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// The link comes from the tag set by checkapp_onnext, and a failure to open it is logged.
_i.Initialize(_i.ACTION_VIEW,BA.ObjectToString(mostCurrent._updatebtn1.getTag()));
Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("41769481",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
public static String  _updatebtn2_click() throws Exception{
// Closes the update panel; this button is hidden when the update is mandatory.
mostCurrent._panelupdate.SetVisibleAnimated(200,false);
return "";
}

/**
 * Gives the TextView a scrolling movement method so text taller than the view can be dragged. It
 * is called by name through JavaObject from checkapp_onnext.
 */
public void sc(TextView lb) {
  android.text.method.ScrollingMovementMethod sm = new android.text.method.ScrollingMovementMethod();
  lb.setMovementMethod(sm);
  
}
/**
 * Limits the TextView to length lines and cuts any overflow with an ellipsis at the end. The row
 * tiles pass 2.
 */
public void limittext(TextView lb,int length) {
    lb.setLines(length);
    lb.setEllipsize(android.text.TextUtils.TruncateAt.END);
}
/**
 * Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in the text
 * into links.
 */
public void link(TextView lb) {
    android.text.util.Linkify.addLinks(lb, Linkify.ALL);
}
}

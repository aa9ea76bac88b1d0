/*
 * Shows a screen where the user submits a group invite link with a name, a category, a description
 * and a picture. The Activity lifecycle methods build one process-wide BA and one BA per screen,
 * then pass Android callbacks to event subs by name, such as activity_create and
 * activity_keypress. Submitting runs three POSTs to the same server script, each started from the
 * previous one's _onnext handler: check (ac 8), then sendl (ac 9), then getid (ac 10). After
 * those, the picture is resized, renamed to the numeric id the server returned, and uploaded. When
 * main2._tapsellvideo is "1", creation first gates the screen behind a rewarded video, and a 12
 * second timer and the _completed flag decide whether the screen stays open.
 */
package ir.rendator.engroupwhatsapp;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sendlink extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. onCreate and onResume set it and onPause clears it to
	 * null. The static handlers below dereference it, so they assume a live instance is in front.
	 */
	public static sendlink mostCurrent;
	/**
	 * Reset to false on each create and set to true once WaitForLayout sees a non-zero width. Any
	 * poll still queued after that returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * sub as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, in the first onCreate of the process, and kept across later instances. Every
	 * event raise and hook in this class goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing. The next onCreate finishes that instance
     * if it is still alive and is not the new one. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process sets up processBA, loads the event subs and stores
		// the display density. Later creations reuse all of that.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.rendator.engroupwhatsapp", "ir.rendator.engroupwhatsapp.sendlink");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. In that case, or when it points at this
			// same instance, nothing is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sendlink).");
				p.finish();
			}
		}
        // The screen counts as paused until afterFirstLayout unpauses it, so events do not run
        // against views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature has to come before setContentView below, because Android rejects
        	// window features once content has been added.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
   
        // Clears the previous screen's BA so that nothing resolves to old views before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true.
        // When it returns false, this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real size, then runs afterFirstLayout exactly
	 * once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll re-posts itself
			// and tries again later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, which fixes the root size in pixels
			// before the layout file is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll that belongs to an instance which is no longer current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.rendator.engroupwhatsapp", "ir.rendator.engroupwhatsapp.sendlink");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts for each new screen, before any views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event also goes through processBA with every handle it needs,
        // and the activity wrapper is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.rendator.engroupwhatsapp.sendlink", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here. The process globals of main run first, then _globals allocates this
        // screen's wrappers, and only then is activity_create raised, because that sub calls
        // methods on those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sendlink) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips its resume
		// step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sendlink) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API level 11 or higher, so
        // that onCreateOptionsMenu rebuilds the menu from the items added during create.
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
		// The list is created lazily, so it stays null when the screen adds no menu items.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Any reflection failure is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the B4A items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// Event names are lower-cased with BA.cul before being matched against the sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id is reported as activity_actionbarhomeclick. Every other item goes to
    // the default handling.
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
       // The focus event is raised only when the matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" on the UI thread and passes the item title as the sender. It
	 * always reports the click as handled.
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
		return sendlink.class;
	}
    /**
     * These cache whether the key subs exist. Null means the sub has not been looked up yet, and
     * the first key event fills the value in.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API level 18 or higher, Back is reported as handled right away and the sub runs in a
		// later message. Other keys run synchronously, and the sub's result decides whether the
		// key is consumed.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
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
		 * When the keypress sub returns null or true, the key counts as handled. When it returns
		 * false for Back, the screen finishes. Any other key that gets false falls through to the
		 * default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Works the same way as the key-down cache, but for activity_keyup. A null or true result
		// consumes the key.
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
		// Storing the new intent means that later getIntent calls return it rather than the one
		// that first started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null until afterFirstLayout runs, so a pause during creation raises
        // no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing: true when the screen is closing, false when it is only going
        // to the background.
        BA.LogInfo("** Activity (sendlink) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this line mostCurrent stays null until the next onResume, so the static handlers
        // must not run in between.
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message rather than inline, and ResumeMessage checks
        	// again that this instance is still current when the message runs.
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
			// Skips the resume if another instance took over, or none is current, by the time the
			// message runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sendlink) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Passes the result on to processBA, then runs the hook. The data intent itself is not
		// passed to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. The boolean is true when its
        // grant result equals 0, PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Reflectively runs initializeProcessGlobals on the package's main class. Any failure,
            // such as a missing class or method, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Used only for its GetSafeDirDefaultExternal("") folder, where the picked picture is copied,
 * resized and later deleted.
 */
public static anywheresoftware.b4a.objects.RuntimePermissions _rp2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner_dasteh = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_profile = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_groupname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_link = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et_tozihat = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sendlinkbtn = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _picchooser = null;
public com.lorbetro.uploadfile.PNUploadFile _pnupload = null;
/**
 * Category index that activity_create selects in the spinner. _process_globals resets it to 0, the
 * placeholder entry.
 */
public static int _isp = 0;
/**
 * Shared scratch value. _getid_onnext stores the server id in it, and _getpathfromcontentresult
 * overwrites it with the resolved file path.
 */
public static String _res = "";
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _rvad = null;
public anywheresoftware.b4a.objects.Timer _tt = null;
/**
 * Set to true only by _rvad_rewarded. _rvad_adclosed reads it to decide whether the user watched
 * the video to the end.
 */
public static boolean _completed = false;
public ir.rendator.engroupwhatsapp.main _main = null;
public ir.rendator.engroupwhatsapp.main2 _main2 = null;
public ir.rendator.engroupwhatsapp.searchac _searchac = null;
public ir.rendator.engroupwhatsapp.firebasemessaging _firebasemessaging = null;
public ir.rendator.engroupwhatsapp.viewallac _viewallac = null;
public ir.rendator.engroupwhatsapp.pncodehelper_ma _pncodehelper_ma = null;
public ir.rendator.engroupwhatsapp.managelinks _managelinks = null;
public ir.rendator.engroupwhatsapp.starter _starter = null;

/**
 * activity_create can wait on a dialog, so it runs as a resumable object. Its resume is called
 * again when the awaited event arrives.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each resumable sub keeps its locals as fields and its position in state. resume loops over the
 * switch until a step either returns after WaitFor or reaches state -1.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.rendator.engroupwhatsapp.sendlink parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.rendator.engroupwhatsapp.sendlink parent;
boolean _firsttime;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _result = 0;
BA.IterableList group7;
int index7;
int groupLen7;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._activity.LoadLayout("sendlink",mostCurrent.activityBA);
// Entry 0 is a placeholder. _sendlinkbtn_click rejects a selected index of 0.
parent.mostCurrent._spinner_dasteh.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Select category","Entertainment","News and Information","Cultural and religious","Other"}));
parent.mostCurrent._pnupload.Initialize(processBA,"PNUpload");
// An empty tag means that no picture has been chosen yet. The picker and the upload steps replace
// it with a file name.
parent.mostCurrent._imageview_profile.setTag((Object)(""));
parent.mostCurrent._picchooser.Initialize("PicChooser");
parent.mostCurrent._spinner_dasteh.setSelectedIndex(parent._isp);
if (true) break;

case 1:
this.state = 20;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The loop over every view runs through states 30, 3 and 31. State 30 compares index7 with the
// size read once here.
group7 = parent.mostCurrent._activity.GetAllViewsRecursive();
this.index7 = 0;
this.groupLen7 = group7.getSize();
this.state = 30;
if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 19;
// Inside the loop, catchState 18 means that an exception for one view moves on to the next view
// instead of ending the sub.
this.catchState = 18;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 18;
 if (true) break;

case 7:
this.state = 16;
// A view whose tag is null throws here, and the loop skips it through state 18. A tag equal to the
// string "null" is also left unchanged.
if (!_v.getTag().equals((Object)("null"))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 15;
// Views are tested against TextView first, and their text size and text are passed through the
// pncodehelper_ma helpers.
if (_v.getObjectOrNull() instanceof TextView) { 
this.state = 12;
}else if (_v.getObjectOrNull() instanceof Button) { 
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_v.getObject()));
parent.mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),_lb.getTextSize());
_lb.setText(BA.ObjectToCharSequence(parent.mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_lb.getText())));
 if (true) break;

case 14:
this.state = 15;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_v.getObject()));
parent.mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),_btn.getTextSize());
_btn.setText(BA.ObjectToCharSequence(parent.mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_btn.getText())));
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = 19;
;
 if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
;
 if (true) break;

case 19:
this.state = 31;
this.catchState = 0;
;
 if (true) break;

case 20:
this.state = 29;
// The video gate runs only when main2._tapsellvideo is exactly "1". For any other value the sub
// just ends.
if (parent.mostCurrent._main2._tapsellvideo.equals("1")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("To send the group link, you must first watch a promotional video to the end. If you cut the video while watching, you will not be able to send the link."),BA.ObjectToCharSequence("Watch the video"),"Ok","Close","",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rvideo_ic.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
// Returns here so the dialog stays open. The msgbox_result event resumes the sub at state 32 with
// the pressed button in result[0].
this.state = 32;
return;
case 32:
this.state = 23;
_result = (int)(result[0]);
;
 if (true) break;

case 23:
this.state = 28;
// Ok starts the video flow. Any other answer, including Close, finishes the screen.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
// The timer fires after 12*1000 = 12000 ms. If no ad has arrived or opened by then, _tt_tick lets
// the user continue without the video.
parent.mostCurrent._tt.Initialize(processBA,"TT",(long) (12*1000));
parent.mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// _completed is reset to false before the ad loads, so only a reward during this viewing can mark
// the video as watched.
parent._completed = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._rvad.Initialize(mostCurrent.activityBA,"RVAd");
parent.mostCurrent._rvad.LoadAd(parent.mostCurrent._main._avideo);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait..."),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 27:
this.state = 28;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 28:
this.state = 29;
;
 if (true) break;

case 29:
this.state = -1;
;
 if (true) break;

case 30:
this.state = 20;
// While index7 is below groupLen7, the next view is wrapped and handled. Once the index reaches
// the size, the loop exits to state 20.
if (index7 < groupLen7) {
this.state = 3;
_v.setObject((android.view.View)(group7.Get(index7)));}
if (true) break;

case 31:
this.state = 30;
index7++;
if (true) break;

default:
if (true) break;
}
        } catch (Exception e) {
            // Outside a protected step, catchState is 0 and the exception propagates. Inside one,
            // it jumps to the catch state and is saved as the last exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            sendlink.processBA.setLastException(e);
        }
}
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the screen with no further checks.
 */
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _check_onerror(String _achversion,int _errcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Processing error, try again"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Response from the check request. A trimmed body of "0" lets the submission go on. Any other body
 * is reported as a duplicate link.
 */
public static String  _check_onnext(Amir_ResponseBody _achversion) throws Exception{
Retrofit _result = null;
anywheresoftware.b4a.objects.collections.Map _param = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_achversion.getString().trim().equals("0")) { 
_result = new Retrofit();
_result.Initialize2(processBA,mostCurrent._main._baseurl);
_param = new anywheresoftware.b4a.objects.collections.Map();
_param.Initialize();
// Same form fields as the later getid request. Only the ac value differs, 9 here and 10 there.
_param.Put((Object)("ac"),(Object)("9"));
_param.Put((Object)("name"),(Object)(mostCurrent._et_groupname.getText().trim()));
_param.Put((Object)("subject"),(Object)(mostCurrent._spinner_dasteh.getSelectedItem()));
_param.Put((Object)("description"),(Object)(mostCurrent._et_tozihat.getText().trim()));
_param.Put((Object)("link"),(Object)(mostCurrent._et_link.getText().trim()));
_param.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
// "sendl" is the event prefix, so the reply arrives in _sendl_onnext or _sendl_onerror.
_result.Post("sendl","/WhatsappLink/ENwhatsapplink.php",(java.util.Map)(_param.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Sending..."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("This link already exists!"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _getid_onerror(String _achversion,int _errcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error sending, please try again"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Response from the getid request. A numeric body is taken as the new record id and becomes the
 * picture's file name.
 */
public static String  _getid_onnext(Amir_ResponseBody _achversion) throws Exception{
com.garmerio.app.ResizePicture _resize = null;
String _fn = "";
_res = _achversion.getString().trim();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (anywheresoftware.b4a.keywords.Common.IsNumber(_res)) { 
_resize = new com.garmerio.app.ResizePicture();
_fn = BA.ObjectToString(mostCurrent._imageview_profile.getTag());
// Resizes the copied picture to 150 by 150 and writes it to the same folder as "<id>.jpg". For
// example, a body of "57" gives 57.jpg.
_resize.resize(_rp2.GetSafeDirDefaultExternal(""),_fn,150,150,_rp2.GetSafeDirDefaultExternal(""),_res,"jpg","yes");
// From here on the tag holds the resized file's name. PNUpload_OnFileUploaded deletes the file by
// this tag.
mostCurrent._imageview_profile.setTag((Object)(_res+".jpg"));
// Uploads the file as the form field uploaded_file to up.php under main._baseurl.
mostCurrent._pnupload.StartUpload("POST","",anywheresoftware.b4a.keywords.Common.File.Combine(_rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(mostCurrent._imageview_profile.getTag())),mostCurrent._main._baseurl+"/WhatsappLink/up.php","uploaded_file",(int) (1));
anywheresoftware.b4a.keywords.Common.LogImpl("813697036",BA.ObjectToString(mostCurrent._imageview_profile.getTag()),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Image..."));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error sending, please try again"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Turns a picker result into a file path. Values that already start with "/" are returned
 * unchanged, and content URIs are resolved through their _data column.
 */
public static String  _getpathfromcontentresult(String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _u = null;
String[] _pid = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _cr = null;
String _id = "";
if (_uri.startsWith("/")==anywheresoftware.b4a.keywords.Common.False) { 
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_u = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_pid = new String[]{"_data"};
_cr = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cr.Initialize("");
if (_uri.startsWith("content://com.android.providers.media.documents")) { 
// For a media documents URI, the id is the text after the percent-encoded colon "%3A". For
// example, ".../document/image%3A42" gives "42", which is looked up among the external images.
_id = _uri.substring((int) (_uri.indexOf("%3A")+3));
_u.Parse("content://media/external/images/media");
_cursor = _cr.Query(_u,_pid,"_id = ?",new String[]{_id},"");
 }else {
_u.Parse(_uri);
_cursor = _cr.Query(_u,_pid,"",(String[])(anywheresoftware.b4a.keywords.Common.Null),"");
 };
// Reads the first row's _data. This also overwrites the static _res, which this method returns.
_cursor.setPosition((int) (0));
_res = "";
_res = _cursor.GetString("_data");
_cursor.Close();
return _res;
 }else {
return _uri;
 }
}
/**
 * Gives each wrapper a new, uninitialized object for this screen instance. LoadLayout and
 * activity_create then bind and initialize them.
 */
public static String  _globals() throws Exception{
mostCurrent._spinner_dasteh = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._imageview_profile = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._et_groupname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._et_link = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._et_tozihat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sendlinkbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._picchooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._pnupload = new com.lorbetro.uploadfile.PNUploadFile();
_res = "";
mostCurrent._rvad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
mostCurrent._tt = new anywheresoftware.b4a.objects.Timer();
_completed = false;
return "";
}
/**
 * Asks for the storage permissions, then opens the image picker only if permission was granted.
 */
public static void  _imageview_profile_click() throws Exception{
ResumableSub_ImageView_profile_Click rsub = new ResumableSub_ImageView_profile_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ImageView_profile_Click extends BA.ResumableSub {
public ResumableSub_ImageView_profile_Click(ir.rendator.engroupwhatsapp.sendlink parent) {
this.parent = parent;
}
ir.rendator.engroupwhatsapp.sendlink parent;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_rp.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// Only the first activity_permissionresult event after the two requests resumes this sub, and
// result[1] is its granted flag.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 1:
this.state = 4;
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The choice is reported later to _picchooser_result under the event name PicChooser.
parent.mostCurrent._picchooser.Show(processBA,"image/*","Select A picture");
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

default:
if (true) break;
}
}
}
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _managemylinksbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._managelinks.getObject()));
return "";
}
public static String  _managemylinksbtn_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("My Groups"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _picchooser_result(boolean _success,String _dir,String _filename) throws Exception{
ResumableSub_PicChooser_Result rsub = new ResumableSub_PicChooser_Result(null,_success,_dir,_filename);
rsub.resume(processBA, null);
}
/**
 * Copies the chosen picture into the app's external folder under a time-based name, then shows it.
 */
public static class ResumableSub_PicChooser_Result extends BA.ResumableSub {
public ResumableSub_PicChooser_Result(ir.rendator.engroupwhatsapp.sendlink parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
ir.rendator.engroupwhatsapp.sendlink parent;
boolean _success;
String _dir;
String _filename;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The tag becomes the current time in milliseconds followed by ".jpg". That name is the copy's
// target and is later read to resize the picture.
parent.mostCurrent._imageview_profile.setTag((Object)(BA.NumberToString(DateTime.getNow())+".jpg"));
anywheresoftware.b4a.keywords.Common.LogImpl("812648452",BA.ObjectToString(parent.mostCurrent._imageview_profile.getTag()),0);
// The chosen content is resolved to a file path and copied into the app's external folder under the tag name
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, anywheresoftware.b4a.keywords.Common.File.CopyAsync(processBA,_getpathfromcontentresult(_filename),"",_rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(parent.mostCurrent._imageview_profile.getTag())));
// Resumes at state 5 when the copy's complete event arrives, with the copy's success flag in
// result[0].
this.state = 5;
return;
case 5:
this.state = 4;
_success = (Boolean) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("812648454","Success: "+BA.ObjectToString(_success),0);
if (_success) {
parent.mostCurrent._imageview_profile.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(parent.mostCurrent._imageview_profile.getTag())).getObject());
 }else {
// A failed copy resets the tag to "", so _sendlinkbtn_click asks for a picture again.
parent.mostCurrent._imageview_profile.setTag((Object)(""));
 };
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

default:
if (true) break;
}
}
}
}
public static void  _complete(boolean _success) throws Exception{
}
public static String  _pnupload_onerror(String _activitylog,Object _errcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Image failed to load, please try again"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Final step of the submission. The server message decides between success and an error toast.
 */
public static void  _pnupload_onfileuploaded(String _servermessage,Object _tag) throws Exception{
ResumableSub_PNUpload_OnFileUploaded rsub = new ResumableSub_PNUpload_OnFileUploaded(null,_servermessage,_tag);
rsub.resume(processBA, null);
}
public static class ResumableSub_PNUpload_OnFileUploaded extends BA.ResumableSub {
public ResumableSub_PNUpload_OnFileUploaded(ir.rendator.engroupwhatsapp.sendlink parent,String _servermessage,Object _tag) {
this.parent = parent;
this._servermessage = _servermessage;
this._tag = _tag;
}
ir.rendator.engroupwhatsapp.sendlink parent;
String _servermessage;
Object _tag;
int _result = 0;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("812713986",_servermessage,0);
if (true) break;

case 1:
this.state = 12;
// Success is detected by the word "uploaded" anywhere in the server message.
if (_servermessage.contains("uploaded")) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// The local resized file is removed. A failure here is only logged through state 8, and the
// success dialog is still shown.
anywheresoftware.b4a.keywords.Common.File.Delete(_rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(parent.mostCurrent._imageview_profile.getTag()));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("812713991",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 9:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("The link was sent successfully, it will be displayed after the administrator confirms."),BA.ObjectToCharSequence("success"),"Ok","","",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"success_ic.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 12;
_result = (Integer) result[0];
;
// The screen closes after the success dialog's button is pressed.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Image failed to load, please try again"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

default:
if (true) break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            sendlink.processBA.setLastException(e);
        }
}
}
}
/**
 * Runs once per process. It creates the permissions object and resets the category index to the
 * placeholder.
 */
public static String  _process_globals() throws Exception{
_rp2 = new anywheresoftware.b4a.objects.RuntimePermissions();
_isp = 0;
return "";
}
/**
 * Calls java.io.File.renameTo through JavaObject and returns its boolean, which is false when the
 * rename fails.
 */
public static boolean  _renameto(String _parentdir,String _oldname,String _newdir,String _newname) throws Exception{
anywheresoftware.b4j.object.JavaObject _oldfile = null;
anywheresoftware.b4j.object.JavaObject _newfile = null;
_oldfile = new anywheresoftware.b4j.object.JavaObject();
_newfile = new anywheresoftware.b4j.object.JavaObject();
_oldfile.InitializeNewInstance("java.io.File",new Object[]{(Object)(_parentdir),(Object)(_oldname)});
_newfile.InitializeNewInstance("java.io.File",new Object[]{(Object)(_newdir),(Object)(_newname)});
return BA.ObjectToBoolean(_oldfile.RunMethod("renameTo",new Object[]{_newfile.getObject()}));
}
public static void  _rvad_adclosed() throws Exception{
ResumableSub_RVAd_AdClosed rsub = new ResumableSub_RVAd_AdClosed(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_RVAd_AdClosed extends BA.ResumableSub {
public ResumableSub_RVAd_AdClosed(ir.rendator.engroupwhatsapp.sendlink parent) {
this.parent = parent;
}
ir.rendator.engroupwhatsapp.sendlink parent;
int _result = 0;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("812451843","Closed",0);
if (true) break;

case 1:
this.state = 4;
// When the reward event has not set _completed, closing the ad shows a notice and then finishes
// the screen.
if (parent._completed==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("To send your group, you must watch the video to the end."),BA.ObjectToCharSequence("Video stopped"),"Ok","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * An opened ad stops the 12 second fallback timer, so _tt_tick cannot interrupt the video.
 */
public static String  _rvad_adopened() throws Exception{
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("812517379","Opened",0);
return "";
}
/**
 * A failed ad load stops the timer and tells the user they can continue. The screen stays open.
 */
public static void  _rvad_failedtoreceivead(String _errorcode) throws Exception{
ResumableSub_RVAd_FailedToReceiveAd rsub = new ResumableSub_RVAd_FailedToReceiveAd(null,_errorcode);
rsub.resume(processBA, null);
}
public static class ResumableSub_RVAd_FailedToReceiveAd extends BA.ResumableSub {
public ResumableSub_RVAd_FailedToReceiveAd(ir.rendator.engroupwhatsapp.sendlink parent,String _errorcode) {
this.parent = parent;
this._errorcode = _errorcode;
}
ir.rendator.engroupwhatsapp.sendlink parent;
String _errorcode;
int _result = 0;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Video not uploaded, you can send your group"),BA.ObjectToCharSequence("No video"),"Ok","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * The ad is shown only once it has arrived. Stopping the timer here keeps the fallback dialog from
 * appearing over it.
 */
public static String  _rvad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rvad.Show();
return "";
}
/**
 * Marks the video as fully watched, which _rvad_adclosed checks.
 */
public static String  _rvad_rewarded(Object _rewardtype) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_completed = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("812320771","okkk",0);
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sendl_onerror(String _achversion,int _errcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error sending, please try again"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sendl_onnext(Amir_ResponseBody _achversion) throws Exception{
Retrofit _result = null;
anywheresoftware.b4a.objects.collections.Map _param = null;
// A trimmed body of "1" from the sendl request leads to the getid request. Anything else is
// reported as a send error.
if (_achversion.getString().trim().equals("1")) { 
_result = new Retrofit();
_result.Initialize2(processBA,mostCurrent._main._baseurl);
_param = new anywheresoftware.b4a.objects.collections.Map();
_param.Initialize();
_param.Put((Object)("ac"),(Object)("10"));
_param.Put((Object)("name"),(Object)(mostCurrent._et_groupname.getText().trim()));
_param.Put((Object)("subject"),(Object)(mostCurrent._spinner_dasteh.getSelectedItem()));
_param.Put((Object)("description"),(Object)(mostCurrent._et_tozihat.getText().trim()));
_param.Put((Object)("link"),(Object)(mostCurrent._et_link.getText().trim()));
_param.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_result.Post("getid","/WhatsappLink/ENwhatsapplink.php",(java.util.Map)(_param.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Sending..."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error sending, please try again"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Checks the form, then starts the chain with the duplicate-link check. The chain continues in
 * _check_onnext, _sendl_onnext and _getid_onnext.
 */
public static String  _sendlinkbtn_click() throws Exception{
Retrofit _result = null;
anywheresoftware.b4a.objects.collections.Map _param = null;
// All three text fields must be non-empty after trimming, and a real category must be selected,
// meaning an index other than 0.
if (mostCurrent._et_groupname.getText().trim().equals("") || mostCurrent._et_link.getText().trim().equals("") || mostCurrent._et_tozihat.getText().trim().equals("") || mostCurrent._spinner_dasteh.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete all of the above"),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._imageview_profile.getTag().equals((Object)(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please select a group image"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The link is accepted if it is at most 60 characters and, ignoring case, starts with the required
// prefix. The length check uses the untrimmed text, while the value sent is trimmed.
if (mostCurrent._et_link.getText().length()<=60 && mostCurrent._et_link.getText().toLowerCase().startsWith("https://chat.whatsapp.com/")) { 
_result = new Retrofit();
_result.Initialize2(processBA,mostCurrent._main._baseurl);
_param = new anywheresoftware.b4a.objects.collections.Map();
_param.Initialize();
_param.Put((Object)("ac"),(Object)("8"));
_param.Put((Object)("link"),(Object)(mostCurrent._et_link.getText().trim()));
_result.Post("check","/WhatsappLink/ENwhatsapplink.php",(java.util.Map)(_param.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Processing..."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The link entered is incorrect!"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Fires 12 s after the video prompt if no ad has been received or opened. It stops the timer and
 * lets the user continue without the video.
 */
public static void  _tt_tick() throws Exception{
ResumableSub_tt_tick rsub = new ResumableSub_tt_tick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_tt_tick extends BA.ResumableSub {
public ResumableSub_tt_tick(ir.rendator.engroupwhatsapp.sendlink parent) {
this.parent = parent;
}
ir.rendator.engroupwhatsapp.sendlink parent;
int _result = 0;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("812582913","tt_tick",0);
parent.mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Video not uploaded, you can send your group"),BA.ObjectToCharSequence("No video"),"Ok","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
;
if (true) break;

default:
if (true) break;
}
}
}
}

    // Renders a single line of text into a bitmap sized to fit it
    public Bitmap textAsBitmap(String text, Typeface typeface, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(typeface);
        // ascent is negative, so negating it gives the distance from the top of the bitmap to the
        // baseline.
        float baseline = -paint.ascent();
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, ascent -30.2
        // and descent 7.9 give a height of (int)(30.2 + 7.9 + 0.5) = 38. Empty text gives a width
        // of 0, which createBitmap rejects.
        Bitmap image = Bitmap.createBitmap((int) (paint.measureText(text) + 0.5f), (int) (baseline + paint.descent() + 0.5f), Bitmap.Config.ARGB_8888);
        new Canvas(image).drawText(text, 0, baseline, paint);
        return image;
    }
}

package ir.velrinex.enapp;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Starter service of the B4A app. Its first onCreate in a process builds the shared processBA and
 * the process globals before any other module's code runs.
 */
public class starter extends  android.app.Service{
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so this setup runs once per process even when the service is
        // created again later.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.velrinex.enapp", "ir.velrinex.enapp.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main.initializeProcessGlobals by reflection. Any failure is rethrown
                // unchecked, so the service fails to start rather than run without its globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
		    // Indexes this class's subs by name, which is how raiseEvent and htSubs find
		    // service_create, service_start and service_destroy.
		    processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.velrinex.enapp.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
            
        }
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old-style start is routed through onStartCommand, so both entry points behave the
		// same.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        handleStart(intent);
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the system kills the service, it is not recreated until something
		// starts it again.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The starting intent is passed only when service_start declares a parameter.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // Cleared only after service_destroy has run, so that sub can still reach the service.
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public ir.velrinex.enapp.main _main = null;
public ir.velrinex.enapp.main2 _main2 = null;
public ir.velrinex.enapp.searchac _searchac = null;
public ir.velrinex.enapp.firebasemessaging _firebasemessaging = null;
public ir.velrinex.enapp.viewallac _viewallac = null;
public ir.velrinex.enapp.pncodehelper_ma _pncodehelper_ma = null;
public ir.velrinex.enapp.sendlink _sendlink = null;
public ir.velrinex.enapp.managelinks _managelinks = null;
public static ir.velrinex.enapp.crashlytics _crash = null;
public static String  _process_globals() throws Exception{
_crash = new ir.velrinex.enapp.crashlytics();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
// crash is initialized with the application context, wrapped as a JavaObject.
_crash._initialize(processBA,(anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _context.RunMethod("getApplicationContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// mostCurrent is set at the top of onCreate, before service_create is raised.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._firebasemessaging.getObject()));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}

/*
 * Runs the Firebase messaging service: a broadcast receiver forwards incoming intents to the
 * service, which on start hands them to the FirebaseMessageWrapper _fm. Process-wide state lives
 * in the static fields processBA and _fm, while mostCurrent and _service track the live service
 * instance. On create, _fm is initialized with the FM event prefix, topics are subscribed and a
 * silent notification is set as the automatic foreground notification. On start, the intent is
 * handled, the sub yields once and foreground mode is stopped. Received messages and refreshed
 * tokens are only logged.
 */
package ir.vellador.entellinks;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends android.app.Service {
	/**
	 * Live instance, set in onCreate and cleared in onDestroy; static subs use it to reach
	 * _service.
	 */
	static firebasemessaging mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
    public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;

    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	
public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

    /**
     * Wraps the received intent as the b4a_internal_intent extra of a new intent aimed at this
     * service, so the original is still available when the service starts; a null intent starts
     * the service without it.
     */
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so this setup runs once per process even if the service is created
        // again.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.vellador.entellinks", "ir.vellador.entellinks.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            // Process globals are initialized through main's static method, looked up by name; any
            // failure is rethrown unchecked and aborts onCreate.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made on each create. service_create reaches it through
        // mostCurrent, which is set above, so mostCurrent must be assigned before the event is
        // raised.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.vellador.entellinks.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when StarterHelper allows it; otherwise
        // onStartCommand raises it later.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
	    onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper.onStartCommand returns false, create and start are deferred: the
    	// runnable registered with addWaitForLayout raises service_create, handles the start
    	// intent, then removes itself.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: the system does not restart the service with a null intent after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Looks up service_start in the sub table. Raises it with a wrapped start intent when the sub
     * takes a parameter, with no argument otherwise, and does nothing when no such sub exists.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// The event is raised before service and mostCurrent are cleared, so service_destroy can
		// still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service can only be started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public ir.vellador.entellinks.main _main = null;
public ir.vellador.entellinks.main2 _main2 = null;
public ir.vellador.entellinks.viewallac _viewallac = null;
public ir.vellador.entellinks.pncodehelper_ma _pncodehelper_ma = null;
public ir.vellador.entellinks.sendlink _sendlink = null;
public ir.vellador.entellinks.starter _starter = null;
public ir.vellador.entellinks.managelinks _managelinks = null;
public ir.vellador.entellinks.searchac _searchac = null;
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// Serializes the message's data map to JSON and only logs it; nothing else is done with the
// payload.
_jsongen.Initialize(_message.GetData());
anywheresoftware.b4a.keywords.Common.LogImpl("313041667","جیسون دریافتی:  "+_jsongen.ToString(),0);
return "";
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("312976129",_token,0);
return "";
}
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
// The FM prefix routes the wrapper's events to _fm_messagearrived and _fm_tokenrefresh.
_fm.Initialize(processBA,"FM");
_subscribetotopics();
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
// low importance
_notification.Initialize2((int) (2));
_notification.setIcon("icon");
_notification.setSound(anywheresoftware.b4a.keywords.Common.False);
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification.setLight(anywheresoftware.b4a.keywords.Common.False);
_notification.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
// Empty title and body, with no sound, vibration, light or auto-cancel, so the foreground
// notification stays silent.
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(Object)(""));
// Assigned through mostCurrent, which onCreate sets before service_create is raised.
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_notification.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// No parent is passed because the resumable sub reaches only static fields.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(ir.vellador.entellinks.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
ir.vellador.entellinks.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // State trace: 0 moves to 1. State 1 goes to 3 when the intent is initialized, else to 6.
    // State 3 hands the intent to _fm and goes to 6. State 6 sleeps 0 ms and returns, and on
    // resume state 7 stops automatic foreground mode. So foreground mode ends only after control
    // has gone back to the message loop once.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
firebasemessaging._fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 if (true) break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 7;
return;
case 7:
this.state = -1;
;
firebasemessaging.mostCurrent._service.StopAutomaticForeground();

            }
        }
    }
}
public static String  _subscribetotopics() throws Exception{
// Subscribes to a shared topic, a per-package topic and a per-version topic; for version code 12
// the last one is the package name followed by 12.
_fm.SubscribeToTopic("general");
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
// Logs the current registration token after subscribing.
anywheresoftware.b4a.keywords.Common.LogImpl("312845062","token: "+_fm.getToken(),0);
return "";
}
}

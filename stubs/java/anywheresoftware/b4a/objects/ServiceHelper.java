// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.ServiceHelper): starts the starter service first and
// runs the activities and services waiting for it once it has been created.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public Notification AutomaticForegroundNotification;
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        /** Set by the starter service once its Service_Create has run. */
        public static boolean starterCreated;
        private static boolean starterStarting;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        private static boolean startStarter(Context context, Runnable whenCreated) {
            if (starterCreated)
                return true;
            waiting.add(whenCreated);
            if (!starterStarting) {
                starterStarting = true;
                try {
                    context.startService(new Intent(context, Class.forName(context.getPackageName() + ".starter")));
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            return false;
        }

        public static boolean startFromActivity(Activity act, BA ba, Runnable waitForLayout, boolean noStarter) {
            return noStarter || startStarter(act, waitForLayout);
        }

        public static boolean startFromServiceCreate(BA ba, boolean noStarter) {
            return noStarter || starterCreated;
        }

        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (!starterCreated)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            startStarter(BA.applicationContext, r);
        }

        public static void removeWaitForLayout() {
        }

        /** Called by the starter service after its Service_Create: runs what was waiting for it. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            starterStarting = false;
            ArrayList<Runnable> now = new ArrayList<Runnable>(waiting);
            waiting.clear();
            for (Runnable r : now)
                r.run();
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper sh, BA ba) {
            IntentWrapper w = new IntentWrapper();
            if (intent != null)
                w.setObject(intent.hasExtra("b4a_internal_intent") ? (Intent) intent.getParcelableExtra("b4a_internal_intent") : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean starterService, Class<?> baClass) {
            context.startService(intent);
        }
    }
}

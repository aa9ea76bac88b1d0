// Stand-in for B4A's runtime core (anywheresoftware.b4a.BA), written from the call sites:
// a module's subs are its `_name` methods, found by lower-case name; events call them on the main thread.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Activity activity;
    public final BA processBA;
    public final HashMap<String, Method> htSubs;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    public Service service;
    private final Object eventTarget;

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.processBA = processBA;
        this.className = className;
        this.eventTarget = null;
        this.htSubs = processBA != null ? processBA.htSubs : new HashMap<String, Method>();
        this.sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
        applicationContext = (Application) context.getApplicationContext();
    }

    public BA(BA otherBA, Object eventTarget, HashMap<String, Method> subs, String className) {
        this.context = otherBA.context;
        this.activity = otherBA.activity;
        this.processBA = otherBA.processBA != null ? otherBA.processBA : otherBA;
        this.className = className;
        this.eventTarget = eventTarget;
        this.htSubs = subs != null ? subs : new HashMap<String, Method>();
        this.sharedProcessBA = otherBA.sharedProcessBA;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul)) || sharedProcessBA.waitFor.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        event = event.toLowerCase(cul);
        if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event: " + event + " (the activity is paused)");
            return null;
        }
        Object[] waiting = sharedProcessBA.waitFor.get(event);
        if (waiting != null && (waiting[1] == null || waiting[1] == sender)) {
            sharedProcessBA.waitFor.remove(event);
            ResumableSub rs = (ResumableSub) waiting[0];
            senderHolder.set(sender);
            try {
                rs.resume(rs.waitForBA, params);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return null;
        }
        // A missing sub gives null here even when throwErrorIfMissingSub is set; B4A then throws a
        // "Sub ... was not found" exception.
        Method m = htSubs.get(event);
        if (m == null)
            return null;
        Object[] args = params == null ? new Object[0] : params;
        if (args.length > m.getParameterCount()) {
            Object[] fewer = new Object[m.getParameterCount()];
            System.arraycopy(args, 0, fewer, 0, fewer.length);
            args = fewer;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(eventTarget, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public Object raiseEventFromDifferentThread(final Object sender, Object container, int TaskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                if (sharedProcessBA.isActivityPaused)
                    sharedProcessBA.whenResumed.add(this);
                else
                    raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
            }
        });
        return null;
    }

    /** An activity's result: the content chooser waits for one. */
    public void onActivityResult(int request, int result, android.content.Intent intent) {
        anywheresoftware.b4a.phone.Phone.ContentChooser.onActivityResult(request, result, intent);
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        while (!value && !sharedProcessBA.whenResumed.isEmpty())
            sharedProcessBA.whenResumed.remove(0).run();
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public static void Log(String Message) {
        Log.i("B4A", Message);
    }

    public static void LogInfo(String Message) {
        Log.i("B4A", Message);
    }

    public static void LogError(String Message) {
        Log.e("B4A", Message);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(float value) {
        return NumberToString((double) value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object Text) {
        return Text instanceof CharSequence ? (CharSequence) Text : String.valueOf(Text);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
                    : String.valueOf(test).equals(String.valueOf(values[i])))
                return i;
        }
        return -1;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
        /** What a Sleep or another thread's event wanted to run while the activity was paused. */
        public final java.util.ArrayList<Runnable> whenResumed = new java.util.ArrayList<Runnable>();
        public Exception lastException;
        /** Event name to {ResumableSub, sender filter}: the subs waiting in a Wait For. */
        public final HashMap<String, Object[]> waitFor = new HashMap<String, Object[]>();
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public BA waitForBA;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    public @interface Hide {
    }

    public @interface ActivityObject {
    }

    public @interface Pixel {
    }
}

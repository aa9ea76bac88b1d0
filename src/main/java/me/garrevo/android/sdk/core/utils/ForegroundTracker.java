/*
 * Tracks whether the app's package is in the foreground by asking ActivityManager which packages
 * run at foreground importance. Activity start and stop callbacks are turned into foreground and
 * background transitions. The constructor publishes itself as the static instance and registers
 * with the Application, so a tracker must be built before getInstance returns anything. The
 * inBackground flag keeps the last reported state, so listeners hear once per transition and not
 * on every activity start or stop.
 */
package me.garrevo.android.sdk.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import me.garrevo.android.sdk.core.Garrevo;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.log.DebugLog;

@SuppressLint("NewApi")
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Last constructed tracker; null before any tracker is built, and replaced if another one is
     * built.
     */
    private static ForegroundTracker instance = null;
    /**
     * Starts true, so the first activity start with the app on screen counts as a switch to
     * foreground.
     */
    private boolean inBackground = true;
    /**
     * Copy-on-write, so iteration works on a snapshot and listeners can change during notification
     * without ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

    public ForegroundTracker(Application application){

        instance = this;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static ForegroundTracker getInstance(){
        return instance;
    }

    private String[] getForegroundPackages(ActivityManager mActivityManager) {
        // The set drops packages shared by several foreground processes, and the resulting array
        // order follows the HashSet, not the process list.
        Set<String> foregroundPackages = new HashSet<>();

        List<ActivityManager.RunningAppProcessInfo> strings =     mActivityManager.getRunningAppProcesses();
        if (strings != null) {
            for (ActivityManager.RunningAppProcessInfo runninfo : strings) {
                if (runninfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    String[] list = runninfo.pkgList;
                    foregroundPackages.addAll(Arrays.asList(list));
                }
            }
        }
        String[] strings1 = new String[foregroundPackages.size()];
        return foregroundPackages.toArray(strings1);
    }

    /**
     * Returns true (background) when no ActivityManager is available or no foreground package is
     * found. On API levels up to KITKAT_WATCH it returns false without querying.
     */
    private boolean isInBackgroundNow() {
        boolean isInBackground = true;
        String[] fgActivities = null;

        ActivityManager mActivityManager = (ActivityManager) Garrevo.applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH){
                // older platforms are always reported as foreground
                return false;
            }else{
                fgActivities = getForegroundPackages(mActivityManager);
            }
        }

        if (fgActivities != null && fgActivities.length != 0) {
            // Only the first element of the array is compared with this app's package name.
            isInBackground = !fgActivities[0].equals(Garrevo.applicationContext.getPackageName());
        }
        return isInBackground;

    }

    /**
     * Queries the system on every call; the cached inBackground flag is not consulted.
     */
    public boolean isBackground(){
        return isInBackgroundNow();
    }

    public interface ForegroundListener{
        void onForeground();
        void onBackground();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        try
        {

        // Both checks are needed. The live query confirms the app is on screen, and the flag keeps
        // a second activity start while already in the foreground from notifying again.
        if(!isInBackgroundNow() && inBackground){
            inBackground = false;
            // The foreground time is recorded only on this transition; going to background records
            // nothing.
            SdkSettings.getInstance().setForegroundTime(TimeUtils.currentTimeMillis());
            DebugLog.error("CheckForeground", "switch to foreground");
            for(Iterator<ForegroundListener> thisItr = listeners.iterator() ; thisItr.hasNext();)
            {
                try
                {
                    ForegroundListener p = thisItr.next();
                    // A listener's exception is swallowed so the remaining listeners still run.
                    p.onForeground();
                } catch (Exception exp)
                {
                    //do nothing

                }
            }
        }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }
    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Mirror of onActivityStarted. Listeners are notified only when the system now reports
        // background and the last state was foreground, so stopping one activity while another is
        // visible does nothing.
        if(isInBackgroundNow() && !inBackground){
            inBackground = true;

            DebugLog.error("CheckForeground", "switch to background");
            for(Iterator<ForegroundListener> thisItr = listeners.iterator() ; thisItr.hasNext();)
            {
                try
                {
                    ForegroundListener p = thisItr.next();
                    p.onBackground();
                } catch (Exception exp)
                {
                    //do nothing

                }
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}

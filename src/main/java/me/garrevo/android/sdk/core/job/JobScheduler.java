package me.garrevo.android.sdk.core.job;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import me.garrevo.android.sdk.core.session.SessionCheckTask;
import me.garrevo.android.sdk.core.settings.SdkSettings;

/** Periodic background sync: runs the session check every SdkSettings job interval while started. */
public class JobScheduler {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so there is one loop per process across all instances. start() on any instance
     * replaces it.
     */
    private static Runnable sync;

    private final Context context;

    public JobScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start() {
        // Removes an earlier loop first; without this, two loops would run at once.
        stop();
        sync = new Runnable() {
            @Override
            public void run() {
                new SessionCheckTask(context).execute();
                // Reschedules itself after each run. The interval is read every time, so a change
                // applies from the next run.
                handler.postDelayed(this, SdkSettings.getInstance().getJobInterval());
            }
        };
        // The first check runs right away.
        handler.post(sync);
    }

    public void stop() {
        if (sync != null) {
            handler.removeCallbacks(sync);
            sync = null;
        }
    }
}

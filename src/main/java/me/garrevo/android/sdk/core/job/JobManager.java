package me.garrevo.android.sdk.core.job;

import android.content.Context;

import com.birbit.android.jobqueue.config.Configuration;

/** Holds the SDK's one job queue (android-priority-jobqueue); its jobs are kept in its SQLite store until they run. */
public class JobManager {

    /**
     * One queue per process, created on first use.
     */
    private static com.birbit.android.jobqueue.JobManager queue;

    public static void init(Context context) {
        queue = new com.birbit.android.jobqueue.JobManager(new Configuration.Builder(context.getApplicationContext()).id("garrevo").build());
    }

    public static com.birbit.android.jobqueue.JobManager getQueue(Context context) {
        return getJobQueue(context);
    }

    /**
     * With a null context before any init, this returns null. Calling init again replaces the
     * queue.
     */
    public static com.birbit.android.jobqueue.JobManager getJobQueue(Context context) {
        if (queue == null && context != null) {
            init(context);
        }
        return queue;
    }
}

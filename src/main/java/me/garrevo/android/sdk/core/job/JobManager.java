package me.garrevo.android.sdk.core.job;

import android.content.Context;

import com.birbit.android.jobqueue.config.Configuration;
import com.garrevo.android.jobqueue.JobQueue;
import com.garrevo.android.jobqueue.k_2;

/** Holds the SDK's one job queue (android-priority-jobqueue); its jobs are kept in its SQLite store until they run. */
public class JobManager {

    private static JobQueue queue;

    public static void init(Context context) {
        queue = new JobQueue(new Configuration.Builder(context.getApplicationContext()).id("garrevo").build());
    }

    public static k_2 getQueue(Context context) {
        return getJobQueue(context);
    }

    public static JobQueue getJobQueue(Context context) {
        if (queue == null && context != null) {
            init(context);
        }
        return queue;
    }
}

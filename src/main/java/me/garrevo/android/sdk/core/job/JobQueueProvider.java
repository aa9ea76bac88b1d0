package me.garrevo.android.sdk.core.job;

import android.content.Context;

public class JobQueueProvider {
    /**
     * The same queue as JobManager.getQueue, and null in the same case.
     */
    public static com.birbit.android.jobqueue.JobManager get(Context context) {
        return JobManager.getQueue(context);
    }
}

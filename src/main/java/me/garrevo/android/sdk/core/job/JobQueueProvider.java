package me.garrevo.android.sdk.core.job;

import android.content.Context;

import com.garrevo.android.jobqueue.k_2;

public class JobQueueProvider {
    public static k_2 get(Context context) {
        return JobManager.getQueue(context);
    }
}

package com.garrevo.android.jobqueue;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

// The SDK's obfuscated JobManager, mapped onto com.birbit.android.jobqueue.JobManager.
public class k_2 extends JobManager {

    public k_2(Configuration configuration) {
        super(configuration);
    }

    // addJobInBackground
    public void a(Job job) {
        addJobInBackground(job);
    }
}

package com.garrevo.android.jobqueue;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.config.Configuration;

// The SDK's job manager under its kept name: the same queue as k_2, with add(job).
public class JobQueue extends k_2 {

    public JobQueue(Configuration configuration) {
        super(configuration);
    }

    public void add(Job job) {
        a(job);
    }
}

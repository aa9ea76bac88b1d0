package com.garrevo.android.jobqueue;

import com.birbit.android.jobqueue.RetryConstraint;

// The SDK's obfuscated RetryConstraint, mapped onto com.birbit.android.jobqueue.RetryConstraint.
public class q extends RetryConstraint {

    public q(boolean retry) {
        super(retry);
    }

    // createExponentialBackoff(runCount, initialBackOffInMs)
    public static q a(int runCount, long initialBackOffInMs) {
        q constraint = new q(true);
        constraint.setNewDelayInMs(RetryConstraint.createExponentialBackoff(runCount, initialBackOffInMs).getNewDelayInMs());
        return constraint;
    }
}

/*
 * A persistent, network-gated job in the birbit job queue that hands one token to TokenSender when
 * it runs and retries with exponential backoff on failure.
 */
package me.garrevo.android.sdk.core.push.jobs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import me.garrevo.android.sdk.core.push.fcm.TokenSender;

public class TokenSendJob extends Job {

    private String token;

    public TokenSendJob(String token) {
        // Priority 1. requireNetwork holds the job until connectivity is available, and persist
        // stores it so it survives process restarts, which keeps the token field part of the
        // stored job.
        super(new Params(1).requireNetwork().persist());
        this.token = token;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Every throwable triggers a retry, with a delay that starts from 20000 ms and grows with
        // runCount.
        return RetryConstraint.createExponentialBackoff(runCount, 20000L);
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    public void onRun() {
        // Uses the application context supplied by the queue, since a persisted job cannot keep a
        // context captured at construction.
        TokenSender.send(token, getApplicationContext());
    }
}

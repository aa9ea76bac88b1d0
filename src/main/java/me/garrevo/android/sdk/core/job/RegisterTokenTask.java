package me.garrevo.android.sdk.core.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import me.garrevo.android.sdk.core.push.fcm.TokenSender;

/** Registers a push token with the SDK server; retried with backoff until the server takes it. */
public class RegisterTokenTask extends Job {

    private final String kind, token, requestId;

    public RegisterTokenTask(String kind, String token, String requestId) {
        // Priority 1. The job waits for a network and is persisted, so a pending token survives a
        // process restart.
        super(new Params(1).requireNetwork().persist());
        this.kind = kind;
        this.token = token;
        // Fixed at construction, so every retry sends the same requestId.
        this.requestId = requestId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        // A failed post throws, which leads to a retry.
        TokenSender.send(kind, token, requestId);
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // The delay doubles with each run: 20 s, 40 s, 80 s for runs 1, 2, 3.
        return RetryConstraint.createExponentialBackoff(runCount, 20000L);
    }
}

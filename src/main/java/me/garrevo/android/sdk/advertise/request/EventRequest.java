package me.garrevo.android.sdk.advertise.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import me.garrevo.android.sdk.core.network.NetworkSender;

import org.json.JSONObject;

/** Job that POSTs a JSON payload to an SDK server endpoint, retried with backoff. */
public class EventRequest extends Job {

    private final String url, payload;

    public EventRequest(String url, String payload) {
        // Priority 1. The job waits for a network and is persisted, so a queued post survives a
        // process restart.
        super(new Params(1).requireNetwork().persist());
        this.url = url;
        this.payload = payload;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // A failed post throws from NetworkSender, which leads to the retry below.
        NetworkSender.getInstance().post(url, new JSONObject(payload));
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Every failure is retried, and the delay doubles with each run: 20 s, 40 s, 80 s for runs
        // 1, 2, 3.
        return RetryConstraint.createExponentialBackoff(runCount, 20000L);
    }
}

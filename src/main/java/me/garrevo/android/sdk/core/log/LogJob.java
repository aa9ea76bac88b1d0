/*
 * Job-queue job that carries one log entry, made of a level label, a code and a metadata JSON
 * string, and hands it to NetworkSender when run. Logger builds it and adds it to the queue. The
 * queue calls onRun, and after a throwable it consults shouldReRunOnThrowable.
 */
package me.garrevo.android.sdk.core.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import me.garrevo.android.sdk.core.network.NetworkSender;

public class LogJob extends Job {

    private final String label, eventName, metaJson;

    public LogJob(String label, String eventName, String metaJson) {
        // Priority 1; the job waits for network and is marked to persist, so the queue keeps it
        // stored rather than only in memory.
        super(new Params(1).requireNetwork().persist());
        this.eventName = eventName;
        this.label = label;
        this.metaJson = metaJson;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        // Any throwable from the send goes back to the queue, which then uses the retry rule
        // below.
        NetworkSender.getInstance().sendLog(label, eventName, this.metaJson);
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // retry with a 20 second base delay
        return RetryConstraint.createExponentialBackoff(0, 20000L);
    }
}

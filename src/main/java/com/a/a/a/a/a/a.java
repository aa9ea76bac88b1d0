package com.a.a.a.a.a;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;
import com.garrevo.android.jobqueue.o;
import com.garrevo.android.jobqueue.q;

// The SDK's obfuscated Job, mapped onto com.birbit.android.jobqueue.Job (android-priority-jobqueue 2.0.1).
public abstract class a extends Job {

    protected a(o params) {
        super(params);
    }

    // onAdded
    public abstract void f();

    // onRun
    public abstract void g() throws Throwable;

    // onCancel(cancelReason, throwable)
    protected abstract void a(int cancelReason, Throwable throwable);

    // shouldReRunOnThrowable
    protected abstract q a(Throwable throwable, int runCount, int maxRunCount);

    // getApplicationContext
    public Context k() {
        return getApplicationContext();
    }

    @Override
    public void onAdded() {
        f();
    }

    @Override
    public void onRun() throws Throwable {
        g();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        a(cancelReason, throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return a(throwable, runCount, maxRunCount);
    }
}

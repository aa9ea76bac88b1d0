package com.garrevo.android.jobqueue;

import com.birbit.android.jobqueue.Params;

// The SDK's obfuscated job Params, mapped onto com.birbit.android.jobqueue.Params.
public class o extends Params {

    public o(int priority) {
        super(priority);
    }

    // requireNetwork
    public o a() {
        requireNetwork();
        return this;
    }

    // persist
    public o b() {
        persist();
        return this;
    }
}

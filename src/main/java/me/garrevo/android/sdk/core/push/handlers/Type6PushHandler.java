package me.garrevo.android.sdk.core.push.handlers;

import android.content.Context;
import android.os.Bundle;

/** Push of type 6. Minimal form: what it does is issue 10's work. */
public class Type6PushHandler extends PushHandler {

    public Type6PushHandler(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    void handle() {
    }
}

package me.garrevo.android.sdk.core.push.handlers;

import android.content.Context;
import android.os.Bundle;

/** Opens an activity for a push (flagged by meta-data, or by name). Minimal form: what it does is issue 10's work. */
public class DefaultPushHandler extends PushHandler {

    public DefaultPushHandler(Context context, Bundle bundle, boolean openFlaggedActivity) {
        super(context, bundle);
    }

    @Override
    void handle() {
    }
}

package me.garrevo.android.sdk.core.push.handlers;

import android.content.Context;
import android.os.Bundle;

/** Push of type 6: nothing tells what else it does, so a click opens the host app, as for any push the dispatcher doesn't know. */
public class Type6PushHandler extends DefaultPushHandler {

    public Type6PushHandler(Context context, Bundle bundle) {
        // True: a click opens the host app's launch activity with the push data.
        super(context, bundle, true);
    }
}

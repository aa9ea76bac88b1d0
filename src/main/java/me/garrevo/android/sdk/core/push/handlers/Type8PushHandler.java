package me.garrevo.android.sdk.core.push.handlers;

import android.content.Context;
import android.os.Bundle;

/** Push of type 8: the dialog push (DialogPushHandler, which no other type starts): its URL or HTML in DialogActivity. */
public class Type8PushHandler extends DialogPushHandler {

    /**
     * Adds nothing of its own: all behavior comes from DialogPushHandler.
     */
    public Type8PushHandler(Context context, Bundle bundle) {
        super(context, bundle);
    }
}

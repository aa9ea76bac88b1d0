/*
 * Picks a PushHandler from the push type string at construction, and on release() runs it to
 * completion and discards it.
 */
package me.garrevo.android.sdk.core.push.handlers;

import android.content.Context;
import android.os.Bundle;

public class PushMessageDispatcher {

    private PushHandler handler;

    public PushMessageDispatcher(String type, Context context, Bundle bundle) {
        // "6", "3", "4", "8" and "10" map to their own handlers. "7" and every other value, null
        // included, use DefaultPushHandler, with the flag false only for "7". Calling equals on
        // the literal keeps a null type from throwing.
        if ("6".equals(type)) {
            handler = new Type6PushHandler(context, bundle);
        } else if ("3".equals(type)) {
            handler = new UrlPushHandler(context, bundle);
        } else if ("4".equals(type)) {
            handler = new Type4PushHandler(context, bundle);
        } else if ("7".equals(type)) {
            handler = new DefaultPushHandler(context, bundle, false);
        } else if ("8".equals(type)) {
            handler = new Type8PushHandler(context, bundle);
        } else if ("10".equals(type)) {
            handler = new Type10PushHandler(context, bundle);
        } else {
            handler = new DefaultPushHandler(context, bundle, true);
        }
    }

    /**
     * handle() runs while the fields are still set, then the notification is dismissed, then
     * references are cleared. Because handler becomes null, a second release() throws
     * NullPointerException.
     */
    public void release() {
        handler.handle();
        handler.dismissNotification();
        handler.clearReferences();
        handler = null;
    }
}

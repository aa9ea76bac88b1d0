package me.garrevo.android.sdk.core.push.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import me.garrevo.android.sdk.core.log.DebugLog;

/**
 * A push with no handling of its own: a click opens the host app (its launch activity, with the push's data as
 * extras) when openApp is set; otherwise the click only closes the notification, as the dispatcher does for all.
 */
public class DefaultPushHandler extends PushHandler {

    /**
     * True makes a click open the host app; false leaves the click with nothing to do here.
     */
    private final boolean openApp;

    public DefaultPushHandler(Context context, Bundle bundle, boolean openApp) {
        super(context, bundle);
        this.openApp = openApp;
    }

    @Override
    void handle() {
        try {
            if (openApp) {
                // Null when the package has no launch activity; the NullPointerException that
                // follows lands in the catch below, so nothing opens.
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                launch.putExtras(bundle);
                // Needed because the context may not be an activity, such as the application
                // context.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            }
        } catch (Throwable e) {
            DebugLog.debug("DEBUG_GARREVO", "DefaultPushHandler", e);
        }
    }
}

/*
 * Base class for push actions: each subclass receives the Context and payload Bundle and
 * implements handle(). PushMessageDispatcher then calls dismissNotification and finally
 * clearReferences. After that both fields are null and neither other method can run.
 */
package me.garrevo.android.sdk.core.push.handlers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import me.garrevo.android.sdk.core.log.DebugLog;

public abstract class PushHandler {
    protected Context context;
    protected Bundle bundle;

    public PushHandler(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }


    abstract void handle();




    public void dismissNotification(){
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            DebugLog.error("eeeee", "afterExecute:" + bundle.getInt("notifId"));

            // The notification is cancelled by the int under "notifId", which is 0 when the key is
            // missing. The close-system-dialogs broadcast then collapses the notification shade.
            manager.cancel(bundle.getInt("notifId"));
            Intent i = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            context.sendBroadcast(i);

        } catch (Exception e) {
            DebugLog.error("eeeee", "afterExecute", e);
        }
    }

    /**
     * Dropping both references lets the Context and payload be collected once the handler is
     * finished.
     */
    public void clearReferences() {
        context = null;
        bundle = null;
    }
}

/*
 * AsyncTask whose background step makes sure EventDatabase is open and decides whether the sync
 * interval has passed since the last sync. If it has, the main-thread step either sends queued
 * events, when the SDK is registered, or works toward registration with an InitiateRequest.
 * Getting the device id spans several runs. A local id is used if present; otherwise a request is
 * broadcast once. After more than 2 seconds the task proceeds with whatever id is available.
 */
package me.garrevo.android.sdk.core.session;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import me.garrevo.android.sdk.core.config.SdkConfig;
import me.garrevo.android.sdk.core.db.EventDatabase;
import me.garrevo.android.sdk.core.deviceid.DeviceIdRequester;
import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.network.EventSendTask;
import me.garrevo.android.sdk.core.network.InitiateRequest;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.DeviceUtils;
import me.garrevo.android.sdk.core.utils.TimeUtils;

public class SessionCheckTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * A weak reference keeps the task from holding a Context alive. If it has been collected, both
     * phases return early.
     */
    WeakReference<Context> contextRef;

    public SessionCheckTask(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Context context = contextRef.get();
        if (context == null) {
            return false;
        }

        try {
            if (!EventDatabase.isInitialized()) {
                EventDatabase.initialize(context);
            }

            long lastSession = SdkSettings.getInstance().getLastSyncTime();
            // The interval is divided by 1000 to compare it with seconds. Example: interval 60000,
            // last sync 1000 and now 1050 give duration 50, under 60, so the result is false; now
            // 1070 gives 70 and true.
            long duration = (TimeUtils.nowSeconds() - lastSession);

            DebugLog.debug("DEBUG_GARREVO", "doInBackground: duration: " + duration
                    + " interval->" + SdkConfig.getInstance().getSyncInterval() / 1000);

            if (duration < SdkConfig.getInstance().getSyncInterval() / 1000) {
                return false;
            } else {
                return true;
            }
        } catch (Throwable e) {
            // Any failure, database initialization included, counts as not yet due.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        try {
            if (result) {
                // Registered installs only upload events. Unregistered ones try to initiate, and
                // only when shouldInitiate allows it.
                if (SdkSettings.getInstance().isRegistered()) {
                    if (!EventDatabase.isInitialized()) {
                        EventDatabase.initialize(context);
                    }
                    // Copies the configured sync setting into stored settings before the send task
                    // starts.
                    SdkSettings.getInstance().setSyncSetting(SdkConfig.getInstance().getSyncSetting());
                    EventSendTask ns = new EventSendTask(context);
                    ns.execute();
                } else if (SdkSettings.getInstance().shouldInitiate()) {
                    // When a local device id exists, it is stored and initiation is sent at once,
                    // without any broadcast.
                    if (DeviceUtils.hasDeviceId(context)) {
                        SdkSettings.getInstance().setDeviceId(DeviceUtils.getDeviceId(context));
                        InitiateRequest nns = new InitiateRequest(context);
                        nns.send();
                    }else if(!SdkSettings.getInstance().isDeviceIdRequested()){
                        new DeviceIdRequester(context).requestDeviceId();
                    }else if(TimeUtils.nowSeconds() - SdkSettings.getInstance().getDeviceIdRequestTime() > 2){
                        if(SdkSettings.getInstance().getDeviceId()==null){
                            SdkSettings.getInstance().setDeviceId(DeviceUtils.getDeviceId(context));
                        }
                        DebugLog.debug("DEBUG_GARREVO", "call initiate method !after 10 second!");
                        InitiateRequest nns = new InitiateRequest(context);
                        nns.send();
                    }
                }
            }

        } catch (Throwable e) {
            // Errors are logged and swallowed, so the next run starts again from the stored
            // settings.
            DebugLog.debug("DEBUG_GARREVO", "Event Send Service", e);
        }
    }
}

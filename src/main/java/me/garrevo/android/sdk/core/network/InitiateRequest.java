package me.garrevo.android.sdk.core.network;

import android.content.Context;

import me.garrevo.android.sdk.core.config.SdkConfig;
import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.AppUtils;
import me.garrevo.android.sdk.core.utils.DeviceUtils;

import org.json.JSONObject;

/** First registration with the SDK server: sends the device's info, keeps the config it answers, then registers for push. */
public class InitiateRequest {

    private final Context context;

    public InitiateRequest(Context context) {
        this.context = context.getApplicationContext();
    }

    public void send() {
        // Runs once on its own thread, with no retry. After a failure the registered flag stays as
        // it was.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    body.put("device", DeviceUtils.getDeviceInfoJson());
                    JSONObject answer = new JSONObject(NetworkSender.getInstance().post("initiate.php", body));
                    // Throws when the answer has no "config" object. The config is stored before
                    // registered is set, so a registered install always has one.
                    SdkSettings.getInstance().setRemoteConfig(answer.getJSONObject("config").toString());
                    SdkSettings.getInstance().setRegistered(true);
                    // Read from the config just stored above.
                    long projectNumber = SdkConfig.getInstance().getProjectNumber();
                    if (projectNumber != 0) {
                        AppUtils.updatePushRegistration(context, projectNumber);
                    }
                } catch (Throwable e) {
                    DebugLog.debug("DEBUG_GARREVO", "InitiateRequest", e);
                }
            }
        }).start();
    }
}

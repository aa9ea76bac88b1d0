package me.garrevo.android.sdk.core.push.fcm;

import android.content.Context;

import me.garrevo.android.sdk.core.network.NetworkSender;
import me.garrevo.android.sdk.core.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** POSTs a push token to the SDK server, which then reaches the device by its Garrevo ID. */
public class TokenSender {

    /**
     * The context is not used. Each call gets a new random request id.
     */
    public static void send(String token, Context context) {
        send("fcm_register", token, AppUtils.generateUuid());
    }

    public static void send(String kind, String token, String requestId) {
        try {
            JSONObject body = new JSONObject();
            body.put("kind", kind);
            body.put("token", token);
            body.put("requestId", requestId);
            // Failures from post propagate unchecked, which lets RegisterTokenTask retry.
            NetworkSender.getInstance().post("token.php", body);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

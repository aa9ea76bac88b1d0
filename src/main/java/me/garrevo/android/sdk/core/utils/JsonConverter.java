/*
 * Moves data between Android Bundles, FCM RemoteMessage data, strings and org.json values, turning
 * values into strings on the way. The parsing helpers return null or false on bad input rather
 * than throwing.
 */
package me.garrevo.android.sdk.core.utils;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter {
    /**
     * Every value is stored as its optString text, so numbers, booleans and nested objects all
     * arrive as strings, e.g. {"n":5} gives key n holding "5".
     */
    public static Bundle jsonToBundle(JSONObject jsonObject) {
        Bundle bundle = new Bundle();
        Iterator iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            String value = jsonObject.optString(key);
            bundle.putString(key, value);
        }
        return bundle;
    }

    /**
     * Parses the Bundle's "setting" entry as a JSON object; an absent key or text that is not an
     * object gives null.
     */
    public static JSONObject getSettingJson(Bundle data) {
        final String setting = data.getString("setting");
        JSONObject settingObj = null;
        try {
            settingObj = new JSONObject(setting);
        } catch (Exception ignored) {
        }
        return settingObj;
    }

    /**
     * Wraps the message's string-to-string data map, so every value in the result is a string.
     */
    public static JSONObject remoteMessageToJson(RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        return new JSONObject(data);
    }

    /**
     * True when the text parses as a JSON object or, failing that, as a JSON array; null and any
     * other text give false.
     */
    public static boolean isValidJson(String json) {
        boolean valid = false;
        if (json != null) {
            try {
                new JSONObject(json);
                valid = true;
            } catch (JSONException ex) {
                try {
                    new JSONArray(json);
                    valid = true;
                } catch (JSONException ex1) {
                }
            }
        }
        return valid;
    }

    /**
     * Values are turned into text by concatenation, so a null value becomes "null" and an int 3
     * becomes "3"; keys whose put fails are skipped.
     */
    public static JSONObject bundleToJson(Bundle bundle) {
        JSONObject jsonObject = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                jsonObject.put(key, "" + bundle.get(key));
            } catch (JSONException ignored) {
            }
        }
        return jsonObject;
    }

    /**
     * Returns the parsed object, or null for null input, for text that is not a JSON object, and
     * for a JSON array.
     */
    public static JSONObject parseJson(String jsonStr) {
        JSONObject object = null;
        if (jsonStr != null) {
            try {
                object = new JSONObject(jsonStr);
            } catch (JSONException ex) {
                try {
                    JSONArray arr = new JSONArray(jsonStr);
                } catch (JSONException ex1) {
                }
            }
        }
        return object;
    }
}

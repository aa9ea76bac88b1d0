package me.garrevo.android.sdk.core.config;

import me.garrevo.android.sdk.core.settings.SdkSettings;

import org.json.JSONException;
import org.json.JSONObject;

/** Remote config: the values the SDK server sent last, each read with the caller's default when absent. */
public class GarrevoConfig {

    /**
     * Parsed afresh on every read. A stored config that fails to parse reads as empty, so every
     * getter falls back to its default.
     */
    private static JSONObject config() {
        try {
            return new JSONObject(SdkSettings.getInstance().getRemoteConfig());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static Boolean getBoolean(String key, Boolean defaultValue) {
        JSONObject config = config();
        // has() decides, so a present value wins. A non-boolean value such as "yes" gives false,
        // not the default.
        return config.has(key) ? (Boolean) config.optBoolean(key) : defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        return config().optInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return config().optLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return config().optString(key, defaultValue);
    }

    public static Double getDouble(String key, Double defaultValue) {
        JSONObject config = config();
        // A non-numeric value gives NaN, not the default.
        return config.has(key) ? (Double) config.optDouble(key) : defaultValue;
    }
}

package b4a.garrevo.wrapper;

import android.util.Log;

import anywheresoftware.b4a.BA;

import me.garrevo.android.sdk.core.config.GarrevoConfig;

/**
 * Every getter returns defaultValue instead of throwing when the config lookup fails. The
 * exception is only logged at debug level, so callers cannot tell a failed lookup from a real
 * default.
 */
@BA.ShortName("RemoteConfig")
public class RemoteConfig {

    private static String tag = "garrevo_b4a_config";

    /**
     * The boxed type lets null pass as defaultValue, and that null comes back unchanged if the
     * lookup throws.
     */
    public static Boolean getBoolean(String key, Boolean defaultValue) {

        Boolean value = defaultValue;

        try {
            value = GarrevoConfig.getBoolean(key, defaultValue);
        } catch (Exception ex) {
            Log.d(tag, ex.toString());
        }

        return value;
    }

    public static int getInt(String key, int defaultValue) {

        int value = defaultValue;

        try {
            value = GarrevoConfig.getInt(key, defaultValue);

        } catch (Exception ex) {
            Log.d(tag, ex.toString());
        }

        return value;
    }

    public static long getLong(String key, long defaultValue) {

        long value = defaultValue;

        try {
            value = GarrevoConfig.getLong(key, defaultValue);

        } catch (Exception ex) {
            Log.d(tag, ex.toString());
        }

        return value;
    }

    public static String getString(String key, String defaultValue) {

        String value = defaultValue;

        try {
            value = GarrevoConfig.getString(key, defaultValue);

        } catch (Exception ex) {
            Log.d(tag, ex.toString());
        }

        return value;
    }

    public static Double getDouble(String key, Double defaultValue) {

        Double value = defaultValue;

        try {
            value = GarrevoConfig.getDouble(key, defaultValue);

        } catch (Exception ex) {
            Log.d(tag, ex.toString());
        }

        return value;
    }

}

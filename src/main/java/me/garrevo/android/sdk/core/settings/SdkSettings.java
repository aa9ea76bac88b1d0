package me.garrevo.android.sdk.core.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.garrevo.android.sdk.core.utils.DeviceUtils;
import me.garrevo.android.sdk.core.utils.NumberUtils;

public class SdkSettings {

    private static SdkSettings instance;

    private final Context context;
    private final SharedPreferences prefs;

    private SdkSettings(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("garrevo_sdk", Context.MODE_PRIVATE);
        // Written only when absent, so a later init over the same preferences keeps the first ID.
        if (getGarrevoId() == null) {
            prefs.edit().putString("garrevoId", DeviceUtils.getAndroidId(this.context)).apply();
        }
    }

    public static void init(Context context) {
        // Each call builds a new instance over the same preferences file; getInstance returns null
        // until the first call.
        instance = new SdkSettings(context);
    }

    public static SdkSettings getInstance() {
        return instance;
    }

    private String getString(String key) {
        return prefs.getString(key, null);
    }

    /**
     * The editor method follows the runtime type: only Boolean, Long, Integer and String values
     * are kept, and a null value goes to putString.
     */
    private void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, (String) value);
        // apply writes to disk in the background; reads through prefs see the new value at once.
        editor.apply();
    }

    /** The install's ID, made once from the Android ID (or a random UUID) and kept. */
    public String getGarrevoId() {
        return getString("garrevoId");
    }

    /** The app key the host app names in its manifest: meta-data "garrevo_app_key". */
    public String getTrackerId() {
        try {
            // Read from the manifest on every call, never from the preferences; null when there is
            // no meta-data or no such key.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("garrevo_app_key");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getAppKey() { return getString("appKey"); }
    public void setAppKey(String appKey) { put("appKey", appKey); }

    public String getDeviceId() { return getString("deviceId"); }
    public void setDeviceId(String deviceId) { put("deviceId", deviceId); }

    public String getAdvertiseId() { return getString("advertiseId"); }

    public boolean isDeviceIdRequested() { return prefs.getBoolean("deviceIdRequested", false); }
    public void setDeviceIdRequested(boolean requested) { put("deviceIdRequested", requested); }

    public long getDeviceIdRequestTime() { return prefs.getLong("deviceIdRequestTime", 0); }
    public void setDeviceIdRequestTime(long seconds) { put("deviceIdRequestTime", seconds); }

    public long getSessionStartTime() { return prefs.getLong("sessionStartTime", 0); }
    public void setSessionStartTime(long time) { put("sessionStartTime", time); }

    /**
     * Starts at 1 before any session has ended; endSession stores NumberUtils.increment of the
     * current ID.
     */
    public long getSessionId() { return prefs.getLong("sessionId", 1); }
    public void endSession() { put("sessionId", NumberUtils.increment(getSessionId())); }

    public long getLastSyncTime() { return prefs.getLong("lastSyncTime", 0); }
    public void setLastSyncTime(long seconds) { put("lastSyncTime", seconds); }

    public boolean isRegistered() { return prefs.getBoolean("registered", false); }
    public void setRegistered(boolean registered) { put("registered", registered); }

    /**
     * True until setRegistered(true) has been stored.
     */
    public boolean shouldInitiate() { return !isRegistered(); }

    public void setSyncSetting(String syncSetting) { put("syncSetting", syncSetting); }

    /**
     * Default 15 * 60 * 1000 = 900000 ms, i.e. 15 minutes.
     */
    public long getJobInterval() { return prefs.getLong("jobInterval", 15 * 60 * 1000L); }
    public void setJobInterval(long interval) { put("jobInterval", interval); }
    public void setJobMode(int mode) { put("jobMode", mode); }

    public void setRetryEnabled(boolean enabled) { put("retryEnabled", enabled); }
    public void setRetryInterval(long interval) { put("retryInterval", interval); }
    public void setRetryCount(int count) { put("retryCount", count); }
    public void setRetryBackoff(int backoff) { put("retryBackoff", backoff); }

    public String getFcmToken() { return getString("fcmToken"); }
    public void setFcmToken(String token) { put("fcmToken", token); }

    public void setForegroundTime(long millis) { put("foregroundTime", millis); }

    public void setConfigId(Long configId) { put("configId", configId); }

    /** Remote config as the SDK server last answered it (JSON object). */
    public String getRemoteConfig() { return prefs.getString("remoteConfig", "{}"); }
    /**
     * Stored as given, with no JSON check. Until the first call, getRemoteConfig gives "{}" (an
     * empty object), never null.
     */
    public void setRemoteConfig(String json) { put("remoteConfig", json); }
}

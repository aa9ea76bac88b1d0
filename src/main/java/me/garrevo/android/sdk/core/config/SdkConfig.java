package me.garrevo.android.sdk.core.config;

/** The SDK's own settings: the server's address, and the values the SDK server sends in its config. */
public class SdkConfig {

    private static final SdkConfig instance = new SdkConfig();

    public static SdkConfig getInstance() {
        return instance;
    }

    /** Base address of the SDK server (system property "garrevo.server"), on this machine by default. */
    public String getServerUrl() {
        return System.getProperty("garrevo.server", "http://127.0.0.1:8780/garrevo/");
    }

    public boolean isLogEnabled() {
        return GarrevoConfig.getBoolean("logEnabled", true);
    }

    /** Milliseconds between event uploads. */
    public long getSyncInterval() {
        // The default is 6 h: 6 * 3600 * 1000 = 21,600,000 ms. The L keeps the product a long.
        return GarrevoConfig.getLong("syncInterval", 6 * 3600 * 1000L);
    }

    public String getSyncSetting() {
        return GarrevoConfig.getString("syncSetting", "");
    }

    /** FCM sender ID, 0 when push is off. */
    public Long getProjectNumber() {
        // 0 skips push registration in InitiateRequest.
        return GarrevoConfig.getLong("projectNumber", 0L);
    }

    public long getConfigId() {
        return GarrevoConfig.getLong("configId", 0L);
    }
}

/*
 * Static helpers that write a job interval and a job mode into the SdkSettings singleton.
 */
package me.garrevo.android.sdk.core.command;

import me.garrevo.android.sdk.core.settings.SdkSettings;

public class SettingsForwarder {
    public static void applyInt(int i) {
        SdkSettings.getInstance().setJobMode(i);
    }

    public static void applyLong(long l) {
        SdkSettings.getInstance().setJobInterval(l);
    }
}

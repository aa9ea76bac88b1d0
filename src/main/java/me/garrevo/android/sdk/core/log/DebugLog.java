/*
 * Debug, warn and error hooks, each with and without a throwable; every body is empty, so a call
 * has no output or side effect.
 */
package me.garrevo.android.sdk.core.log;

public class DebugLog {

    public static void debug(String key, String message, Throwable e) {
    }

    public static void debug(String key, String message) {
    }


    public static void warn(String key, String message, Throwable e) {
    }

    public static void warn(String key, String message) {
    }

    public static void error(String key, String message, Throwable e) {
    }

    public static void error(String key, String message) {
    }
}

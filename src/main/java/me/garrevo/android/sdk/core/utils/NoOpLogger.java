/*
 * Logging methods shaped like info, error and warn calls, whose bodies discard every argument.
 */
package me.garrevo.android.sdk.core.utils;

public class NoOpLogger {

    public static void info(String tag, String message){
    }

    public static void error(String tag, String message, Throwable exception){
    }

    public static void warn(String tag, String message, Throwable exception){
    }
}

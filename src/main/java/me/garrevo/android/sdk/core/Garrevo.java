package me.garrevo.android.sdk.core;

import android.app.Application;
import android.content.Context;

import me.garrevo.android.sdk.core.events.EventTracker;
import me.garrevo.android.sdk.core.log.LogCode;
import me.garrevo.android.sdk.core.log.Logger;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.ForegroundTracker;

/**
 * Static entry point of the SDK. The context and the tracker are kept process-wide.
 */
public class Garrevo {

    public static Context applicationContext;

    public static EventTracker tracker;

    private static Garrevo instance;

    /**
     * Each call replaces applicationContext with the given context, but the instance is created
     * only once.
     */
    public static Garrevo with(Context context) {
        applicationContext = context;
        if (instance == null) {
            instance = new Garrevo();
        }
        return instance;
    }

    /** Keeps the host app's key, which every request to the SDK server carries, and creates the event tracker. */
    public static void initTracker(String appKey) {
        // A null key leaves any key set earlier in place.
        if (appKey != null) {
            SdkSettings.getInstance().setAppKey(appKey);
        }
        // Uses the context from the last with() call, so with() must come first. Calling this
        // again replaces the tracker and reopens the event store.
        tracker = new EventTracker(applicationContext);
    }

    public static void enableAutoActivityReports(Context context) {
        new ForegroundTracker((Application) context.getApplicationContext());
    }

    /** Reports an uncaught exception to the SDK server (a persisted log job), then hands it to the previous handler. */
    public static void enableGarrevoExceptionHandler() {
        // Captured before the new handler is installed, so the earlier handler still runs and the
        // process ends as it would have.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    Logger.log(Logger.LogLevel.ERROR, LogCode.CODE_1,
                            Logger.toPair("ExceptionMessage", e),
                            Logger.toPair("ExceptionStackTrace", e));
                } catch (Throwable ignored) {
                }
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }

    /**
     * The context is not used.
     */
    public static String getGarrevoID(Context context) {
        return SdkSettings.getInstance().getGarrevoId();
    }
}

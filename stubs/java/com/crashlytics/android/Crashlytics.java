// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics), reached by the apps' crashlytics class through
// JavaObject: no crash-reporting service here; it keeps what it is given, in memory.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Crashlytics extends Kit {
    public final ArrayList<String> logs = new ArrayList<String>();
    public final ArrayList<Throwable> exceptions = new ArrayList<Throwable>();
    public final LinkedHashMap<String, String> keys = new LinkedHashMap<String, String>();

    /**
     * Static in Crashlytics; instance methods here.
     */
    public void log(String message) {
        logs.add(message);
    }

    public void logException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public void setString(String key, String value) {
        keys.put(key, value);
    }
}

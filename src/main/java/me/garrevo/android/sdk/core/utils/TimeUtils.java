/*
 * Wall-clock time helpers in milliseconds and seconds.
 */
package me.garrevo.android.sdk.core.utils;

import java.util.Date;

public class TimeUtils {
    public static long currentTimeMillis() {
        return new Date(System.currentTimeMillis()).getTime();
    }

    public static long nowSeconds() {
        return currentTimeMillis() / 1000;
    }

    /**
     * True when the given epoch-second time is now or already past.
     */
    public static boolean shouldDispatch(long time) {
        return time <= nowSeconds();
    }
}

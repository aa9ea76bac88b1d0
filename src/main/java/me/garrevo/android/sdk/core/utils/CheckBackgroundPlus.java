/*
 * Static shortcut to ForegroundTracker's live background check; it needs a ForegroundTracker to
 * have been constructed first.
 */
package me.garrevo.android.sdk.core.utils;

public class CheckBackgroundPlus {
    public static boolean isBackground(){
        return ForegroundTracker.getInstance().isBackground();
    }
}

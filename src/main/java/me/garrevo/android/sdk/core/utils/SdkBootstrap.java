/*
 * Brings up the SDK's settings, tracker, activity reports, exception handler and job queue in a
 * fixed order, and forwards incoming push bundles to PushMessageDispatcher.
 */
package me.garrevo.android.sdk.core.utils;

import android.content.Context;
import android.os.Bundle;

import me.garrevo.android.sdk.core.Garrevo;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.job.JobManager;
import me.garrevo.android.sdk.core.push.handlers.PushMessageDispatcher;

public class SdkBootstrap {

    public static void initialize(Context context){

        // Settings come first because the tracker id two lines below is read from SdkSettings.
        SdkSettings.init(context);
        // Garrevo is given the application context, so it does not hold on to an activity.
        Garrevo.with(context.getApplicationContext());
        Garrevo.initTracker(SdkSettings.getInstance().getTrackerId());
        Garrevo.enableAutoActivityReports(context);
        Garrevo.enableGarrevoExceptionHandler();
        JobManager.init(context);
    }

    public static void handlePushMessage(Context mContext, String from, final Bundle message){
        try{
            PushMessageDispatcher pushMessageDispatcher = new PushMessageDispatcher(from, mContext, message);
            // Any Throwable from building or releasing the dispatcher is discarded, so push
            // handling never throws into the caller.
            pushMessageDispatcher.release();
        }catch(Throwable ignore){}
    }
}

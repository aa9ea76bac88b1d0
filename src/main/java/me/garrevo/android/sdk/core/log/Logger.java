/*
 * Builds remote log entries and queues them. log checks that SdkSettings exists and SdkConfig has
 * logging on, gets a JobManager from JobQueueProvider, and adds a LogJob whose metadata comes from
 * buildMeta. toPair turns Throwable values under the two exception keys into text, so callers can
 * pass the exception itself. buildMeta writes fixed SDK and device fields first and caller pairs
 * after, so a caller pair with the same key replaces the fixed value.
 */
package me.garrevo.android.sdk.core.log;

import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Pair;

import com.birbit.android.jobqueue.JobManager;

import me.garrevo.android.sdk.advertise.DeviceInfo;
import me.garrevo.android.sdk.core.Garrevo;
import me.garrevo.android.sdk.core.config.SdkConfig;
import me.garrevo.android.sdk.core.job.JobQueueProvider;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.AppUtils;

import org.json.JSONObject;

public class Logger {

    public enum LogLevel {
        DEBUG("debug"), VERBOSE("verbose"), WARN("warn"), ERROR("error");

        private final String label;

        LogLevel(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }
    }

    public static Pair<Object, Object> toPair(Object key, Object value) {
        // Example: toPair("ExceptionMessage", E) yields the pair ("ExceptionMessage",
        // E.getMessage()); a null key throws NullPointerException here.
        if (key.equals("ExceptionMessage")&&value instanceof Throwable) {
            value = ((Throwable) value).getMessage();
        }
        if(key.equals("ExceptionStackTrace")&&value instanceof Throwable){
            value = Log.getStackTraceString((Throwable)value);
        }
        return new Pair<>(key, value);
    }

    @SafeVarargs
    private static String buildMeta(@Nullable Pair<Object, Object>... data) {
        // Stays empty if any put or lookup throws, so the LogJob then carries "" and every field
        // gathered so far is dropped.
        String meta = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId", SdkSettings.getInstance().getDeviceId());
            jsonObject.put("appKey", SdkSettings.getInstance().getAppKey());
            jsonObject.put("sdkVersionNumber", 88);
            jsonObject.put("sdkVersion", "4.1.0");
            jsonObject.put("googlePlayService", AppUtils.getPlayServicesVersion(Garrevo.applicationContext));
            jsonObject.put("advertiseId",SdkSettings.getInstance().getAdvertiseId());

            // Appending "" turns each lookup result into a string, so a null result is stored as
            // the text "null".
            jsonObject.put("deviceModel", DeviceInfo.getInfo(Garrevo.applicationContext, "MODEL")+"");
            jsonObject.put("deviceAndroidSDKVersion", DeviceInfo.getInfo(Garrevo.applicationContext, "ANDROID_VERSION")+"");
            jsonObject.put("deviceAndroidAPILevel", DeviceInfo.getInfo(Garrevo.applicationContext, "ANDROID")+"");
            jsonObject.put("deviceLang", DeviceInfo.getInfo(Garrevo.applicationContext, "LANGUAGE")+"");
            jsonObject.put("deviceNetwork", DeviceInfo.getInfo(Garrevo.applicationContext, "NETWORK_CLASS")+"");
            jsonObject.put("devicePackage", DeviceInfo.getInfo(Garrevo.applicationContext, "PACKAGE_NAME")+"");
            jsonObject.put("deviceBrand", DeviceInfo.getInfo(Garrevo.applicationContext, "BRAND")+"");
            jsonObject.put("deviceOperator", DeviceInfo.getInfo(Garrevo.applicationContext, "NETWORK_OPERATOR_NAME")+"");
            jsonObject.put("packageName", Garrevo.applicationContext.getPackageName()+"");
            // Data is null only when a caller passes null explicitly; with no extra pairs it is an
            // empty array.
            if (data != null) {
                for (Pair<Object, Object> extra : data) {
                    // String.valueOf lets any object act as a key; with org.json, a null value
                    // removes the key instead of storing it.
                    jsonObject.put(String.valueOf(extra.first), extra.second);
                }
            }

            meta = jsonObject.toString();
        } catch (Exception E) {
            DebugLog.debug("DEBUG_GARREVO", "CreateMetaLogError", E);
        }
        return meta;
    }

    @SafeVarargs
    public static void log(LogLevel level, String code, @Nullable Pair<Object, Object>... data) {
        if (SdkSettings.getInstance() != null) {
            if (SdkConfig.getInstance().isLogEnabled()) {
                JobManager jobManager = JobQueueProvider.get(Garrevo.applicationContext);
                // Without a JobManager the entry is dropped and nothing is reported.
                if (jobManager != null) {
                    // buildMeta runs on the calling thread; addJobInBackground returns without
                    // waiting for the job to be stored.
                    LogJob logJob = new LogJob(level.label, code, buildMeta(data));
                    jobManager.addJobInBackground(logJob);
                }
            }
        }

    }
}

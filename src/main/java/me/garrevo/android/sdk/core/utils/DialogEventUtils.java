/*
 * Builds a JSON payload of app key, device id, event name and the caller's options, and queues it
 * as an EventRequest to the dialogEvents endpoint on the background job queue.
 */
package me.garrevo.android.sdk.core.utils;

import android.content.Context;


import me.garrevo.android.sdk.advertise.EndpointUrls;
import me.garrevo.android.sdk.advertise.request.EventRequest;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.job.JobManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogEventUtils {
    /**
     * A failed put only prints the exception, and the partly filled payload is still sent; a null
     * data drops the options key, since org.json put with null removes it. Nothing is queued when
     * no job queue is available.
     */
    public static void sendDialogEvent(String eventName, Context context, JSONObject data) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("appKey", SdkSettings.getInstance().getAppKey());
            payload.put("deviceId", SdkSettings.getInstance().getDeviceId());
            payload.put("eventType", eventName);
            payload.put("options", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        com.birbit.android.jobqueue.JobManager jobQueue = JobManager.getJobQueue(context);
        if (jobQueue != null) {
            jobQueue.addJobInBackground(new EventRequest(EndpointUrls.getUrl("dialogEvents"), payload.toString()));
        }
    }
}

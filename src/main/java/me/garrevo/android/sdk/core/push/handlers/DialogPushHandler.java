/*
 * Shows a push message in DialogActivity. If the bundle's customData JSON holds a url, the
 * activity is launched at once with the whole bundle converted to JSON. Otherwise NetworkSender
 * fetches HTML for the push id. On success the HTML is added to the bundle under "html" before the
 * same launch. Fetch errors and any throwable are ignored, so nothing is shown in those cases.
 */
package me.garrevo.android.sdk.core.push.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import me.garrevo.android.sdk.advertise.DialogActivity;
import me.garrevo.android.sdk.core.network.NetworkSender;
import me.garrevo.android.sdk.core.utils.JsonConverter;

import org.json.JSONObject;

public class DialogPushHandler extends PushHandler {

    public DialogPushHandler(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    void handle() {
        try {
            String url = null;
            // A missing or malformed customData string only leaves url null, which routes to the
            // fetch path.
            try {
                String customData = bundle.getString("customData");
                JSONObject cdJson = new JSONObject(customData);
                // With a null fallback, a missing "url" key yields null, so only a present url
                // takes the direct launch path.
                url = cdJson.optString("url",null);
            }catch (Exception ignored){}
            if(url!=null) {
                Intent i = new Intent(context, DialogActivity.class);
                i.putExtra("data", JsonConverter.bundleToJson(bundle).toString());
                i.putExtra("pushId", bundle.getString("id"));
                // NEW_TASK is needed to start an activity from a non-Activity context. Combined
                // with it, CLEAR_TASK clears any existing task for the activity before launch, and
                // MULTIPLE_TASK allows a separate task.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                context.startActivity(i);
            }else {
                final Context context = this.context; // kept for the callback: release() clears the fields first
                final Bundle bundle = this.bundle;
                final String contentId = bundle.getString("id");
                NetworkSender.getInstance().fetchHtml(contentId, new HtmlCallback() {
                    @Override
                    public void onSuccess(String html) {
                        // The html is put into the captured bundle before conversion, so
                        // DialogActivity receives it inside the "data" JSON string.
                        bundle.putString("html", html);
                        Intent i = new Intent(context, DialogActivity.class);
                        i.putExtra("pushId", bundle.getString("id"));
                        i.putExtra("data", JsonConverter.bundleToJson(bundle).toString());
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        context.startActivity(i);
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        } catch (Throwable ignored) {
        }
    }
}

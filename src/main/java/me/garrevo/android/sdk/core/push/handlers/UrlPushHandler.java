/*
 * Opens the url found in the push payload. The "me.garrevo.data" string is parsed as JSON and its
 * "url" field read. Urls containing "telegram" go through AppUtils.openUrl; any other url goes
 * through an ACTION_VIEW intent. A missing key or malformed JSON is logged at debug level and
 * nothing is opened.
 */
package me.garrevo.android.sdk.core.push.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.utils.AppUtils;

import org.json.JSONObject;

public class UrlPushHandler extends PushHandler {


    public UrlPushHandler(Context context, Bundle bundle) {
        super(context, bundle);
    }

    private void openUrl(String url) {
        try {
            Intent openurl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is required to start an activity from a context that is not an Activity.
            openurl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openurl);
        } catch (Throwable ignored) {}
    }

    private void openTelegram(String url) {
        try {
            AppUtils.openUrl(context, url);
        } catch (Throwable ignored) {}
    }


    @Override
    void handle() {
        try {
            // A missing data string makes the JSONObject constructor throw, and a missing "url"
            // makes getString throw JSONException. Both land in the catch below.
            String url = new JSONObject(bundle.getString("me.garrevo.data")).getString("url");
            // This is a plain substring test, so any url with "telegram" anywhere in it, even in a
            // query parameter, takes this branch.
            if (url.contains("telegram")) {
                openTelegram(url);
            } else {
                openUrl(url);
            }

        } catch (Exception e) {
            DebugLog.debug("DEBUG_GARREVO", "MessageHandler:onCreate:" + 98, e);
        }
    }

}

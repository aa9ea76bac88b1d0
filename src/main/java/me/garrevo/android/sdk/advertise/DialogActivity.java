package me.garrevo.android.sdk.advertise;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.utils.DialogEventUtils;

import org.json.JSONObject;

/**
 * Shows a dialog push (DialogPushHandler): extra "data" is the push as JSON, with the dialog's HTML ("html") or its
 * page ("customData".url); extra "pushId". Reports the shown dialog to the SDK server (DialogEventUtils, "show").
 */
public class DialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // A missing or malformed "data" extra, or one with neither "html" nor a "customData" url,
        // ends in the catch. The WebView then stays blank and no "show" event is sent.
        try {
            JSONObject data = new JSONObject(getIntent().getStringExtra("data"));
            if (data.has("html")) {
                webView.loadDataWithBaseURL(null, data.getString("html"), "text/html", "UTF-8", null);
            } else {
                webView.loadUrl(new JSONObject(data.getString("customData")).getString("url"));
            }
            // The event is sent once loading has begun, not once the page has finished loading.
            DialogEventUtils.sendDialogEvent("show", this, new JSONObject().put("pushId", getIntent().getStringExtra("pushId")));
        } catch (Exception e) {
            DebugLog.debug("DEBUG_GARREVO", "DialogActivity", e);
        }
    }
}

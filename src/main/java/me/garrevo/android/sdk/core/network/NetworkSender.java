package me.garrevo.android.sdk.core.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import me.garrevo.android.sdk.core.config.SdkConfig;
import me.garrevo.android.sdk.core.push.handlers.HtmlCallback;
import me.garrevo.android.sdk.core.settings.SdkSettings;

import org.json.JSONException;
import org.json.JSONObject;

/** HTTP to the SDK server (SdkConfig.getServerUrl()); a failed request throws, so the job that sent it is retried. */
public class NetworkSender {

    private static final NetworkSender instance = new NetworkSender();

    public static NetworkSender getInstance() {
        return instance;
    }

    public String sendLog(String level, String code, String metaJson) {
        try {
            JSONObject body = new JSONObject();
            body.put("level", level);
            body.put("code", code);
            // meta is sent as a JSON string, not as a nested object.
            body.put("meta", metaJson);
            return post("log.php", body);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void fetchHtml(final String contentId, final HtmlCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A GET, since the body is null. The callback runs on this new thread, not the
                    // main one.
                    callback.onSuccess(request("html.php?id=" + URLEncoder.encode(String.valueOf(contentId), "UTF-8"), null));
                } catch (Exception e) {
                    callback.onError(e);
                }
            }
        }).start();
    }

    /** POSTs body (with the app key and the install's IDs added) as JSON to path under the server's address; returns the answer. */
    public String post(String path, JSONObject body) {
        try {
            SdkSettings settings = SdkSettings.getInstance();
            // These are added into the caller's body and overwrite keys of the same name.
            body.put("appKey", settings.getAppKey());
            body.put("garrevoId", settings.getGarrevoId());
            body.put("deviceId", settings.getDeviceId());
            return request(path, body.toString());
        } catch (IOException e) {
            // Wrapped unchecked so that callers need no throws clause, yet jobs still see the
            // failure.
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String request(String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(SdkConfig.getInstance().getServerUrl() + path).openConnection();
        // 15 s each for connecting and for reading.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (body != null) {
            // Setting an output makes this a POST; with no body it stays a GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        try {
            int status = connection.getResponseCode();
            // Anything outside 2xx is an error, redirects included.
            if (status < 200 || status >= 300) {
                throw new IOException("SDK server answered HTTP " + status + " for " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
                return answer.toString("UTF-8");
            }
        } finally {
            // Runs on success and failure alike.
            connection.disconnect();
        }
    }
}

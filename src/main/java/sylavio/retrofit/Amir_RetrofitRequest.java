package sylavio.retrofit;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** One request kept in Retrofit.dispatcherMap, by its Url. */
@BA.ShortName("Amir_RetrofitRequest")
public class Amir_RetrofitRequest implements Runnable {
    public String EventName;
    public String Url;
    public String FullUrl;
    public Object Sender;
    public Object Obj;
    public boolean IsRunning;
    public boolean IsCanceled;
    private final BA ba;
    private final Map<?, ?> fields;
    /**
     * Volatile because Unsubscribe runs on another thread than the request's worker.
     */
    private volatile boolean unsubscribed;
    /**
     * Set on the worker thread and read by Unsubscribe, hence volatile.
     */
    private volatile HttpURLConnection connection;

    Amir_RetrofitRequest(BA ba, String EventName, String Url, String FullUrl, Map<?, ?> fields) {
        this.ba = ba;
        this.EventName = EventName;
        this.Url = Url;
        this.FullUrl = FullUrl;
        this.Sender = ba;
        this.fields = fields;
    }

    void start() {
        Thread t = new Thread(this, "retrofit " + FullUrl);
        // Daemon, so an unfinished request never keeps the process alive.
        t.setDaemon(true);
        Obj = t;
        IsRunning = true;
        t.start();
    }

    public void run() {
        String event;
        Object[] params;
        try {
            StringBuilder form = new StringBuilder();
            // Form encoding: {a=1, b="x y"} gives "a=1&b=x+y". An empty map sends an empty body.
            for (Map.Entry<?, ?> e : fields.entrySet()) {
                if (form.length() > 0)
                    form.append('&');
                form.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(FullUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // From 400 up the body comes from the error stream, which may be null.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; )
                    body.write(buffer, 0, n);
                in.close();
            }
            // Only 2xx raises _onnext. Any other code, 3xx included, raises _onerror with that
            // code.
            if (code / 100 == 2) {
                event = "_onnext";
                params = new Object[]{new Amir_ResponseBody(body.toString("UTF-8"))};
            } else {
                event = "_onerror";
                params = new Object[]{"HTTP " + code + " " + connection.getResponseMessage(), code};
            }
        } catch (Exception e) {
            event = "_onerror";
            // Code 0 marks a failure with no HTTP answer, a disconnect by Unsubscribe included.
            params = new Object[]{String.valueOf(e), 0};
        }
        final String ev = event;
        final Object[] p = params;
        // The event is raised on the main thread. unsubscribed is checked there, so an Unsubscribe
        // before this runnable runs drops the answer.
        BA.handler.post(new Runnable() {
            public void run() {
                if (unsubscribed)
                    return;
                IsRunning = false;
                // EventName is lowercase already (see Retrofit.Post), so "login" gives the sub
                // "login_onnext".
                ba.raiseEventFromDifferentThread(null, null, 0, EventName + ev, false, p);
            }
        });
    }

    public boolean getIsUnsubscribed() {
        return unsubscribed;
    }

    /** Stops the request: its answer is dropped and no event is raised. */
    public void Unsubscribe() {
        unsubscribed = true;
        // disconnect makes a worker blocked in connect or read throw; its _onerror is then dropped
        // by the check above.
        IsRunning = false;
        HttpURLConnection c = connection;
        if (c != null)
            c.disconnect();
    }

    public void onCancel(BA ba) {
        IsCanceled = true;
    }
}

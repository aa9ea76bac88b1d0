package me.garrevo.android.sdk.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

/**
 * The tests' own SDK server on 127.0.0.1: records each request as "path body"; answers 500 to the first `failures`
 * requests, else the answer set for the path in `answers` ("{}" if none).
 */
public class SdkServerPeer {
    public final List<String> received = new CopyOnWriteArrayList<>();
    public final AtomicInteger failures = new AtomicInteger();
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    private final HttpServer server;

    public SdkServerPeer() throws IOException {
        // Port 0 takes any free port, so parallel runs do not clash. Backlog 0 leaves the queue
        // length to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Recorded before the answer is chosen, so await also sees requests that were answered
            // 500.
            received.add(exchange.getRequestURI().getPath() + " " + body);
            byte[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), "{}").getBytes(StandardCharsets.UTF_8);
            // getAndDecrement keeps counting below zero, and only a value above zero fails. With
            // failures = 1, the first request gets 500 (1 to 0) and every later one gets 200 (0 to
            // -1, and so on).
            exchange.sendResponseHeaders(failures.getAndDecrement() > 0 ? 500 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // The trailing slash ends the base URL. Each test's peer overwrites the property with its
        // own port.
        System.setProperty("garrevo.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Waits up to `seconds` for `count` requests to `path`, then returns the bodies of those seen. */
    public List<JSONObject> await(String path, int count, int seconds) throws Exception {
        List<JSONObject> bodies = new CopyOnWriteArrayList<>();
        for (long end = System.currentTimeMillis() + seconds * 1000L; ; Thread.sleep(100)) {
            // The list is rebuilt from all received requests on each pass. On timeout it returns
            // what was seen, possibly fewer than count, rather than throwing.
            bodies.clear();
            for (String r : received) {
                // The space after the path stops "/log.php" from matching a longer path. A body
                // that is not a JSON object throws here.
                if (r.startsWith(path + " ")) bodies.add(new JSONObject(r.substring(path.length() + 1)));
            }
            if (bodies.size() >= count || System.currentTimeMillis() > end) return bodies;
        }
    }

    /** Idles the main looper (paused) until `done`, for up to 15 s of real time: background threads post their results there. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Exits at once if done is already true. It returns quietly after 15 s, so the caller's
        // assertions report the failure.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public void stop() {
        server.stop(0);
    }
}

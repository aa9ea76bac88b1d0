package me.garrevo.android.sdk.core;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/** The tests' own SDK server on 127.0.0.1: records each POST as "path body"; answers 500 to the first `failures` requests. */
public class SdkServerPeer {
    public final List<String> received = new CopyOnWriteArrayList<>();
    public final AtomicInteger failures = new AtomicInteger();
    private final HttpServer server;

    public SdkServerPeer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestURI().getPath() + " " + body);
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(failures.getAndDecrement() > 0 ? 500 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("garrevo.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Waits up to `seconds` for `count` requests to `path`, then returns the bodies of those seen. */
    public List<JSONObject> await(String path, int count, int seconds) throws Exception {
        List<JSONObject> bodies = new CopyOnWriteArrayList<>();
        for (long end = System.currentTimeMillis() + seconds * 1000L; ; Thread.sleep(100)) {
            bodies.clear();
            for (String r : received) {
                if (r.startsWith(path + " ")) bodies.add(new JSONObject(r.substring(path.length() + 1)));
            }
            if (bodies.size() >= count || System.currentTimeMillis() > end) return bodies;
        }
    }

    public void stop() {
        server.stop(0);
    }
}

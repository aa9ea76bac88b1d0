package sylavio.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RetrofitTest {
    /**
     * Static because the events are raised on this class's static subs. Each test resets them.
     */
    static String body, error;
    static int code;
    static boolean raised;
    HttpServer server;
    final CountDownLatch slow = new CountDownLatch(1);
    Retrofit retrofit = new Retrofit();

    /**
     * Found by name: Post's first argument "Get" matches the _get_ prefix of these subs.
     */
    public static void _get_onnext(Amir_ResponseBody b) {
        body = b.getString();
        raised = true;
    }

    public static void _get_onerror(String message, int errorCode) {
        error = message;
        code = errorCode;
        raised = true;
    }

    @Before
    public void start() throws Exception {
        // Static state would otherwise leak from one test into the next.
        body = error = null;
        code = 0;
        raised = false;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo.php", ex -> {
            byte[] form = ex.getRequestBody().readAllBytes();
            // Echoes method, Content-Type and body, so one assertion checks all three.
            String answer = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Type") + " " + new String(form, StandardCharsets.UTF_8);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        server.createContext("/fail.php", ex -> {
            // -1 sends no body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        server.createContext("/slow.php", ex -> {
            try {
                // Holds the answer until the latch opens, at most 5 s. The teardown opens it so
                // server.stop is not kept waiting.
                slow.await(5, TimeUnit.SECONDS);
                ex.sendResponseHeaders(200, 2);
                ex.getResponseBody().write("ok".getBytes());
            } catch (Exception ignored) {
            }
            ex.close();
        });
        server.start();
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "t", "t");
        ba.loadHtSubs(RetrofitTest.class);
        retrofit.Initialize2(ba, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        slow.countDown();
        server.stop(0);
    }

    private static Map fields(String... kv) {
        Map m = new Map();
        m.Initialize();
        // Pairs of key and value. An odd count throws ArrayIndexOutOfBounds.
        for (int i = 0; i < kv.length; i += 2)
            m.Put(kv[i], kv[i + 1]);
        return m;
    }

    private static void waitForEvent() throws InterruptedException {
        // Up to 500 × 10 ms = 5 s. The looper is idled each pass because the event is delivered
        // there.
        for (int i = 0; i < 500 && !raised; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postSendsTheFormAndRaisesOnNextWithTheBody() throws Exception {
        retrofit.Post("Get", "/echo.php", (java.util.Map) fields("ac", "7", "word", "سلام a&b").getObject());
        // The request runs asynchronously, so it is still running right after Post returns.
        assertTrue(retrofit.dispatcherMap.get("/echo.php").IsRunning);
        waitForEvent();
        // Form encoding: the Arabic word as its UTF-8 bytes in percent escapes, the space as +, &
        // as %26.
        assertEquals("POST application/x-www-form-urlencoded; charset=UTF-8 ac=7&word=%D8%B3%D9%84%D8%A7%D9%85+a%26b", body);
        assertFalse(retrofit.dispatcherMap.get("/echo.php").IsRunning);
    }

    @Test
    public void anAnswerOtherThan2xxRaisesOnErrorWithItsCode() throws Exception {
        retrofit.Post("Get", "/fail.php", (java.util.Map) fields("ac", "1").getObject());
        waitForEvent();
        // onNext must not be raised for a 500.
        assertNull(body);
        assertEquals(500, code);
        assertTrue(error.contains("500"));
    }

    @Test
    public void aCancelledRequestRaisesNothing() throws Exception {
        retrofit.Post("Get", "/slow.php", (java.util.Map) fields().getObject());
        Amir_RetrofitManager manager = new Amir_RetrofitManager().Initialize(retrofit);
        assertEquals(1, manager.getRunningRequestsSize());
        // Cancelled while the server still holds the answer back.
        manager.CancelByUrl("/slow.php", null);
        assertTrue(manager.IsCanceled("/slow.php"));
        assertTrue(manager.IsUnsubscribed("/slow.php"));
        assertEquals(0, manager.getRunningRequestsSize());
        // Release the answer and let the looper run. A cancelled request must still raise nothing.
        slow.countDown();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(raised);
    }
}

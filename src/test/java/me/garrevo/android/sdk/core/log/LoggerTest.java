package me.garrevo.android.sdk.core.log;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.garrevo.android.sdk.core.SdkServerPeer;
import me.garrevo.android.sdk.core.utils.SdkBootstrap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    private SdkServerPeer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logReachesServerThroughJobQueueAndIsRetriedAfterFailure() throws Exception {
        server = new SdkServerPeer();
        server.failures.set(1);
        Application app = RuntimeEnvironment.getApplication();
        SdkBootstrap.initialize(app);

        Logger.log(Logger.LogLevel.WARN, LogCode.CODE_5, Logger.toPair("ExceptionMessage", new RuntimeException("boom")));

        assertEquals(1, server.await("/log.php", 1, 10).size());
        // The retry delay is measured from the moment the failed attempt was seen.
        long failedAt = System.currentTimeMillis();
        List<JSONObject> logs = server.await("/log.php", 2, 40);
        assertEquals(2, logs.size());
        assertEquals(true, System.currentTimeMillis() - failedAt > 15000); // LogJob waits 20 s before its retry
        // Index 1 is the retried send, the one answered 200.
        JSONObject log = logs.get(1);
        assertEquals("warn", log.getString("level"));
        // The code arrives as a string, "5" for CODE_5.
        assertEquals("5", log.getString("code"));
        JSONObject meta = new JSONObject(log.getString("meta"));
        assertEquals("boom", meta.getString("ExceptionMessage"));
        assertEquals(app.getPackageName(), meta.getString("packageName"));
    }
}

package me.garrevo.android.sdk.core.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import me.garrevo.android.sdk.core.utils.SdkBootstrap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandHandlerTest {

    private static Command command(String json) throws Exception {
        return new Command(new JSONObject(json));
    }

    private static long lastScheduled() {
        // The main looper is paused under Robolectric, so this is the uptime at which its latest
        // posted task is due.
        return shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis();
    }

    @Test
    public void commandsSwitchTheSchedulerAndTheRetrySettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkBootstrap.initialize(app);
        // The SDK's settings file, read back to check what each command stored.
        SharedPreferences settings = app.getSharedPreferences("garrevo_sdk", 0);
        CommandHandler handler = new CommandHandler(app);

        handler.handle(command("{\"type\":\"c\",\"mode\":1,\"interval\":60000}"));
        shadowOf(Looper.getMainLooper()).idle(); // the scheduler checks the session now, and again in 60 s
        // idle() runs only tasks already due and does not move the clock, so the repeat lands
        // exactly 60000 ms ahead.
        assertEquals(SystemClock.uptimeMillis() + 60000, lastScheduled());
        assertEquals(1, settings.getInt("jobMode", -1));
        assertEquals(60000, settings.getLong("jobInterval", 0));

        handler.handle(command("{\"type\":\"c\",\"mode\":0,\"interval\":60000}"));
        // Mode 0 posts a task due sooner than mode 1's 60 s repeat.
        assertTrue(lastScheduled() < SystemClock.uptimeMillis() + 60000);
        assertEquals(0, settings.getInt("jobMode", -1));

        handler.handle(command("{\"type\":\"retryPolicy\",\"mode\":1,\"interval\":30000,\"retryCount\":3,\"retryBackoff\":2}"));
        assertTrue(settings.getBoolean("retryEnabled", false));
        assertEquals(30000, settings.getLong("retryInterval", 0));
        assertEquals(3, settings.getInt("retryCount", 0));
        assertEquals(2, settings.getInt("retryBackoff", 0));
        // Mode 0 alone turns retries off. The other fields may be absent.
        handler.handle(command("{\"type\":\"retryPolicy\",\"mode\":0}"));
        assertFalse(settings.getBoolean("retryEnabled", true));
    }
}

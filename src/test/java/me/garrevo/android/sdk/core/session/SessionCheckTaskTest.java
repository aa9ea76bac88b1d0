package me.garrevo.android.sdk.core.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;

import me.garrevo.android.sdk.core.Garrevo;
import me.garrevo.android.sdk.core.SdkServerPeer;
import me.garrevo.android.sdk.core.config.GarrevoConfig;
import me.garrevo.android.sdk.core.db.EventDatabase;
import me.garrevo.android.sdk.core.model.Event;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.SdkBootstrap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionCheckTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SdkServerPeer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean deviceIdAsked() {
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // The action name is taken as the SDK sends it.
            if ("CHESH_REMOTE_DATA_ACTION".equals(sent.getAction())) return true;
        }
        return false;
    }

    private static int stored() {
        try {
            return EventDatabase.getEvents(10).size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void checksInitiateOnceThenSendStoredEventsDeletingThemOnSuccess() throws Exception {
        server = new SdkServerPeer();
        // /initiate.php answers with config values. /events.php answers with a command the SDK
        // must apply.
        server.answers.put("/initiate.php", "{\"config\":{\"welcome_text\":\"Hi\"}}");
        server.answers.put("/events.php", "{\"ok\":true,\"commands\":[{\"type\":\"retryPolicy\",\"mode\":1,\"interval\":30000,\"retryCount\":3,\"retryBackoff\":2}]}");

        SdkBootstrap.initialize(app); // its tracker checks the session: no IMEI here, so other apps are asked for a device id
        SdkServerPeer.idleUntil(this::deviceIdAsked);
        assertTrue(deviceIdAsked());
        Thread.sleep(3000); // no answer within 2 s: the next check initiates
        new SessionCheckTask(app).execute();
        // Registration is set once the /initiate.php answer has been handled.
        SdkServerPeer.idleUntil(() -> SdkSettings.getInstance().isRegistered());
        assertEquals("Hi", GarrevoConfig.getString("welcome_text", "default"));

        Garrevo.tracker.track(new Event(1L, 5L, "open"));
        // The event is stored off the main thread, so the test waits for it.
        SdkServerPeer.idleUntil(() -> stored() == 1);
        new SessionCheckTask(app).execute();
        // A last sync time above 0 marks a completed /events.php exchange.
        SdkServerPeer.idleUntil(() -> SdkSettings.getInstance().getLastSyncTime() > 0);
        new SessionCheckTask(app).execute(); // synced just now: nothing to do
        Thread.sleep(1000);
        SdkServerPeer.idleUntil(() -> true);

        // A 0-second await returns at once. Asking for 2 shows whether a second request was sent
        // when only 1 should be.
        assertEquals(1, server.await("/initiate.php", 2, 0).size());
        assertEquals(1, server.await("/events.php", 2, 0).size());
        JSONArray sent = new JSONArray(server.await("/events.php", 1, 0).get(0).getString("events"));
        assertEquals("open", sent.getJSONArray(0).getString(2));
        // Events the server accepted are deleted from the store.
        assertEquals(0, stored());
        assertTrue(app.getSharedPreferences("garrevo_sdk", 0).getBoolean("retryEnabled", false)); // the server's command
    }
}

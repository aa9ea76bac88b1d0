package me.garrevo.android.sdk.core.events;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.garrevo.android.sdk.core.Garrevo;
import me.garrevo.android.sdk.core.SdkServerPeer;
import me.garrevo.android.sdk.core.db.EventDatabase;
import me.garrevo.android.sdk.core.event.StoredEvent;
import me.garrevo.android.sdk.core.model.Event;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.SdkBootstrap;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void eventIsStoredAndAShortSessionIsNotRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkBootstrap.initialize(app); // the tracker starts the usage period
        // Read before tracking, so the close event and the settings can be compared with it.
        long session = SdkSettings.getInstance().getSessionId();

        Garrevo.tracker.track(new Event(1L, 5L, "open"));
        Garrevo.tracker.track(new Event(1L, 13L, "close")); // closes the period, under 4 s long
        // The session start time drops to 0 once the closed period has been handled on the main
        // looper.
        SdkServerPeer.idleUntil(() -> SdkSettings.getInstance().getSessionStartTime() == 0);

        List<StoredEvent> stored = EventDatabase.getEvents(10);
        assertEquals(2, stored.size());
        assertEquals("open", stored.get(0).getEventName());
        // A stored event's JSON is an array. Index 1 holds the Event's second argument (13) and
        // index 4 the session id.
        JSONArray close = new JSONArray(stored.get(1).getEventJson());
        assertEquals(13L, close.getLong(1));
        assertEquals(session, close.getLong(4));
        // A period too short to record leaves the session id unchanged.
        assertEquals(session, SdkSettings.getInstance().getSessionId());
    }
}

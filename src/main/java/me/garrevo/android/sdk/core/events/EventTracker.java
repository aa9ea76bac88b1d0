package me.garrevo.android.sdk.core.events;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.garrevo.android.sdk.core.db.EventDatabase;
import me.garrevo.android.sdk.core.model.Event;
import me.garrevo.android.sdk.core.session.SessionCheckTask;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.TimeUtils;

/**
 * The event tracker Garrevo.initTracker creates: opens the event store, starts the usage period and checks the session
 * (registration, then uploads); each tracked event is stored by an EventTask on the tracker's own thread.
 */
public class EventTracker {

    /**
     * A single thread, so events are stored in the order track() is called.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public EventTracker(Context context) {
        // The store is opened before the session check, whose uploads read from it.
        EventDatabase.initialize(context);
        // The session start is kept in seconds.
        SdkSettings.getInstance().setSessionStartTime(TimeUtils.nowSeconds());
        new SessionCheckTask(context).execute();
    }

    public void track(Event event) {
        executor.execute(new EventTask(event));
    }
}

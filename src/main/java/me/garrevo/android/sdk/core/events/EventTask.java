/*
 * Runnable that stores one Event in EventDatabase as JSON, tagged with the current session id from
 * SdkSettings. Type 13 and type 1 events take a different path. It measures the time since the
 * stored session start, and stores the type 13 event itself. It writes a type 14 duration event
 * and ends the session when a start time was set and more than 4 passed. It then resets the start
 * time to 0. Any throwable is logged and swallowed, so the running thread is not brought down.
 */
package me.garrevo.android.sdk.core.events;

import java.util.HashMap;
import java.util.Map;

import me.garrevo.android.sdk.core.db.EventDatabase;
import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.model.Event;
import me.garrevo.android.sdk.core.model.PropertiesEvent;
import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.TimeUtils;

class EventTask implements Runnable {

    private final Event event;

    EventTask(Event event) {
        this.event = event;
    }

    @Override
    public void run() {
        try {
            // event types 13 and 1 close the current usage period
            if (event.getType() == 13L || event.getType() == 1L) {
                // 《1》计算用户使用时长
                long lastTime = SdkSettings.getInstance().getSessionStartTime();
                long thisTime = event.getTime();
                long duration = thisTime - lastTime;

                if (event.getType() == 13L) {
                    // The session id is read before the duration step can end the session, so the
                    // type 13 event belongs to the period it closes.
                    event.setSessionId(SdkSettings.getInstance().getSessionId());
                    EventDatabase.insertEvent(event.toJson().toString());
                }

                // Example: start 1000 and event time 1003 give duration 3, so no duration event is
                // written; event time 1010 gives 10, so one is written with "duration" = "10". A
                // start time of 0 means nothing to measure.
                if (lastTime != 0 && duration > 4L) {
                    Map<String, String> properties = new HashMap<String, String>();
                    properties.put("duration", duration + "");
                    PropertiesEvent durationEvent = new PropertiesEvent(2L, 14L,
                            "", properties);
                    durationEvent.setSessionId(SdkSettings.getInstance().getSessionId());
                    EventDatabase.insertEvent(durationEvent.toJson().toString());
                    SdkSettings.getInstance().endSession();
                }

                // The reset runs even when no duration event was written. A later closing event
                // with no new start then fails the lastTime check.
                SdkSettings.getInstance().setSessionStartTime(0);
            } else {
                event.setSessionId(SdkSettings.getInstance().getSessionId());
                EventDatabase.insertEvent(event.toJson().toString());
            }

            if (!TimeUtils.shouldDispatch(event.getTime())) {
            }
        } catch (Throwable e) {
            DebugLog.error("DEBUG_GARREVO", "", e);
        }
    }
}

package me.garrevo.android.sdk.core.model;

import me.garrevo.android.sdk.core.utils.TimeUtils;

import org.json.JSONArray;

/** An analytics event: [category, type, name, time (s), sessionId]. */
public class Event {

    private final long category, type, time;
    private final String name;
    /**
     * 0 until setSessionId is called.
     */
    private long sessionId;

    public Event(long category, long type, String name) {
        this.category = category;
        this.type = type;
        this.name = name;
        // The time in seconds when the event is built, not when it is stored.
        this.time = TimeUtils.nowSeconds();
    }

    public long getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public JSONArray toJson() {
        // Position matters: EventDatabase reads the name as element 2. For example, [1, 2, "open",
        // t, 0].
        return new JSONArray().put(category).put(type).put(name).put(time).put(sessionId);
    }
}

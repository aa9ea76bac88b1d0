package me.garrevo.android.sdk.core.event;

/** An event as read back from EventDatabase: its row id, name and JSON. */
public class StoredEvent {

    /**
     * The row id, which EventSendTask passes to deleteEvents as the upper bound.
     */
    private final long id;
    private final String eventName, eventJson;

    public StoredEvent(long id, String eventName, String eventJson) {
        this.id = id;
        this.eventName = eventName;
        this.eventJson = eventJson;
    }

    public long getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventJson() {
        return eventJson;
    }
}

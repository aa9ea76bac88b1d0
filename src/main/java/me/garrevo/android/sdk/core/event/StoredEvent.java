package me.garrevo.android.sdk.core.event;

/** An event as read back from EventDatabase. */
public class StoredEvent {

    private final String eventName, eventJson;

    public StoredEvent(String eventName, String eventJson) {
        this.eventName = eventName;
        this.eventJson = eventJson;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventJson() {
        return eventJson;
    }
}

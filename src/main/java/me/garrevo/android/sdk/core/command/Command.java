package me.garrevo.android.sdk.core.command;

import org.json.JSONObject;

/** A command the SDK server sends a device: {type, mode, interval, retryCount, retryBackoff}. */
public class Command {

    /**
     * Missing keys read as "" or 0 and never throw.
     */
    private final JSONObject json;

    public Command(JSONObject json) {
        this.json = json;
    }

    public String getType() {
        return json.optString("type");
    }

    public int getMode() {
        return json.optInt("mode");
    }

    public long getInterval() {
        return json.optLong("interval");
    }

    public int getRetryCount() {
        return json.optInt("retryCount");
    }

    public int getRetryBackoff() {
        return json.optInt("retryBackoff");
    }
}

package me.garrevo.android.sdk.core.model;

import java.util.Map;

import me.garrevo.android.sdk.core.utils.EventHelper;

import org.json.JSONArray;

/** An event with string properties, sent as one more element of its array. */
public class PropertiesEvent extends Event {

    private final Map<String, String> properties;

    public PropertiesEvent(long category, long type, String name, Map<String, String> properties) {
        super(category, type, name);
        this.properties = properties;
    }

    @Override
    public JSONArray toJson() {
        // Properties become element 5, after sessionId, so the base positions stay the same.
        return super.toJson().put(EventHelper.mapToJson(properties));
    }
}

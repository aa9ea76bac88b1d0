/*
 * Turns StoredEvent lists into a JSON array string or a set of names, a string map into a
 * JSONObject, and a string list into a bracketed list of JSON-quoted strings. joinEvents,
 * mapToJson and getEventNames catch failures and return what they built or an empty result.
 */
package me.garrevo.android.sdk.core.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.garrevo.android.sdk.core.log.DebugLog;
import me.garrevo.android.sdk.core.event.StoredEvent;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventHelper {
    /**
     * Each event's stored JSON text must itself be a JSON array; the arrays are nested, so two
     * events give [[...],[...]]. A null list gives "[]", but if any event fails to parse the
     * result is the empty string, not a partial array.
     */
    public static String joinEvents(List<StoredEvent> storedEvents) {
        String result = "";
        try {
            JSONArray array = new JSONArray();
            if (storedEvents != null)
                for (StoredEvent event : storedEvents) {
                    final String eventJson = event.getEventJson();
                    array.put(new JSONArray(eventJson));
                }

            result = array.toString();
        } catch (Exception e) {
            DebugLog.debug("DEBUG_GARREVO", "EventHelper:joinEvents", e);
        }
        return result;
    }

    /**
     * Copies entries in the map's iteration order; a failing put, such as one with a null key,
     * stops the copy and returns the entries added so far.
     */
    public static JSONObject mapToJson(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        try {
            Set<Map.Entry<String, String>> entries = map.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            DebugLog.debug("DEBUG_GARREVO", "EventHelper:joinEvents", e);
        }
        return jsonObject;
    }

    /**
     * Gathers distinct names; a null name becomes the text "null" through concatenation, and a
     * null list gives an empty set.
     */
    public static Set<String> getEventNames(List<StoredEvent> storedEvents) {
        Set<String> result = new HashSet<String>();
        try {
            for (StoredEvent event : storedEvents) {
                result.add("" + event.getEventName());
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Each string is JSON-quoted and List.toString joins them with ", " inside brackets, e.g. a
     * and b give ["a", "b"]; a null list gives "[]".
     */
    public static String quoteStrings(List<String> urls) {
        List<String> result = new ArrayList<String>();
        if (urls != null) {
            for (String url : urls) {
                result.add(JSONObject.quote(url));
            }
        }
        return result.toString();
    }
}

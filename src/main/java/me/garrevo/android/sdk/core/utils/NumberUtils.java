/*
 * Small number helpers: a bounded random int, a wrapping counter step, JSON array to list or long
 * array, and lenient long parsing.
 */
package me.garrevo.android.sdk.core.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class NumberUtils {
    /**
     * Returns 0 to 100000 inclusive, since the bound given to nextInt is exclusive.
     */
    public static int randomInt() {
        int num = 0;
        try {
            num = (new Random()).nextInt(100001);
        } catch (Throwable ignored) {
        }
        return num;
    }

    /**
     * Wraps Long.MAX_VALUE to 1 instead of overflowing to a negative, so a counter that starts
     * positive stays positive.
     */
    public static long increment(long value) {
        return value == Long.MAX_VALUE ? 1 : value + 1;
    }

    /**
     * Elements keep their raw org.json types (String, Integer, JSONObject, JSONObject.NULL and so
     * on), so T must match them or a ClassCastException shows up later at the caller. A null array
     * gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(JSONArray jsonArray) throws JSONException {
        List<Object> result = new ArrayList<>();

        if (jsonArray != null) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                result.add(jsonArray.get(i));
            }
        }

        return (List<T>) result;
    }

    /**
     * Null or non-numeric text gives 0, which a caller cannot tell apart from a real "0".
     */
    public static long parseLongSafe(String value) {
        long result = 0;
        try {
            result = Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return result;
    }

    /**
     * A null array gives null; elements that cannot be read as a long become 0, e.g. [1,"x",3]
     * gives {1,0,3}.
     */
    public static long[] toLongArray(JSONArray jsonArray) {
        long[] array = null;
        if (jsonArray != null) {
            int length = jsonArray.length();
            array = new long[length];
            for (int i = 0; i < length; i++) {
                array[i] = jsonArray.optLong(i, 0);
            }
        }
        return array;
    }
}

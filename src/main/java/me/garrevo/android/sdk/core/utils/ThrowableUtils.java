/*
 * Turns throwables into data for reporting: a message with null mapped to empty, a per-frame JSON
 * array of the stack, and a short hex hash over the stacks of the whole cause chain.
 */
package me.garrevo.android.sdk.core.utils;

import org.json.JSONArray;

public class ThrowableUtils {

    /**
     * Returns the empty string both for a null throwable and for a null message.
     */
    public static String getMessage(Throwable e) {
        return e == null ? "" : e.getMessage() == null ? "" : e.getMessage();
    }

    /**
     * Each frame becomes [file, class, method, line] with null names replaced by ""; native frames
     * keep their negative line number. Only the given throwable is read, not its causes, and null
     * input gives an empty array.
     */
    public static JSONArray stackTraceToJson(Throwable throwable) {
        JSONArray arrayStackTrace = new JSONArray();
        try {
            if (throwable != null) {
                StackTraceElement[] stackTrace = throwable.getStackTrace();
                for (StackTraceElement stackTraceElement : stackTrace) {
                    if (stackTraceElement != null) {

                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put((stackTraceElement.getFileName() != null) ? stackTraceElement.getFileName() : "");
                        jsonArray.put((stackTraceElement.getClassName() != null) ? stackTraceElement.getClassName() : "");
                        jsonArray.put((stackTraceElement.getMethodName() != null) ? stackTraceElement.getMethodName() : "");
                        jsonArray.put(stackTraceElement.getLineNumber());
                        arrayStackTrace.put(jsonArray);

                    }
                }
            }
        } catch (Exception ignored) {
        }
        return arrayStackTrace;
    }

    /**
     * Appends file, class, method and line of every frame down the cause chain, with null names
     * written as "null", and returns String.hashCode in hex. Equal stacks give equal hashes but
     * different stacks can collide; e.g. a hash of 255 gives "ff", and a negative hash gives eight
     * hex digits.
     */
    public static String getStackTraceHash(Throwable t) {
        StringBuilder sb = new StringBuilder();
        try {
            while (t != null) {
                StackTraceElement[] traceElements = t.getStackTrace();
                if (traceElements != null) {
                    for (StackTraceElement element : traceElements) {
                        if (element != null) {
                            sb.append(element.getFileName());
                            sb.append(element.getClassName());
                            sb.append(element.getMethodName());
                            sb.append(element.getLineNumber());
                        }
                    }
                    t = t.getCause();
                }
            }
        } catch (Exception ignored) {
        }
        return Integer.toHexString(sb.toString().hashCode());
    }
}

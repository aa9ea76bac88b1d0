package me.garrevo.android.sdk.advertise;

/** Endpoint by key, as a path under the SDK server's address. */
public class EndpointUrls {
    /**
     * For example, "events" gives "events.php".
     */
    public static String getUrl(String key) {
        return key + ".php";
    }
}

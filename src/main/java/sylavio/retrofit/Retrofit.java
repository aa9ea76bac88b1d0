package sylavio.retrofit;

import anywheresoftware.b4a.BA;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/** HTTP client: each Post runs on its own thread and raises EventName_onNext or EventName_onError on the main thread. */
@BA.ShortName("Amir_Retrofit")
public class Retrofit {
    /**
     * Keyed by Url as passed: a second Post to the same Url replaces the entry, while the earlier
     * request keeps running.
     */
    public LinkedHashMap<String, Amir_RetrofitRequest> dispatcherMap = new LinkedHashMap<String, Amir_RetrofitRequest>();
    private BA ba;
    private String BaseUrl;

    public void Initialize2(BA ba, String BaseUrl) {
        this.ba = ba;
        this.BaseUrl = BaseUrl;
    }

    /** Sends Fields form-encoded to Url, resolved against the base URL (a path that starts with / against its host). */
    public void Post(String EventName, String Url, Map Fields) throws Exception {
        // Lowercased, because B4A finds event subs by lowercase name. Post before Initialize2
        // throws from new URL.
        Amir_RetrofitRequest req = new Amir_RetrofitRequest(ba, EventName.toLowerCase(BA.cul), Url,
                new URL(new URL(BaseUrl), Url).toString(), Fields);
        dispatcherMap.put(Url, req);
        req.start();
    }
}

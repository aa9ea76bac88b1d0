package sylavio.retrofit;

import anywheresoftware.b4a.BA;

/** The body of an answer, handed to EventName_onNext. */
@BA.ShortName("Amir_ResponseBody")
public class Amir_ResponseBody {
    private final String body;

    /**
     * Package-private: only a request builds a body, from the whole answer decoded as UTF-8.
     */
    Amir_ResponseBody(String body) {
        this.body = body;
    }

    public String getString() {
        return body;
    }
}

package me.garrevo.android.sdk.advertise.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.a.a.a.a.a.a;
import com.garrevo.android.jobqueue.o;
import com.garrevo.android.jobqueue.q;

import me.garrevo.android.sdk.core.network.NetworkSender;

import org.json.JSONObject;

/** Job that POSTs a JSON payload to an SDK server endpoint, retried with backoff. */
public class EventRequest extends a {

    private final String url, payload;

    public EventRequest(String url, String payload) {
        super(new o(1).a().b());
        this.url = url;
        this.payload = payload;
    }

    @Override
    public void f() {
    }

    @Override
    public void g() throws Throwable {
        NetworkSender.getInstance().post(url, new JSONObject(payload));
    }

    @Override
    protected void a(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected q a(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return q.a(runCount, 20000L);
    }
}

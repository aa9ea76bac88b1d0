package me.garrevo.android.sdk.core.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.a.a.a.a.a.a;
import com.garrevo.android.jobqueue.o;
import com.garrevo.android.jobqueue.q;

import me.garrevo.android.sdk.core.push.fcm.TokenSender;

/** Registers a push token with the SDK server; retried with backoff until the server takes it. */
public class RegisterTokenTask extends a {

    private final String kind, token, requestId;

    public RegisterTokenTask(String kind, String token, String requestId) {
        super(new o(1).a().b());
        this.kind = kind;
        this.token = token;
        this.requestId = requestId;
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
        TokenSender.send(kind, token, requestId);
    }

    @Override
    protected void a(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected q a(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return q.a(runCount, 20000L);
    }
}

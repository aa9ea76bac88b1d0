package me.garrevo.android.sdk.core.push.jobs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garrevo.android.jobqueue.o;
import com.garrevo.android.jobqueue.q;

import me.garrevo.android.sdk.core.push.fcm.TokenSender;

public class TokenSendJob extends com.a.a.a.a.a.a {

    private String token;

    public TokenSendJob(String token) {
        super(new o(1).a().b());
        this.token = token;
    }

    @Override
    protected q a(@NonNull Throwable throwable, int i, int i2) {
        return q.a(i, 20000L);
    }

    @Override
    public void f() {
    }

    @Override
    protected void a(int i, @Nullable Throwable throwable) {
    }

    @Override
    public void g() {
        TokenSender.send(token, k());
    }
}

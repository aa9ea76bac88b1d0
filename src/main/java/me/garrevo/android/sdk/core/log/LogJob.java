package me.garrevo.android.sdk.core.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.a.a.a.a.a.a;
import com.garrevo.android.jobqueue.o;
import com.garrevo.android.jobqueue.q;

import me.garrevo.android.sdk.core.network.NetworkSender;

public class LogJob extends a {

    private final String label, eventName, metaJson;

    public LogJob(String label, String eventName, String metaJson) {
        super(new o(1).a().b());
        this.eventName = eventName;
        this.label = label;
        this.metaJson = metaJson;
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
        NetworkSender.getInstance().sendLog(label, eventName, this.metaJson);
    }

    @Override
    protected void a(int currentRunCount, @Nullable Throwable throwable) {

    }

    @Override
    protected q a(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // retry with a 20 second base delay
        return q.a(0, 20000L);
    }
}

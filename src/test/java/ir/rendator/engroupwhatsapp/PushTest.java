package ir.rendator.engroupwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import com.crashlytics.android.Crashlytics;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The push service and crash reporting, as the starter starts them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    final AppHost app = new AppHost("ir.rendator.engroupwhatsapp");

    @Test
    public void theStarterSubscribesTheTopicsAndADeliveredMessageIsLogged() throws Exception {
        app.launch();
        assertTrue(app.waitUntil(() -> firebasemessaging.processBA != null));
        assertEquals(List.of("general", "ir.rendator.engroupwhatsapp", "ir.rendator.engroupwhatsapp1"),
                List.copyOf(FirebaseNotificationsService.FirebaseMessageWrapper.topics));
        Intent push = new Intent().setClassName(RuntimeEnvironment.getApplication(), "ir.rendator.engroupwhatsapp.firebasemessaging$firebasemessaging_BR")
                .putExtra("title", "New groups");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        assertTrue(app.waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("{\"title\":\"New groups\"}"))));
    }

    @Test
    public void crashlyticsCreatedByTheStarterTakesALogAndAKey() throws Exception {
        app.launch();
        assertTrue(app.waitUntil(() -> starter._crash._cl.IsInitialized()));
        starter._crash._clog("list opened");
        starter._crash._setkey("screen", "main2");
        Crashlytics c = (Crashlytics) starter._crash._cl.getObject();
        assertEquals(List.of("list opened"), c.logs);
        assertEquals("main2", c.keys.get("screen"));
    }
}

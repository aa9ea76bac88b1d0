package me.garrevo.android.sdk.core.push.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import me.garrevo.android.sdk.advertise.DialogActivity;
import me.garrevo.android.sdk.core.SdkServerPeer;
import me.garrevo.android.sdk.core.utils.SdkBootstrap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A clicked push, through SdkBootstrap.handlePushMessage: each type's result, and its notification closed. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageDispatcherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SdkServerPeer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * notifId 7 matches the notification posted in the tests. A null key gives a push that carries
     * no data.
     */
    private static Bundle push(String key, String json) {
        Bundle push = new Bundle();
        push.putInt("notifId", 7);
        push.putString("id", "welcome");
        if (key != null) push.putString(key, json);
        return push;
    }

    @Test
    public void urlPushOpensItsLinkAndClosesItsNotification() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Posted so the test can check that handling the push cancels notification 7.
        notifications.notify(7, new Notification.Builder(app, "push").setSmallIcon(android.R.drawable.ic_dialog_info).build());

        SdkBootstrap.handlePushMessage(app, "3", push("me.garrevo.data", "{\"url\":\"https://example.com/offer\"}"));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
        assertEquals(0, shadowOf(notifications).size());
        // Handling a push also broadcasts ACTION_CLOSE_SYSTEM_DIALOGS.
        assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void types4_6_10AndUnknownOpenTheAppWithThePushType7OnlyClosesIt() {
        ComponentName launcher = new ComponentName(app, "host.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A launcher activity must exist in the package manager for these types to have an app to
        // open.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        // "1" stands for a type with no handler of its own.
        for (String type : new String[]{"4", "6", "10", "1"}) {
            SdkBootstrap.handlePushMessage(app, type, push("me.garrevo.data", "{\"type\":" + type + "}"));
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(launcher, opened.getComponent());
            // The push's data string is handed to the opened app unchanged.
            assertEquals("{\"type\":" + type + "}", opened.getStringExtra("me.garrevo.data"));
        }
        SdkBootstrap.handlePushMessage(app, "7", push("me.garrevo.data", "{}"));

        // Type 7 starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // One close-dialogs broadcast per handled push: four opening pushes plus type 7.
        assertEquals(5, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void dialogPushType8OpensDialogActivityWithItsUrlOrTheServersHtml() throws Exception {
        server = new SdkServerPeer();
        server.answers.put("/html.php", "<h3>Welcome</h3>");

        // With a url under customData, the dialog starts at once, with no server request.
        SdkBootstrap.handlePushMessage(app, "8", push("customData", "{\"url\":\"https://example.com/page\"}"));
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("{\"url\":\"https://example.com/page\"}", new JSONObject(dialog.getStringExtra("data")).getString("customData"));

        SdkBootstrap.handlePushMessage(app, "8", push(null, null)); // no URL: the dialog's HTML is fetched by the push's id
        Intent[] fetched = new Intent[1];
        // The HTML is fetched off the main thread and the start is posted back, so the looper is
        // idled until the dialog appears.
        SdkServerPeer.idleUntil(() -> (fetched[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(DialogActivity.class.getName(), fetched[0].getComponent().getClassName());
        assertEquals("welcome", fetched[0].getStringExtra("pushId"));
        assertEquals("<h3>Welcome</h3>", new JSONObject(fetched[0].getStringExtra("data")).getString("html"));
        // The peer records "path body". This request reached /html.php with an empty body.
        assertEquals("/html.php ", server.received.get(0));
    }
}

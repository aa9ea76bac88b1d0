package me.garrevo.android.sdk.advertise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.garrevo.android.sdk.core.SdkServerPeer;
import me.garrevo.android.sdk.core.utils.SdkBootstrap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {
    private SdkServerPeer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dialogShowsItsHtmlAndQueuesItsShowEventToDialogEvents() throws Exception {
        // Built before SdkBootstrap.initialize, because the peer's constructor is what sets the
        // garrevo.server property.
        server = new SdkServerPeer();
        Application app = RuntimeEnvironment.getApplication();
        SdkBootstrap.initialize(app);
        Intent intent = new Intent(app, DialogActivity.class)
                .putExtra("data", "{\"id\":\"p1\",\"html\":\"<h3>Hi</h3>\"}").putExtra("pushId", "p1");

        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();

        // The dialog's WebView is expected as the first child of the content frame. Another view
        // placed ahead of it breaks this cast.
        WebView web = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("<h3>Hi</h3>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // Waits up to 15 s. If the show event never arrives, the list is empty and get(0) throws,
        // which fails the test.
        JSONObject event = server.await("/dialogEvents.php", 1, 15).get(0);
        assertEquals("show", event.getString("eventType"));
        assertEquals("p1", event.getJSONObject("options").getString("pushId"));
    }
}

package me.garrevo.android.sdk.core.push.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.garrevo.android.sdk.core.Garrevo;
import me.garrevo.android.sdk.core.SdkServerPeer;
import me.garrevo.android.sdk.core.utils.SdkBootstrap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FcmRegistrarTest {
    private SdkServerPeer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tokenHandedInIsRegisteredOnce() throws Exception {
        server = new SdkServerPeer();
        Application app = RuntimeEnvironment.getApplication();
        SdkBootstrap.initialize(app);
        // Long tokens, two distinct values.
        String first = "first-" + "t".repeat(120), second = "second-" + "t".repeat(120);

        FcmRegistrar.handleToken(app, first);
        // A repeat of the same token must not be registered again.
        FcmRegistrar.handleToken(app, first);
        FcmRegistrar.handleToken(app, second);

        // Wait for the two expected registrations.
        server.await("/token.php", 2, 15);
        // Then allow 1 s for any third, unwanted request. The 0-second await below counts what
        // arrived without waiting.
        Thread.sleep(1000);
        List<JSONObject> tokens = server.await("/token.php", 3, 0);
        assertEquals(2, tokens.size());
        assertNotEquals(tokens.get(0).getString("token"), tokens.get(1).getString("token"));
        assertEquals(Garrevo.getGarrevoID(app), tokens.get(0).getString("garrevoId"));
    }
}

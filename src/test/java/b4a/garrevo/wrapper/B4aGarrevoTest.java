package b4a.garrevo.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

import me.garrevo.android.sdk.core.settings.SdkSettings;
import me.garrevo.android.sdk.core.utils.SdkBootstrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class B4aGarrevoTest {

    @Test
    public void garrevoIdIsKeptAcrossStarts() {
        Application app = RuntimeEnvironment.getApplication();
        BA ba = new BA(app, null, null, null, "main");
        SdkBootstrap.initialize(app);
        // The ID stored by the first initialize.
        String id = new B4aGarrevo().getGarrevoID(ba);

        // A second start over the same preferences must not write a new ID.
        SdkBootstrap.initialize(app);

        assertFalse(id.isEmpty());
        assertEquals(id, new B4aGarrevo().getGarrevoID(ba));
    }

    @Test
    public void remoteConfigGettersReadServerValuesElseDefaults() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication());
        // Nothing stored yet, so every getter falls back to its default.
        assertTrue(RemoteConfig.getBoolean("b", true));
        assertEquals(7, RemoteConfig.getInt("i", 7));
        assertEquals(8L, RemoteConfig.getLong("l", 8L));
        assertEquals("d", RemoteConfig.getString("s", "d"));
        assertEquals(1.5, RemoteConfig.getDouble("x", 1.5), 0);

        // 40000000000 is above the int maximum 2147483647, so getLong must read it as a long.
        SdkSettings.getInstance().setRemoteConfig("{\"b\":false,\"i\":3,\"l\":40000000000,\"s\":\"hi\",\"x\":2.25}");

        assertFalse(RemoteConfig.getBoolean("b", true));
        assertEquals(3, RemoteConfig.getInt("i", 7));
        assertEquals(40000000000L, RemoteConfig.getLong("l", 8L));
        assertEquals("hi", RemoteConfig.getString("s", "d"));
        assertEquals(2.25, RemoteConfig.getDouble("x", 1.5), 0);
        // A key the config lacks gives the default even when a config is stored.
        assertEquals("d", RemoteConfig.getString("other", "d"));
    }
}

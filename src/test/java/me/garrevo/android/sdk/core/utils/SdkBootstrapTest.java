package me.garrevo.android.sdk.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import me.garrevo.android.sdk.core.Garrevo;
import me.garrevo.android.sdk.core.job.JobManager;
import me.garrevo.android.sdk.core.job.JobQueueProvider;
import me.garrevo.android.sdk.core.settings.SdkSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkBootstrapTest {

    @Test
    public void initializeReadiesSettingsAndJobManager() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("garrevo_app_key", "app-key-1");
        // The app key is read from the application's meta-data, so it must be set before
        // initialize.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

        SdkBootstrap.initialize(app);

        assertSame(app, Garrevo.applicationContext);
        assertEquals("app-key-1", SdkSettings.getInstance().getAppKey());
        assertNotNull(JobManager.getQueue(app));
        // Both accessors must hand out the same queue instance.
        assertSame(JobManager.getQueue(app), JobQueueProvider.get(app));
        assertNotNull(ForegroundTracker.getInstance());
    }
}

package com.alvavia.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.alvavia.catalog.ProductCatalog;
import com.alvavia.discovery.api.discovery.DiscoveryManager;
import com.alvavia.discovery.app.R;
import com.alvavia.discovery.ui.devicelist.DeviceListActivity;
import com.alvavia.discovery.utils.logging.CrashlyticsTree;
import com.alvavia.discovery3.base.UbiquitiDiscovery;
import com.alvavia.discovery3.base.model.LogLevel;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import timber.log.Timber;

/**
 * Starts the list activity under Robolectric and checks what application start-up leaves behind.
 * This covers the application class, the DI container, a Crashlytics Timber tree, log lines under
 * two tags, the library's ERROR log level, a filled catalogue and an RxJava error handler. It then
 * checks the toolbar, the navigation view and the splash overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsWithApplicationContainerAndSplash() {
        ActivityController<DeviceListActivity> controller = Robolectric.buildActivity(DeviceListActivity.class).setup();
        DeviceListActivity activity = controller.get();

        // Robolectric creates the manifest's Application before the activity, so start-up code has
        // run by this point.
        assertTrue(activity.getApplication() instanceof DiscoveryApplication);
        assertNotNull(TestSupport.inject(DiscoveryManager.class));
        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof CrashlyticsTree));
        // ShadowLog records android.util.Log calls, so a non-empty list shows that start-up logged
        // under these tags.
        assertFalse(ShadowLog.getLogsForTag("Fabric").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("ZopimChat").isEmpty());
        assertEquals(LogLevel.ERROR, UbiquitiDiscovery.INSTANCE.getConfig().getLogLevel());
        // This look-up succeeds only if start-up has already called ProductCatalog.init.
        assertEquals("UniFi AP AC Pro", ProductCatalog.INSTANCE.findProductForModel("U7PG2").getName());
        assertNotNull(RxJavaPlugins.getErrorHandler());

        Toolbar toolbar = activity.findViewById(R.id.vToolbar);
        assertEquals("Devices", toolbar.getTitle().toString());
        assertNotNull(activity.findViewById(R.id.vNavigationView));
        View splash = activity.findViewById(R.id.vSplashOverlay);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Moves the paused main looper's clock 2.1 s ahead, which runs any delayed task posted for
        // up to that time, so the splash is expected to be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(splash.isShown());
        controller.pause().stop().destroy();
    }
}

package com.alvavia.discovery;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Shared by the Robolectric tests: the stand-in's devices, container look-ups and waiting. */
public final class TestSupport {
    /** In the catalogue by its model. */
    public static final String UNIFI_AP = "0418D6A1B2C3,office-ap,U7PG2,UniFi AP AC Pro,BZ.qca956x.v4.0.80.10875.200111.2335,0";
    /** In the catalogue by its full model name only. */
    public static final String ROCKET = "0418D6000002,,XW,Rocket M5 X3 GPS,XW.ar934x.v6.1.7.32555.180523.1754,1";
    /** In no catalogue entry. */
    public static final String FOREIGN = "0418D6000003,printer,ZZ9,Some Printer,PR.v1.0.0,0";

    private TestSupport() {}

    /** The first view under root that shows the text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Installs an app activity that takes intents matching the filter. */
    public static void registerActivity(String packageName, IntentFilter filter) {
        ComponentName component = new ComponentName(packageName, "Main");
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).addActivityIfNotPresent(component);
        shadowOf(packages).addIntentFilterForActivity(component, filter);
    }

    /** Whether the analytics stand-in logged an event containing the text. */
    public static boolean analyticsLogged(String text) {
        return ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).stream().anyMatch(log -> log.msg.contains(text));
    }

    public static <T> T inject(Class<T> type) {
        return KodeinAwareKt.getDirect((DiscoveryApplication) RuntimeEnvironment.getApplication())
                .Instance(TypesKt.TT(type), null);
    }

    /** Runs the main looper and lets background work go on for about a second. */
    public static void settle() {
        long end = System.nanoTime() + Duration.ofSeconds(1).toNanos();
        await("a second", () -> System.nanoTime() > end);
    }

    /** Runs the main looper until the condition holds, for 15 s at most. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

package com.alvavia.discovery;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.robolectric.RuntimeEnvironment;

/** Shared by the Robolectric tests: the stand-in's devices, container look-ups and waiting. */
public final class TestSupport {
    /** In the catalogue by its model. */
    public static final String UNIFI_AP = "0418D6A1B2C3,office-ap,U7PG2,UniFi AP AC Pro,BZ.qca956x.v4.0.80.10875.200111.2335,0";
    /** In the catalogue by its full model name only. */
    public static final String ROCKET = "0418D6000002,,XW,Rocket M5 X3 GPS,XW.ar934x.v6.1.7.32555.180523.1754,1";
    /** In no catalogue entry. */
    public static final String FOREIGN = "0418D6000003,printer,ZZ9,Some Printer,PR.v1.0.0,0";

    private TestSupport() {}

    public static <T> T inject(Class<T> type) {
        return KodeinAwareKt.getDirect((DiscoveryApplication) RuntimeEnvironment.getApplication())
                .Instance(TypesKt.TT(type), null);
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

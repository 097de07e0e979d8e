/*
 * Checks that the discovery library's log helpers reach Timber only at or above the configured
 * level. The library is initialized with LogLevel.WARNING before the recorder tree is planted. The
 * recorder reduces each call to priority, tag, first message line and the throwable's message.
 * uproot after the test takes the tree out of Timber's process-wide forest.
 */
package com.alvavia.discovery3;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.alvavia.discovery.utils.CustomDiscoveryLogger;
import com.alvavia.discovery3.base.UbiquitiDiscovery;
import com.alvavia.discovery3.base.model.DiscoveryConfig;
import com.alvavia.discovery3.base.model.LogLevel;
import com.alvavia.discovery3.base.util.LoggingKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {
    private final List<String> logged = new ArrayList<>();
    private final Timber.Tree recorder = new Timber.Tree() {
        // The throwable's message is appended, so the error entry ends with "cause".
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Timber appends the stack trace to the message
            logged.add(priority + " " + tag + " " + message.split("\n")[0] + (t == null ? "" : " " + t.getMessage()));
        }
    };

    @After
    public void uproot() {
        Timber.uproot(recorder);
    }

    @Test
    public void messagesAtOrAboveTheLevelReachTimber() {
        Context context = RuntimeEnvironment.getApplication();
        UbiquitiDiscovery.INSTANCE.initialize(context, new DiscoveryConfig(LogLevel.WARNING, new CustomDiscoveryLogger()));
        Timber.plant(recorder);

        LoggingKt.libLogVerbose(this, "verbose");
        LoggingKt.libLogInfo(this, "info");
        LoggingKt.libLogWarning(this, "warning", null);
        LoggingKt.libLogError(this, "error", new IllegalStateException("cause"));

        // 5 and 6 are android.util.Log.WARN and ERROR, so the verbose and info calls are filtered
        // out. Each tag is "[DiscoveryLib]" and the message begins with the calling class's simple
        // name.
        assertEquals(List.of("5 [DiscoveryLib] LoggingTest warning", "6 [DiscoveryLib] LoggingTest error cause"), logged);
    }
}

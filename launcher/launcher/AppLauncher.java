/*
 * Runs the app as a standalone program under Robolectric. main hands the nested Host class to
 * JUnit. Host's single test starts the launcher activity, then works the main looper for a fixed
 * wall-clock time before it reads the list screen. main prints each failure's trace to stderr and
 * exits with 0 only when every test passed.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alvavia.discovery.app.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts the app the way a launcher does, with Robolectric as the host: the manifest's launcher
 * activity (and its Application) is started and kept resumed while discovery runs, then the list
 * screen's rows are printed. Robolectric hosts only through its JUnit runner, so that runs it.
 */
public final class AppLauncher {
    /**
     * Wall-clock time that the loop in launch keeps the main looper running, so that background
     * discovery has time to answer.
     */
    private static final Duration RUN_TIME = Duration.ofSeconds(8);

    public static void main(String[] args) {
        // JUnitCore runs Host synchronously in this thread and collects its failures in the
        // returned Result.
        Result result = new JUnitCore().run(Host.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "h1200dp") // a tall screen, so every row is laid out
    public static class Host {
        @Test
        @SuppressWarnings("unchecked")
        public void launch() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            // Limiting the intent to the app's own package keeps resolution from picking another
            // installed app's launcher activity.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
            // setup() takes the activity through create, start, resume and visible. Passing the
            // launcher intent lets the activity read the same intent a real launch would give it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, main).setup();

            long end = System.nanoTime() + RUN_TIME.toNanos();
            while (System.nanoTime() < end) {
                // idleFor moves the paused looper's clock 100 ms ahead and runs whatever is due by
                // then. The sleep gives background threads real time to post results. Each round
                // takes at least 150 ms of wall time, so the 8 s give at most about 53 rounds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }

            Activity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.vDevicesRecycler);
            System.out.println(activity.getTitle() + ": " + list.getAdapter().getItemCount() + " device(s)");
            // getChildCount counts only rows the RecyclerView has laid out, which is why the tall
            // screen qualifier is set. The adapter count printed above can still be larger.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println(String.join(" | ", text(row, R.id.vDeviceName), text(row, R.id.vDeviceModel),
                        text(row, R.id.vDeviceIpAddress), text(row, R.id.vDeviceMacAddress)));
            }
            if (activity.findViewById(R.id.vDeviceListWarning).isShown()) {
                System.out.println(((TextView) activity.findViewById(R.id.vDeviceListWarning)).getText());
            }
            // Taking the activity down through pause, stop and destroy runs its teardown before
            // the test ends.
            controller.pause().stop().destroy();
        }

        private static String text(View row, int id) {
            // String.valueOf turns the CharSequence into a String, so that String.join can take
            // it.
            return String.valueOf(((TextView) row.findViewById(id)).getText());
        }
    }
}

/*
 * The launcher class is taken from the package manager's launch intent, so the test follows the
 * manifest rather than naming the class. The main looper is then advanced by the splash time.
 * After that, the activity that startup started must be the dashboard, and startup must be
 * finishing. The dashboard is finally built from that same intent.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start: the launcher that the manifest names, its splash, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void launcherReachesDashboard() throws Exception {
        // getLaunchIntentForPackage returns null when no activity is declared as a launcher, and
        // the test would then fail with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // asSubclass throws ClassCastException if the named launcher is not an Activity.
        Activity startup = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        // idleFor runs every task due within SPLASH_MILLIS, so a hand-off posted with exactly that
        // delay has run by the next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartupActivity.SPLASH_MILLIS));
        Intent next = shadowOf(startup).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(startup.isFinishing());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // Prints the path to the test log only; nothing here is asserted.
        System.out.println("Started " + launcher.getSimpleName() + ", reached " + dashboard.getLocalClassName()
                + " titled \"" + dashboard.getTitle() + "\"");
    }
}

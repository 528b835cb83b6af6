/*
 * Launches the Logo splash screen and checks what it sets up: a title-less full-screen window, a
 * catalogue of 490 entries, the static contexts and the ad values. It then steps the main looper's
 * clock to show that MainActivity starts exactly 1500 ms after resume, that Logo finishes when
 * paused, and that pausing during the splash cancels the move.
 */
package baby.com.ToysClubSurprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the launcher opens Logo, which goes on to the list screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoTest {

    @Test
    public void launchFillsCatalogueAndOpensListScreenAfterSplash() {
        // The intent the launcher would send for this package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("baby.com.ToysClubSurprise");
        ActivityController<Logo> controller =
                Robolectric.buildActivity(Logo.class, launch).create().start();
        // Taken just before resume, so the wait is timed from it.
        long resumedAt = SystemClock.uptimeMillis();
        controller.resume().visible();
        Logo logo = controller.get();

        assertTrue(logo.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((logo.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(490, Data.count);
        assertEquals("JZ3TtXjG2tk", Data.youtubeLink[0]);
        assertEquals("Toys Club Surprise 1", Data.youtubeName[0]);
        // Image names are stored percent-encoded, a space as %20.
        assertEquals("-N51%20(1).jpg", Data.youtubeImage[0]);
        assertEquals("Wxt84jnGp2o", Data.youtubeLink[489]);
        assertEquals("Toys Club Surprise 490", Data.youtubeName[489]);
        assertEquals("-N51%20(490).jpg", Data.youtubeImage[489]);
        assertSame(logo, ActivityNavigation.context);
        assertSame(logo, Data.context);
        // These are the ad values AdMobTest starts from.
        assertEquals(0, AdMob.mainCounter);
        assertTrue(AdMob.showAdmobdone);
        assertTrue(AdMob.firstTime);

        // Advances the clock to 1499 ms after resume, one millisecond short of the delay, so
        // nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(resumedAt + 1499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(logo).getNextStartedActivity());
        // At exactly 1500 ms the list screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(logo).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // Logo stays open after starting MainActivity and only finishes once it pauses.
        assertFalse(logo.isFinishing());
        controller.pause();
        assertTrue(logo.isFinishing());

        // Builds the list screen from the very intent Logo started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        ListView list = main.findViewById(R.id.list);
        assertEquals(490, list.getAdapter().getCount());
    }

    @Test
    public void leavingDuringSplashOpensNothing() {
        ActivityController<Logo> controller = Robolectric.buildActivity(Logo.class).setup();
        Logo logo = controller.get();
        // Paused before the 1500 ms delay ends, so the pending start must be dropped.
        controller.pause();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(logo.isFinishing());
        assertNull(shadowOf(logo).getNextStartedActivity());
    }
}

/*
 * Checks two static helpers in functions: getWord, which reads comma-ended words from a shared
 * index, and isInternetAvailable, fed different active-network states through the shadow
 * ConnectivityManager.
 */
package baby.com.ToysClubSurprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class functionsTest {

    @Test
    public void getWordReadsUpToEachCommaAndThrowsWithNoneLeft() {
        // counter is static and shared, so it is reset before reading from the start.
        functions.counter = 0;
        // From 0 the word runs to the comma at index 2, and counter moves past it to 3.
        assertEquals("ab", functions.getWord("ab,c,"));
        assertEquals(3, functions.counter);
        // From 3, "c" ends at the comma at index 4, so counter becomes 5, the string's length.
        assertEquals("c", functions.getWord("ab,c,"));
        assertEquals(5, functions.counter);
        try {
            // With counter at 5 no comma remains, and the call throws.
            functions.getWord("ab,c,");
            fail("no comma left");
        } catch (StringIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void isInternetAvailableOnlyWithConnectedActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        assertTrue(functions.isInternetAvailable(context));

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(functions.isInternetAvailable(context));

        // No active network at all must read as offline, as must a null context below.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(functions.isInternetAvailable(context));

        assertFalse(functions.isInternetAvailable(null));
    }
}

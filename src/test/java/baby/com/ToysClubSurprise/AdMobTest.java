/*
 * Checks the static ad counter and interstitial in AdMob, starting from what Logo's setup leaves.
 * Here a load completes on the next main-looper pass, and show() clears the loaded flag and calls
 * onAdClosed at once, so each test idles the looper to finish loads.
 */
package baby.com.ToysClubSurprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial ad job, from the state that Logo leaves. */
@RunWith(RobolectricTestRunner.class)
public class AdMobTest {

    @Before
    public void startFromLogo() {
        // No ad may exist at the start, so the first AdmobSystem calls can be seen building one.
        AdMob.mInterstitialAd = null;
        Robolectric.buildActivity(Logo.class).setup();
    }

    @Test
    public void scoreResetsAtHundredAndRebuildsAdOnlyAfterOneWasShown() {
        AdMob.AdmobSystem(50);
        assertEquals(50, AdMob.mainCounter);
        assertNull(AdMob.mInterstitialAd);

        // 50 + 60 = 110 reaches 100: the counter drops to 0 and a new ad starts loading.
        AdMob.AdmobSystem(60);
        assertEquals(0, AdMob.mainCounter);
        InterstitialAd first = AdMob.mInterstitialAd;
        assertNotNull(first);
        assertFalse(AdMob.showAdmobdone);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isLoaded());

        AdMob.AdmobSystem(100);
        assertEquals(0, AdMob.mainCounter);
        assertTrue(AdMob.showAdmobdone);
        assertSame(first, AdMob.mInterstitialAd);

        // A second 100 after a show replaces the ad.
        AdMob.AdmobSystem(100);
        assertEquals(0, AdMob.mainCounter);
        assertNotSame(first, AdMob.mInterstitialAd);
        assertFalse(AdMob.showAdmobdone);
    }

    @Test
    public void loadedAdIsShownOnceAndClosingItLoadsTheNext() {
        AdMob.AdmobSystem(100);
        InterstitialAd ad = AdMob.mInterstitialAd;

        // Points while the ad is still loading show nothing.
        AdMob.AdmobSystem(10);
        assertFalse("still loading", AdMob.showAdmobdone);

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());
        AdMob.AdmobSystem(10);
        assertTrue(AdMob.showAdmobdone);
        assertFalse(ad.isLoaded());

        // The show called onAdClosed, which began the next load on the same ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("closing the ad loads the next one", ad.isLoaded());
        AdMob.AdmobSystem(10);
        assertTrue(ad.isLoaded());
    }
}

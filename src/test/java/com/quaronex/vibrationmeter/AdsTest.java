/*
 * Robolectric tests of the banner, the interstitial and the app open ad, driven through AppTest's
 * launch, away and close. ads() counts every dialog shown so far whose message is "Ad", including
 * dismissed ones.
 */
package com.quaronex.vibrationmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import helpers.AppOpenAdManager;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class AdsTest extends AppTest {
    private static int ads() {
        return Collections.frequency(shown(), "Ad");
    }

    @Test
    public void launchShowsTheBannerInItsContainer() throws InterruptedException {
        FrameLayout container = launch().findViewById(R.id.bannerContainer);
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void interstitialShowsOnceWhenReady() throws InterruptedException {
        launch();
        // close dereferences dialog(), so two closes succeeding means two dialogs were showing.
        // Afterwards none is showing and exactly one "Ad" was ever shown, so the interstitial
        // appeared once.
        close();
        close();
        assertNull(dialog());
        assertEquals(1, ads());
    }

    @Test
    public void appOpenAdShowsOnReturnWhileFresh() throws InterruptedException {
        AppOpenAdManager ads = ((AppOpenManager) app).appOpenAdManager;
        launch();
        assertEquals(1, ads());
        away();
        // The first return shows the app open ad, bringing the count to 2; a second return while
        // it still shows adds none.
        assertTrue(ads.isShowingAd);
        away();
        assertEquals(2, ads());
        close();
        // Closing runs the dismissal callback, which clears the flag and loads a new ad, so one is
        // held again.
        assertFalse(ads.isShowingAd);
        assertNotNull(ads.appOpenAd);
        // Moving loadTime back 5 × 3,600,000 ms makes the ad stale. The next return shows nothing
        // and reloads instead, which sets loadTime within the last hour.
        ads.loadTime -= 5 * 3600_000L;
        away();
        assertEquals(2, ads());
        assertTrue(new Date().getTime() - ads.loadTime < 3600_000L);
    }
}

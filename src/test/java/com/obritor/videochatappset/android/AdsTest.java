/*
 * Opens each screen in turn: the five flow screens, then the twenty video calls. After each setup
 * it checks that AdsHelper.interstitialAd is set and is a different object from the one the
 * previous screen left behind.
 */
package com.obritor.videochatappset.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void everyScreenLoadsItsOwnInterstitial() throws Exception {
        List<Class<? extends Activity>> screens =
                new ArrayList<>(List.of(privacy.class, MainActivity.class, Activity2.class, gender.class, Activity3.class));
        // StartApp.videoCall maps n to the class Videocall<n>, so this appends Videocall1 to
        // Videocall20.
        for (int n = 1; n <= 20; n++) {
            screens.add(StartApp.videoCall(n));
        }
        MaxInterstitialAd previous = null;
        for (Class<? extends Activity> screen : screens) {
            Robolectric.buildActivity(screen).setup();
            assertNotNull(AdsHelper.interstitialAd);
            // On the first pass previous is null, and the line above has already ruled out null,
            // so this check only starts to bite from the second screen.
            assertNotSame(previous, AdsHelper.interstitialAd);
            previous = AdsHelper.interstitialAd;
        }
    }
}

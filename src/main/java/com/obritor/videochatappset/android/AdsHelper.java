/*
 * Holds one interstitial ad in a static field shared by every screen. Each loadintertitial call
 * replaces that ad with a new one bound to the given activity and starts loading it.
 * showIntertitial shows the ad only when it is ready and attaches a listener that loads a fresh
 * one after the ad is closed or fails.
 */
package com.obritor.videochatappset.android;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class AdsHelper {

    /**
     * Starts null, so loadintertitial must run at least once before showIntertitial reads it.
     */
    public static MaxInterstitialAd interstitialAd;

    public static void loadintertitial(Activity activity) {
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        interstitialAd.loadAd();
    }

    public static void showIntertitial(Activity activity) {
        // When the ad isn't ready the call does nothing, and no reload is requested.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    //loading the next ad
                    loadintertitial(activity);
                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    loadintertitial(activity);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    loadintertitial(activity);

                }
            });
        }
    }
}

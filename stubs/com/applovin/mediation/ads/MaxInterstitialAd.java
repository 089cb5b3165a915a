// Stand-in for the AppLovin interstitial ad, which is not rebuilt here: no ad network is
// reachable, so a load never fills, the ad is never ready and showing it does nothing.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void setListener(MaxAdListener listener) {
    }
}

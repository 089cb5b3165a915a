// Stand-in for the Start.io ad SDK, which is not rebuilt here: it shows no splash ad anyway.
package com.startapp.sdk.adsbase;

public class StartAppAd {

    public static void disableSplash() {
    }
}

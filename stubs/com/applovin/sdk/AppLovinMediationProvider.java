// Stand-in for the AppLovin ad SDK, which is not rebuilt here: no ad network is reachable.
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}

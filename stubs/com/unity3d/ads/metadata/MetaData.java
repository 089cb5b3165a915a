// Stand-in for the Unity Ads metadata, which is not rebuilt here: no ad network is reachable, so
// nothing reads what is set on it.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        return true;
    }

    public void commit() {
    }
}

// Stand-in for AdMob: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * This does nothing, unlike AdMob, which starts the SDK.
     */
    public static void initialize(Context context) {}
}

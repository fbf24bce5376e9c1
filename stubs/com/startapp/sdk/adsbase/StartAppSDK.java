// Stand-in for StartApp: only the members this project calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

/** Keeps what it was given in fields, for tests to read. */
public class StartAppSDK {
    public static String appId;
    public static boolean testAdsEnabled;

    /**
     * The preferences and the return-ads flag are ignored, unlike StartApp.
     */
    public static void init(Context context, String id, SDKAdPreferences preferences, boolean returnAdsEnabled) {
        appId = id;
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}

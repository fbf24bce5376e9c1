// Stand-in for StartApp: only the members this project calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

import standin.StandInAds;

public class StartAppAd extends Ad {
    /** Set by disableSplash(), for tests to read. */
    public static boolean splashDisabled;
    private final Context context;
    private StandInAds.Ad ad;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
        splashDisabled = true;
    }

    public void loadAd() {
        StandInAds.load(StartAppAd.class, loaded -> ad = loaded, () -> { });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        StandInAds.show(context, ad);
    }
}

// Stand-in for AdMob: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;

import standin.StandInAds;

public class InterstitialAd {
    private final Context context;
    private StandInAds.Ad ad;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignored here, whereas AdMob throws when loadAd runs without an id.
     */
    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {
        StandInAds.load(InterstitialAd.class, loaded -> ad = loaded, () -> { });
    }

    public boolean isLoaded() {
        return ad != null;
    }

    public void show() {
        StandInAds.show(context, ad);
    }
}

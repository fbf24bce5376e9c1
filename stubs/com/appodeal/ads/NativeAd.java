// Stand-in for Appodeal: only the members this project calls.
package com.appodeal.ads;

import standin.StandInAds;

public class NativeAd {
    private final StandInAds.Ad ad;

    NativeAd(StandInAds.Ad ad) {
        this.ad = ad;
    }

    public String getTitle() {
        return ad.title;
    }

    public String getDescription() {
        return ad.text;
    }

    public String getCallToAction() {
        return ad.callToAction;
    }
}

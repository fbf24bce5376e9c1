// Stand-in for AdMob: only the members this project calls.
package com.google.android.gms.ads.formats;

import standin.StandInAds;

/**
 * Concrete here, unlike AdMob's abstract class.
 */
public class UnifiedNativeAd {
    private final StandInAds.Ad ad;

    public UnifiedNativeAd(StandInAds.Ad ad) {
        this.ad = ad;
    }

    public String getHeadline() {
        return ad.title;
    }

    public String getBody() {
        return ad.text;
    }

    public String getCallToAction() {
        return ad.callToAction;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}

// Stand-in for StartApp: only the members this project calls.
package com.startapp.sdk.ads.nativead;

import android.view.View;

import standin.StandInAds;

public class NativeAdDetails {
    private final StandInAds.Ad ad;

    NativeAdDetails(StandInAds.Ad ad) {
        this.ad = ad;
    }

    public String getTitle() {
        return ad.title;
    }

    public String getDescription() {
        return ad.text;
    }

    public String getImageUrl() {
        return ad.imageUrl;
    }

    public boolean isApp() {
        return ad.app;
    }

    /**
     * Empty here; StartApp tracks impressions and clicks on the view.
     */
    public void registerViewForInteraction(View view) {}
}

// Stand-in for MoPub: only the members this project calls.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.StandInAds;

public class NativeAd {
    private final MoPubStaticNativeAdRenderer renderer;
    private final StandInAds.Ad ad;

    NativeAd(MoPubStaticNativeAdRenderer renderer, StandInAds.Ad ad) {
        this.renderer = renderer;
        this.ad = ad;
    }

    View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    void renderAdView(View view) {
        renderer.renderAdView(view, ad);
    }
}

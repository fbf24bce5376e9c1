/*
 * Receives MoPub native results for a Rating screen: a loaded ad is rendered into that screen's
 * mopub_container, and a failure falls back to the screen's StartApp native ad.
 */
package com.brinotor.developer;

import android.view.View;
import android.widget.FrameLayout;

import com.andromob.webview.R;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

class RatingMoPubNativeListener implements MoPubNative.MoPubNativeNetworkListener {
    final Rating rating;

    RatingMoPubNativeListener(Rating rating) {
        this.rating = rating;
    }

    @Override
    public void onNativeLoad(final NativeAd nativeAd) {
        FrameLayout frameLayout = rating.findViewById(R.id.mopub_container);
        frameLayout.setVisibility(View.VISIBLE);

        // Each load adds a new ad view built from the mopub_native layout, and the container is
        // never cleared first.
        final AdapterHelper adapterHelper = new AdapterHelper(rating.getApplicationContext(), 0, 2);
        frameLayout.addView(adapterHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(R.layout.mopub_native).build()));
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        rating.initStartappNative();
    }
}

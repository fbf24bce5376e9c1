// Stand-in for MoPub: only the members this project calls.
package com.mopub.nativeads;

import android.content.Context;

import standin.StandInAds;

public class MoPubNative {
    private final MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    /**
     * The ad unit id is ignored; no request targets it here.
     */
    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void makeRequest() {
        StandInAds.load(MoPubNative.class, ad -> listener.onNativeLoad(new NativeAd(renderer, ad)),
                () -> listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL));
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}

// Stand-in for StartApp: only the members this project calls.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import standin.StandInAds;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {}

    /**
     * Preferences are ignored here, unlike StartApp, which uses them for the request.
     */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        StandInAds.load(StartAppNativeAd.class, ad -> {
            nativeAds.add(new NativeAdDetails(ad));
            listener.onReceiveAd(this);
        }, () -> listener.onFailedToReceiveAd(this));
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}

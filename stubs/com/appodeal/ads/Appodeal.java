// Stand-in for Appodeal: only the members this project calls.
package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAds;

public class Appodeal {
    public static final int NATIVE = 512;
    private static final List<NativeAd> cached = new ArrayList<>();
    private static NativeCallbacks nativeCallbacks;

    /**
     * Does nothing here, unlike Appodeal, which starts the SDK for the given ad types.
     */
    public static void initialize(Activity activity, String appKey, int adTypes) {}

    public static void setAutoCache(int adTypes, boolean autoCache) {}

    public static void setTesting(boolean testing) {}

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void cache(Activity activity, int adTypes, int count) {
        StandInAds.load(Appodeal.class, ad -> {
            cached.add(new NativeAd(ad));
            nativeCallbacks.onNativeLoaded();
        }, () -> nativeCallbacks.onNativeFailedToLoad());
    }

    /** Takes up to count ads out of the cache. */
    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>(cached.subList(0, Math.min(count, cached.size())));
        cached.removeAll(ads);
        return ads;
    }
}

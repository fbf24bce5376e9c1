// Stand-in for Meta Audience Network: only the members this project calls.
package com.facebook.ads;

import android.content.Context;

import standin.StandInAds;

public abstract class NativeAdBase implements Ad {
    private StandInAds.Ad ad;

    NativeAdBase(Context context, String placementId) {}

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        StandInAds.load(getClass(), loaded -> {
            ad = loaded;
            config.listener.onAdLoaded(this);
        }, () -> config.listener.onError(this, new AdError()));
    }

    public void unregisterView() {}

    public String getAdvertiserName() {
        return ad.title;
    }

    public String getAdBodyText() {
        return ad.text;
    }

    /**
     * Always null here, unlike Audience Network, which gives the ad's social context.
     */
    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return ad.callToAction != null;
    }

    public String getAdCallToAction() {
        return ad.callToAction;
    }

    /**
     * Fixed English text here; the SDK gives a translated label.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public static class NativeLoadAdConfig {
        NativeAdListener listener;
    }

    public static class NativeAdLoadConfigBuilder extends NativeLoadAdConfig {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}

// Stand-in for MoPub: only the members this project calls.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.StandInAds;

/** Inflates the ViewBinder's layout and fills its title and text views. */
public class MoPubStaticNativeAdRenderer {
    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    /**
     * Only title and text are set, unlike MoPub, which also fills images.
     */
    void renderAdView(View view, StandInAds.Ad ad) {
        ((TextView) view.findViewById(viewBinder.titleId)).setText(ad.title);
        ((TextView) view.findViewById(viewBinder.textId)).setText(ad.text);
    }
}

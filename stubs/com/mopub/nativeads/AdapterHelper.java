// Stand-in for MoPub: only the members this project calls.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The ad view comes from the ad's own renderer; the ViewBinder passed here is not used. */
public class AdapterHelper {
    private final Context context;

    /**
     * The start and interval are ignored, unlike MoPub, which keeps them.
     */
    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        View view = convertView != null ? convertView : nativeAd.createAdView(context, parent);
        nativeAd.renderAdView(view);
        return view;
    }
}

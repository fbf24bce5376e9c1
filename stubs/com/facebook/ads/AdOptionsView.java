// Stand-in for Meta Audience Network: only the members this project calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The AdChoices label. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}

// Stand-in for Appodeal: only the members this project calls.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View view) {}

    public void setDescriptionView(View view) {}

    public void setNativeMediaView(NativeMediaView view) {}

    public void setCallToActionView(View view) {}

    /**
     * Empty here, unlike Appodeal, which tracks shows and clicks.
     */
    public void registerView(NativeAd nativeAd) {}
}

// Stand-in for Google's native ad templates: only the members this project calls.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends LinearLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Ignored here; Google's template applies the given colours and fonts.
     */
    public void setStyles(NativeTemplateStyle styles) {}

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        removeAllViews();
        add(new TextView(getContext()), nativeAd.getHeadline());
        add(new TextView(getContext()), nativeAd.getBody());
        add(new Button(getContext()), nativeAd.getCallToAction());
    }

    private void add(TextView view, String text) {
        view.setText(text);
        addView(view);
    }
}

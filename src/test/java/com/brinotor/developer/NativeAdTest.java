package com.brinotor.developer;

import android.view.View;

import com.andromob.webview.R;
import com.appodeal.ads.Appodeal;
import com.brinotor.ads.AdsUtils;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.mopub.nativeads.MoPubNative;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NativeAdTest extends AppRun {
    private Rating rating(String network) {
        // Set before the screen opens; restoreSettings puts the old value back after the test.
        AdsUtils.PENGATURAN_IKLAN = network;
        return open(Rating.class, null);
    }

    /** Whether the view is visible and shows the text in itself or a view inside it. */
    private static boolean shows(Rating rating, int id, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches the view itself or any descendant whose text contains the string, ignoring case.
        rating.findViewById(id).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return visible(rating, id) && !found.isEmpty();
    }

    private static void assertNoneShows(Rating rating) {
        // GONE and INVISIBLE both pass, since only VISIBLE counts as shown.
        for (int id : AD_CONTAINERS)
            assertFalse(visible(rating, id));
    }

    @Test
    public void adMobsAdShowsInItsTemplate() {
        give(AdLoader.class, "AdMob ad", false);
        assertTrue(shows(rating("1"), R.id.my_template, "AdMob ad"));
    }

    @Test
    public void audienceNetworksAdShowsWithAdChoices() {
        give(NativeAd.class, "FAN ad", false);
        Rating rating = rating("2");
        assertTrue(shows(rating, R.id.native_ad_container, "FAN ad") && shows(rating, R.id.ad_choices_container, "AdChoices"));
    }

    @Test
    public void moPubsAdIsRenderedFromItsLayout() {
        give(MoPubNative.class, "MoPub ad", false);
        assertTrue(shows(rating("3"), R.id.mopub_container, "MoPub ad"));
    }

    @Test
    public void appodealsAdShows() {
        give(Appodeal.class, "Appodeal ad", false);
        assertTrue(shows(rating("4"), R.id.appodeal_container, "Appodeal ad"));
    }

    @Test
    public void failedAdMobFallsBackToStartAppsAppAd() {
        // Only StartApp gets an ad, so the AdMob load finds none queued; the app flag set to true
        // expects an Install button.
        give(StartAppNativeAd.class, "StartApp ad", true);
        Rating rating = rating("1");
        assertTrue(shows(rating, R.id.startapp_container, "StartApp ad") && shows(rating, R.id.button, "Install"));
        assertFalse(visible(rating, R.id.iklannative));
    }

    @Test
    public void failedMoPubFallsBackToStartAppsOtherAd() {
        // The app flag set to false expects Open on the button instead of Install.
        give(StartAppNativeAd.class, "StartApp ad", false);
        assertTrue(shows(rating("3"), R.id.button, "Open"));
    }

    @Test
    public void nothingShowsWhenStartAppFailsToo() {
        assertNoneShows(rating("2"));
    }

    @Test
    public void noAdsModeShowsNone() {
        // Both SDKs get ads, so only this flag can keep every container hidden.
        AdsUtils.MODE_NO_ADS = true;
        give(Appodeal.class, "Appodeal ad", false);
        give(StartAppNativeAd.class, "StartApp ad", false);
        assertNoneShows(rating("4"));
    }
}

package com.brinotor.developer;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import static com.brinotor.ads.AdsUtils.*;

/**
 * Base of the app's screens: the hybrid interstitial (AdMob's, with StartApp's as its fallback)
 * and offline mp3 mode.
 */
public class NewActivity extends Activity {
    private InterstitialAd mInterstitialAd;
    private StartAppAd startAppAd;

    public void request_hybrid_Interstitial() {
        if (!MODE_NO_ADS) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL
                    ? "ca-app-pub-3940256099942544/1033173712" : INTER);
            startAppAd = new StartAppAd(this);
            if (enable_startapp)
                startAppAd.loadAd();
        }
    }

    public void inter_cek_load_Admob() {
        if (mInterstitialAd != null && !mInterstitialAd.isLoaded())
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void show_hybrid_interstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else if (startAppAd != null && startAppAd.isReady())
            startAppAd.showAd();
    }

    /** In offline mp3 mode the web view opens the page bundled in the assets. */
    public void Mode_Offline_mp3() {
        if (Mode_offline_mp3)
            HOMEURL = "file:///android_asset/offline.html";
    }
}

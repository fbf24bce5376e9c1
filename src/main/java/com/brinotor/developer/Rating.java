/*
 * Shows the rating screen: a start button that opens MainActivity, a button that opens the app's
 * store listing, and one native ad from the network picked by PENGATURAN_IKLAN. onCreate stops the
 * foreground service, runs setup helpers and a timed notice dialog, and then sets the layout,
 * which must come before every view lookup. Native ads load asynchronously, and their callbacks
 * fill the view fields. When AdMob, Audience Network, MoPub or Appodeal fails, its callback calls
 * initStartappNative as the single fallback. Settings are shared static values that SplashFirst
 * can overwrite from a remote JSON before it opens this screen.
 */
package com.brinotor.developer;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.andromob.webview.R;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.NativeMediaView;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import static com.brinotor.ads.AdsUtils.*;

/**
 * The fields below hold views and ad objects that asynchronous ad callbacks use after onCreate has
 * returned, so they must live beyond that method.
 */
public class Rating extends NewActivity {
    /**
     * Kept in a field because onReceiveAd reads the loaded ads back from this same instance.
     */
    private StartAppNativeAd startAppNativeAd;
    /**
     * AdMob container, made visible when an ad loads and hidden when loading fails.
     */
    private RelativeLayout iklannative;
    /**
     * Audience Network ad view, inflated from native_ad_layout and added to nativeAdLayout; its
     * children are bound to the ad's text and media.
     */
    private LinearLayout adView;
    /**
     * Audience Network ad currently loading; onAdLoaded compares the callback's ad with this field
     * and ignores any other ad.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    /**
     * Appodeal container, hidden until an ad loads; its title, description, media and
     * call-to-action views are attached to it in onNativeLoaded.
     */
    private NativeAdView nativeAdView;
    /**
     * Assigned only inside the MoPub SDK init callback, so it stays null until initialisation
     * finishes.
     */
    private MoPubNative moPubNative;
    private TextView txthpk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops any running ForegroundService on entry; only the start button starts it again,
        // depending on the flags.
        stopProcess();

        // Initialises the Audience Network SDK before nativefb can build a NativeAd.
        AudienceNetworkAds.initialize(this);

        init_startapp_baru();
        request_hybrid_Interstitial();
        inter_cek_load_Admob();
        // The notice dialog does not depend on the layout, so it can be shown before
        // setContentView; it closes by itself after three seconds.
        popup_Wait();
        // Appodeal test mode follows the same shared test flag as the other networks and is set
        // before initAppodealNative can initialise the SDK.
        Appodeal.setTesting(MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL);
        // Every findViewById below depends on this layout being set first; a lookup made earlier
        // would return null.
        setContentView(R.layout.activity_rating);

            Mode_Offline_mp3();



        // The Appodeal container and the header text must both exist in activity_rating.
        nativeAdView = findViewById(R.id.appodeal_container);
        txthpk = findViewById(R.id.txthpk);

        // Pilihan Iklan Native
        switch(PENGATURAN_IKLAN){
            // Setting "1" loads AdMob, "2" Audience Network, "3" MoPub and "4" Appodeal; any other
            // value, or MODE_NO_ADS being true, loads no native ad at all, not even the StartApp
            // fallback.
            case "1":
                if (!MODE_NO_ADS)
                iklannativeadmob();
                break;

            case "2":
                if (!MODE_NO_ADS)
                    nativefb();

                break;

            case "3":
                if (!MODE_NO_ADS)
                    initMopubNative();

                break;

            case "4":
                if (!MODE_NO_ADS)
                initAppodealNative();

                break;

            default:
                break;
        }


        txthpk.setText(HPK_ALIENDROID);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Button btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Rating.this, MainActivity.class);
                // The service starts when Mode_offline_mp3 is true, or else when
                // Enable_Sticky_Notification is true; with both false it stays stopped from
                // onCreate.
                if (Mode_offline_mp3)
                startProcess();
                else
                if (Enable_Sticky_Notification)
                    startProcess();
                // MainActivity is launched first, and the interstitial is shown after it only when
                // Mode_offline_mp3 is true.
                startActivity(intent);
                if (Mode_offline_mp3)
                show_hybrid_interstitial();
            }
        });

        Button btn_rating = findViewById(R.id.btn_rating);
        btn_rating.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    // Tries the store app's market scheme first; if no installed app handles it,
                    // the ActivityNotFoundException branch opens the same listing as a web page
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }

    //------------------------------------------------------- Iklan Native ------------------------------------------------------> START

    //--------------------------------------------------------- Appodeal ----------------------------------------------------------

    private void initAppodealNative() {

        // Initialises Appodeal for native ads only, turns automatic caching off and caches exactly
        // one ad, so onNativeLoaded can take the first entry of getNativeAds(1).
        Appodeal.initialize(this,APPODEAL_APP_ID, Appodeal.NATIVE);
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache(this, Appodeal.NATIVE, 1);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // The container is shown only once an ad exists, so a failed load leaves it hidden
                // while StartApp takes over.
                nativeAdView.setVisibility(View.VISIBLE);
                // Takes the single ad requested by the cache call with a count of 1.
                com.appodeal.ads.NativeAd nativeAd = Appodeal.getNativeAds(1).get(0);

                //Set title
                TextView titleView = findViewById(R.id.tv_title);
                titleView.setText(nativeAd.getTitle());
                nativeAdView.setTitleView(titleView);

                //Set description
                TextView descriptionView = findViewById(R.id.tv_description);
                descriptionView.setText(nativeAd.getDescription());
                nativeAdView.setDescriptionView(descriptionView);

                //Set media view
                NativeMediaView nativeMediaView = findViewById(R.id.appodeal_media_view_content);
                nativeAdView.setNativeMediaView(nativeMediaView);

                //Set cta
                Button cta = findViewById(R.id.b_cta);
                cta.setText(nativeAd.getCallToAction());
                nativeAdView.setCallToActionView(cta);

                //Register NativeAd
                nativeAdView.registerView(nativeAd);
            }

            @Override
            public void onNativeFailedToLoad() {
                // Any Appodeal load failure falls back to the StartApp native ad.
                initStartappNative();
            }

            @Override
            public void onNativeShown(com.appodeal.ads.NativeAd nativeAd) {

            }

            @Override
            public void onNativeShowFailed(com.appodeal.ads.NativeAd nativeAd) {

            }

            @Override
            public void onNativeClicked(com.appodeal.ads.NativeAd nativeAd) {

            }

            @Override
            public void onNativeExpired() {

            }
        });

    }

    //--------------------------------------------------------- MoPub ----------------------------------------------------------

    private void initMopubNative() {

        // MOPUB_NATIVE also serves as the SDK initialisation id; all request setup waits in the
        // completion callback, so no request is made before the SDK is ready.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(MOPUB_NATIVE).withLegitimateInterestAllowed(false).build(), () -> {
            moPubNative = new MoPubNative(this, MOPUB_NATIVE, new RatingMoPubNativeListener(this));

            // Maps the mopub_native layout's ids to the ad's main image, icon, title, text and
            // privacy icon.
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopub_native)
                    .mainImageId(R.id.native_ad_main_image)
                    .iconImageId(R.id.native_ad_icon_image)
                    .titleId(R.id.native_ad_title)
                    .textId(R.id.native_ad_text)
                    .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                    .build();

            MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
            // The renderer is registered before makeRequest so the returned ad can be rendered
            // into this layout; results arrive in RatingMoPubNativeListener.
            moPubNative.registerAdRenderer(adRenderer);
            moPubNative.makeRequest();
        });

    }




    //--------------------------------------------------------- StartApp ----------------------------------------------------------

    final void initStartappNative () {
        // The shared fallback for all four primary loaders, with package access so
        // RatingMoPubNativeListener can call it; a failed StartApp load is ignored and leaves no
        // native ad on screen.
        startAppNativeAd = new StartAppNativeAd(this);
        startAppNativeAd.loadAd(new NativeAdPreferences(), new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Passes every received ad along, but only the first one is displayed.
                showStartAppNative(startAppNativeAd.getNativeAds());
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {

            }
        });
    }
    private void showStartAppNative (ArrayList<NativeAdDetails> ads) {
        // Shows the StartApp container and fills it from the first ad: Glide loads its image URL
        // into the icon, and the button reads Install for an app and Open otherwise.
        View startappView = findViewById(R.id.startapp_container);
        startappView.setVisibility(View.VISIBLE);
        ImageView icon = startappView.findViewById(com.startapp.sdk.R.id.icon);
        Button button = startappView.findViewById(com.appodeal.ads.R.id.button);
        TextView title = startappView.findViewById(com.startapp.sdk.R.id.title);
        TextView description = startappView.findViewById(R.id.description);

        Glide.with(this).load(ads.get(0).getImageUrl()).into(icon);
        button.setText(ads.get(0).isApp() ? "Install" : "Open");

        // Only the button is registered, so taps on the title or icon are not handled as ad
        // clicks.
        ads.get(0).registerViewForInteraction(button);
        title.setText(ads.get(0).getTitle());
        description.setText(ads.get(0).getDescription());
    }


    //-----------------------------------------------------------------------------------------------------------------------------> END




    public void startProcess() {
        // Starts ForegroundService with the foreground_Desc string as the extra inputExtra;
        // ContextCompat uses startForegroundService on newer platforms and startService on older
        // ones.
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        serviceIntent.putExtra("inputExtra", getResources().getString(R.string.foreground_Desc));
        ContextCompat.startForegroundService(this, serviceIntent);

    }
    public void stopProcess() {
        // Stopping needs only the component, so the intent carries no extras; stopping a service
        // that is not running has no effect.
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        stopService(serviceIntent);
    }



    public void popup_Wait(){
        // Builds a cancelable dialog with the app icon and name; when MODE_NO_ADS is true,
        // Mode_No_Ads_true is appended to Json_popup_Wait after three line breaks.
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(true);
        alert.setIcon(R.drawable.icon);
        alert.setTitle(R.string.app_name);
        if (MODE_NO_ADS)
        alert.setMessage(Json_popup_Wait +"\n\n\n" + Mode_No_Ads_true);
        else
            alert.setMessage(Json_popup_Wait);


        final AlertDialog a = alert.create();
        a.show();
        // A Handler made without arguments posts to the calling thread's looper, which is the main
        // thread here because onCreate calls this, so dismiss runs on the UI thread.
        final Handler handler  = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                a.dismiss();
            }
        };

        // After 3000 ms the dialog closes on its own, unless the user has already cancelled it.
        handler.postDelayed(runnable, 3000);
    }



    //Facebook Ads
    public void nativefb() {
        // Built with the FAN_NATIVE placement id and stored in the field that onAdLoaded checks
        // against.
        nativeAd = new NativeAd(this, FAN_NATIVE);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Any Audience Network error falls back to the StartApp native ad.
                initStartappNative();
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // Skips callbacks for any ad other than the current one, such as an ad from an
                    // earlier load.
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Native ad impression
            }
        };

        // load the ad
        NativeAdBase.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener).build();

        // The listener is carried in the load config, so load results reach only that listener.
        nativeAd.loadAd(config);

    }

    /**
     * The parameter shadows the field, but onAdLoaded passes the field itself, so both refer to
     * the same ad.
     */
    private void inflateAd(NativeAd nativeAd) {



        // Unregister last ad
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.

        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        // Inflated with attachToRoot false so the returned view is the LinearLayout itself, which
        // is then added to the container explicitly.
        nativeAdLayout.addView(adView);
        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Removing earlier views before adding keeps a single AdChoices icon if an ad is inflated
        // again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button respond to clicks; the body, social context and
        // sponsored label do not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    //Admob Native
    private void iklannativeadmob(){
        // The two branches differ only in the ad unit id: the fixed id when the test flag is true,
        // ADMOB_NATIV otherwise. A loaded ad goes into my_template with default styling and
        // iklannative is shown; a failure hides it and falls back to StartApp.
        iklannative = findViewById(R.id.iklannative);

        if (MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL){
            AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-3940256099942544/2247696110");
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    TemplateView template = findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);

                }
            });

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    iklannative.setVisibility(View.GONE);
                    initStartappNative();
                }

                @Override
                public void onAdLoaded() {
                    iklannative.setVisibility(View.VISIBLE);
                }
            };
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
            AdLoader adLoader = builder.withAdListener(adListener).withNativeAdOptions(nativeAdOptions).build();
            // Requests one native ad with default options and a plain request.
            adLoader.loadAd(new AdRequest.Builder().build());
        }else {
            AdLoader.Builder builder = new AdLoader.Builder(this, ADMOB_NATIV);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    TemplateView template = findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);

                }
            });

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    iklannative.setVisibility(View.GONE);

                    initStartappNative();
                }

                @Override
                public void onAdLoaded() {
                    iklannative.setVisibility(View.VISIBLE);
                }
            };
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
            AdLoader adLoader = builder.withAdListener(adListener).withNativeAdOptions(nativeAdOptions).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    public void init_startapp_baru(){

        // StartApp is initialised only when ads are on and enable_startapp is set.
        if (!MODE_NO_ADS) {
            if (enable_startapp) {
                // Targeting preferences are fixed at age 25 and male for every user.
                StartAppSDK.init(this, STARTAPPID, new SDKAdPreferences()
                        .setAge(25)
                        .setGender(SDKAdPreferences.Gender.MALE), false);
                // Disabling the splash and setting test ads both happen only in this branch, so
                // with the StartApp splash enabled the test flag is never passed to StartApp.
                if (!enable_startapp_SplashScreen){
                    StartAppAd.disableSplash() ;
                    StartAppSDK.setTestAdsEnabled(MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL);

                }

            }
        }
    }

}

/*
 * Robolectric tests of the Rating screen and ForegroundService, steered by AdsUtils flags that
 * each test writes before it opens a screen, because the screens read them when they are created.
 * Opening Rating stops the service and shows a wait popup. Its start button opens MainActivity on
 * HOMEURL, and may start the service and show an interstitial. Its rate button opens the store.
 * The tests tell which ad showed by the title of the latest dialog: the name passed to give, or
 * the app's name when only the wait popup is up.
 */
package com.brinotor.developer;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.andromob.webview.R;
import com.brinotor.ads.AdsUtils;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RatingTest extends AppRun {
    /**
     * Records the services and activities the app starts and stops; each getNext call removes and
     * returns the oldest recorded one, or null when none is left.
     */
    private final ShadowApplication shadowApp = shadowOf(app);

    /** Title of the dialog shown last: the wait popup's is the app's name. */
    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /** Opens Rating, presses its start button, opens MainActivity and returns the URL it loads. */
    private String pressStart() {
        open(Rating.class, null).findViewById(R.id.btn_start).performClick();
        ViewGroup content = next(MainActivity.class).findViewById(android.R.id.content);
        // Assumes the web view is the first child of the content view; otherwise the cast fails.
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void openingStopsTheServiceAndShowsTheWaitPopupForThreeSeconds() {
        AdsUtils.Json_popup_Wait = "Wait";
        open(Rating.class, null);
        assertEquals(ForegroundService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wait", shadowOf(popup).getMessage().toString());
        assertTrue(popup.isShowing());
        // Runs the main looper's tasks that fall due within three seconds, including the one that
        // dismisses the popup, which is still showing before this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(popup.isShowing());
    }

    @Test
    public void noAdsModeAddsItsLineToThePopup() {
        AdsUtils.MODE_NO_ADS = true;
        open(Rating.class, null);
        // The expected message is the wait text, three line breaks, then the no-ads text; with the
        // defaults, that is Please wait... above Ads are turned off.
        assertEquals(AdsUtils.Json_popup_Wait + "\n\n\n" + AdsUtils.Mode_No_Ads_true,
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void startInOfflineModeStartsTheServiceOpensTheBundledPageAndShowsAdMobsInterstitial() throws Exception {
        AdsUtils.Mode_offline_mp3 = AdsUtils.enable_startapp = true;
        give(InterstitialAd.class, "AdMob", false);
        give(StartAppAd.class, "StartApp", false);
        assertEquals("file:///android_asset/offline.html", pressStart());
        // Opening the asset throws if the bundled page is not there.
        app.getAssets().open("offline.html").close();
        // The started service's intent carries the foreground_Desc string under inputExtra, which
        // the service shows as its notification text.
        assertEquals(app.getString(R.string.foreground_Desc), shadowApp.getNextStartedService().getStringExtra("inputExtra"));
        // Both ads are given, yet AdMob's shows, because the hybrid interstitial tries AdMob
        // first.
        assertEquals("AdMob", dialogTitle());
    }

    @Test
    public void startWithStickyNotificationStartsTheServiceAndShowsNoInterstitial() {
        AdsUtils.Enable_Sticky_Notification = true;
        AdsUtils.HOMEURL = "https://example.org/";
        give(InterstitialAd.class, "AdMob", false);
        // Offline mode is off, so HOMEURL loads unchanged, and the title below stays the app's
        // name, so no ad showed even though AdMob's was given.
        assertEquals("https://example.org/", pressStart());
        assertEquals(ForegroundService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertEquals(app.getString(R.string.app_name), dialogTitle());
    }

    @Test
    public void startWithBothOffStartsNoService() {
        pressStart();
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void interstitialFallsBackToStartApps() {
        AdsUtils.Mode_offline_mp3 = AdsUtils.enable_startapp = true;
        give(StartAppAd.class, "StartApp", false);
        pressStart();
        // Only StartApp's ad is given, so the AdMob interstitial is not loaded and the hybrid show
        // falls back to StartApp's.
        assertEquals("StartApp", dialogTitle());
    }

    @Test
    public void noAdsModeShowsNoInterstitial() {
        AdsUtils.Mode_offline_mp3 = AdsUtils.enable_startapp = AdsUtils.MODE_NO_ADS = true;
        give(InterstitialAd.class, "AdMob", false);
        give(StartAppAd.class, "StartApp", false);
        pressStart();
        // No-ads mode creates neither ad, so only the wait popup is left.
        assertEquals(app.getString(R.string.app_name), dialogTitle());
    }

    @Test
    public void rateOpensTheStoreApp() {
        open(Rating.class, null).findViewById(R.id.btn_rating).performClick();
        assertEquals(Uri.parse("market://details?id=com.andromob.webview"), shadowApp.getNextStartedActivity().getData());
    }

    @Test
    public void rateOpensTheStoreWebPageWhenNoStoreAppHandlesIt() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.andromob.webview"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // Only the web URL resolves, and checkActivities(true) makes starting an unresolved intent
        // throw, so the market intent fails and Rating opens the web page instead.
        shadowApp.checkActivities(true);
        open(Rating.class, null).findViewById(R.id.btn_rating).performClick();
        assertEquals(web.getData(), shadowApp.getNextStartedActivity().getData());
    }

    @Test
    public void serviceRunsInTheForegroundWithItsText() {
        // Creates the service and delivers one start command with flags 0 and start id 1.
        ForegroundService service = Robolectric.buildService(ForegroundService.class,
                new Intent(app, ForegroundService.class).putExtra("inputExtra", "Playing")).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Playing", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void startAppStartsOnlyWithAdsOnAndEnabled() {
        // Cleared so the asserts below show whether Rating started StartApp at all.
        StartAppSDK.appId = null;
        AdsUtils.STARTAPPID = "app-id";
        AdsUtils.MODE_NO_ADS = AdsUtils.enable_startapp = true;
        open(Rating.class, null);
        AdsUtils.MODE_NO_ADS = AdsUtils.enable_startapp = false;
        open(Rating.class, null);
        // Neither no-ads mode nor a disabled StartApp lets Rating set the app id.
        assertNull(StartAppSDK.appId);

        AdsUtils.enable_startapp = true;
        // Reset so the assert below proves that Rating set both flags itself.
        StartAppAd.splashDisabled = StartAppSDK.testAdsEnabled = false;
        open(Rating.class, null);
        assertEquals("app-id", StartAppSDK.appId);
        assertTrue(StartAppAd.splashDisabled && StartAppSDK.testAdsEnabled);
    }
}

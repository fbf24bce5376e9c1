/*
 * Splash screen that refreshes the shared ad and app settings from a remote JSON and then hands
 * over to Rating. onCreate calls JSON_ON_OFF first: with a connection, GetStatus downloads and
 * parses URL_JSON off the main thread and opens Rating when done; without one, Rating opens at
 * once. The ad SDKs are initialised and the layout is set afterwards, even though Rating may
 * already have been started.
 */
package com.brinotor.developer;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.andromob.webview.R;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.brinotor.ads.AdsUtils.*;

public class SplashFirst extends NewActivity {
    /**
     * The log tag is taken from Rating's class name, so these log lines appear under Rating.
     */
    private final String TAG = Rating.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; it only checks connectivity and starts work, and neither
        // step needs the layout.
        JSON_ON_OFF();
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this);
        AudienceNetworkInitializeHelper.initialize(this);
        AdSettings.setTestMode(MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

        setContentView(R.layout.activity_splash_first);

        TextView txthpk = findViewById(R.id.txthpk);
        txthpk.setText(HPK_ALIENDROID);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void JSON_ON_OFF(){
        if (checkConnectivity()) {
            new GetStatus().execute();
        } else {
            // With no connection, nothing is fetched and Rating opens with the earlier values.
            Pindah_rating();
        }
    }



    private boolean checkConnectivity() {
        // Returns false when there is no active network, or when that network is not connected or
        // not available; otherwise it returns true.
        boolean enabled = true;

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if ((networkInfo == null) || !networkInfo.isConnected() || !networkInfo.isAvailable()) {
            enabled = false;
        }

        return enabled;
    }

    public void Pindah_rating(){
        Intent intent = new Intent(SplashFirst.this, Rating.class);
        startActivity(intent);
        // finish removes the splash, so pressing Back in Rating does not return here.
        finish();
    }

    private class GetStatus extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // A null response skips parsing, and Rating then opens with the earlier values.
            String jsonStr = sh.makeServiceCall(URL_JSON);
            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);


                    // Settings live in the array "redirect", and each element overwrites the same
                    // static fields: with two elements the second one's values win, and an empty
                    // array changes nothing.
                    JSONArray redirect = jsonObj.getJSONArray("redirect");

                    for (int i = 0; i < redirect.length(); i++) {
                        JSONObject c = redirect.getJSONObject(i);
                        // getString and getBoolean throw JSONException on a missing or mistyped
                        // key, so fields assigned before that key keep their new values and those
                        // after it keep their old ones.
                        HOMEURL = c.getString("url_utama");
                        Json_popup_Wait = c.getString("json_popup_wait");
                        MODE_NO_ADS = c.getBoolean("mode_no_ads");
                        MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL = c.getBoolean("mode_tes_iklan_fan_admob_startapp_appdodeal");
                        Mode_offline_mp3 = c.getBoolean("mode_offline_mp3");
                        Enable_Sticky_Notification = c.getBoolean("enable_sticky_notification");
                        enable_startapp = c.getBoolean("enable_strap");
                        enable_startapp_SplashScreen = c.getBoolean("enable_strap_Splah");
                        ads_on_exit_dialog = c.getBoolean("ads_on_exit_dialog");
                        Exit_Popup_Dialog = c.getString("exit_popup_dialog");
                        Rate_Button = c.getString("rate_button");
                        Later_Button = c.getString("later_button");
                        enable_Share_button = c.getBoolean("enable_Share_button");
                        Share_TXT = c.getString("Share_TXT");
                        More_Button = c.getString("more_button");
                        Url_More_Apps = c.getString("url_more_apps");
                        PENGATURAN_IKLAN = c.getString("pengaturan_iklan");
                        // inter_count is read with getInt, which also accepts a numeric string.
                        INTERS_COUNT_WEB = c.getInt("inter_count");
                        STARTAPPID = c.getString("startapp");
                        APPODEAL_APP_ID = c.getString("appodeal_app_id");
                        MOPUB_BANNER = c.getString("mopub_banner");
                        MOPUB_INTERSTITIAL = c.getString("mopub_interstitial");
                        MOPUB_NATIVE = c.getString("mopub_native");


                        BANNERID = c.getString("bannerid");
                        INTER = c.getString("interid");
                        ADMOB_NATIV = c.getString("nativeid");
                        HPK_ALIENDROID = c.getString("hpk_alien");
                        HPK_ADMOB1 = c.getString("hpkadmob1");
                        HPK_ADMOB2 = c.getString("hpkadmob2");
                        HPK_ADMOB3 = c.getString("hpkadmob3");
                        HPK_ADMOB4 = c.getString("hpkadmob4");
                        HPK_ADMOB5 = c.getString("hpkadmob5");

                        FAN_BANNER = c.getString("fan_banner");

                        FAN_INTER = c.getString("fan_inter");
                        FAN_NATIVE = c.getString("fan_native");
                    }


                } catch (final JSONException e) {
                    // A parse error is only logged; control still reaches Pindah_rating below.
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                }
            } else {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }
            // Reached on every path, so Rating opens after a successful parse, a parse error or a
            // null response; the call is made from the background thread.
            Pindah_rating();
            return null;
        }

    }

}

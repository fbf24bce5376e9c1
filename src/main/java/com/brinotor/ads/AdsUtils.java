/*
 * Holds the app's settings as public static fields with no accessors, so any class may read or
 * overwrite them at any time, and a value stays until the next write. The screens read these
 * fields directly, and the tests assign them directly too.
 */
package com.brinotor.ads;

/**
 * The app's settings. They start at these defaults; SplashFirst overwrites them from the settings
 * file that URL_JSON names.
 */
public class AdsUtils {
    public static String URL_JSON = "http://localhost:8080/settings.json";
    public static String HOMEURL = "https://www.google.com";
    public static String Json_popup_Wait = "Please wait...";
    public static String Mode_No_Ads_true = "Ads are turned off.";
    /**
     * When true, NewActivity.request_hybrid_Interstitial creates neither ad object, so
     * show_hybrid_interstitial finds both null and shows nothing.
     */
    public static boolean MODE_NO_ADS = false;
    /**
     * When true, the AdMob interstitial uses the fixed unit id written in NewActivity instead of
     * INTER.
     */
    public static boolean MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPODEAL = true;
    public static boolean Mode_offline_mp3 = false, Enable_Sticky_Notification = false;
    public static boolean enable_startapp = false, enable_startapp_SplashScreen = false;
    public static boolean ads_on_exit_dialog = false, enable_Share_button = false;
    public static String Exit_Popup_Dialog = "Do you want to exit?";
    public static String Rate_Button = "Rate", Later_Button = "Later", More_Button = "More";
    public static String Share_TXT = "", Url_More_Apps = "";
    public static String PENGATURAN_IKLAN = "1";
    public static int INTERS_COUNT_WEB = 3;
    public static String STARTAPPID = "", APPODEAL_APP_ID = "";
    public static String MOPUB_BANNER = "", MOPUB_INTERSTITIAL = "", MOPUB_NATIVE = "";
    public static String BANNERID = "", INTER = "", ADMOB_NATIV = "";
    public static String HPK_ALIENDROID = "";
    public static String HPK_ADMOB1 = "", HPK_ADMOB2 = "", HPK_ADMOB3 = "", HPK_ADMOB4 = "", HPK_ADMOB5 = "";
    public static String FAN_BANNER = "", FAN_INTER = "", FAN_NATIVE = "";
}

package com.brinotor.developer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.andromob.webview.R;
import com.brinotor.ads.AdsUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start share: the settings and the ad stand-ins put back after each run, a
 * settings file served on loopback, and activities started as Android starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    /**
     * Ids of every native ad container in Rating's layout. Start reports the visible one, and
     * NativeAdTest checks that none is visible.
     */
    static final int[] AD_CONTAINERS = {R.id.iklannative, R.id.native_ad_container, R.id.mopub_container,
            R.id.appodeal_container, R.id.startapp_container};
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * AdsUtils holds static state, so without this restore one test's settings would leak into the
     * next.
     */
    private final Map<Field, Object> settings = new HashMap<>();
    private HttpServer server;

    @Before
    public void saveSettings() throws Exception {
        // getFields returns only public fields, which covers every AdsUtils setting.
        for (Field field : AdsUtils.class.getFields())
            settings.put(field, field.get(null));
    }

    @After
    public void restoreSettings() throws Exception {
        for (Map.Entry<Field, Object> entry : settings.entrySet())
            entry.getKey().set(null, entry.getValue());
        // Ads still queued for loaders must not reach the next test.
        StandInAds.clear();
        // The server is null when a test served no settings.
        if (server != null)
            server.stop(0);
    }

    /** Serves body as /settings.json on loopback and points URL_JSON at it. */
    void serveSettings(byte[] body) throws Exception {
        // Port 0 lets the system pick a free port. Binding to loopback keeps the server local.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/settings.json", exchange -> {
            // The length is a byte count, which is why the body is passed as bytes rather than
            // text.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The chosen port is read back from the server because 0 was requested.
        AdsUtils.URL_JSON = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings.json";
    }

    /** Starts the manifest's launcher activity, and waits up to 10 s for it to finish. */
    Activity launch() throws Exception {
        // Taking the launcher entry from the manifest means the run starts whatever activity the
        // manifest names.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // 100 passes of 100 ms make the 10 s. Idling each pass runs what background work posted to
        // the main thread. It returns unfinished after that, and callers check.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Starts an activity and runs what it posted. */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before the posted work runs.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the app asked for last. */
    <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity consumes the request. With none pending, the activity gets a null
        // intent.
        return open(type, shadowOf(app).getNextStartedActivity());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The tests pass true for a StartApp app ad, which shows "Install", and false otherwise.
     */
    static void give(Class<?> loader, String title, boolean app) {
        StandInAds.giveNextLoad(loader, new StandInAds.Ad(title, "Ad text", "Go", null, app));
    }
}

package com.brinotor.developer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start share: the app's settings put back after each run, a settings file
 * served on loopback, and the app started from the manifest's launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    private final Map<Field, Object> settings = new HashMap<>();
    private HttpServer server;

    @Before
    public void saveSettings() throws Exception {
        for (Field field : AdsUtils.class.getFields())
            settings.put(field, field.get(null));
    }

    @After
    public void restoreSettings() throws Exception {
        for (Map.Entry<Field, Object> entry : settings.entrySet())
            entry.getKey().set(null, entry.getValue());
        if (server != null)
            server.stop(0);
    }

    /** Serves body as /settings.json on loopback and points URL_JSON at it. */
    void serveSettings(byte[] body) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/settings.json", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AdsUtils.URL_JSON = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings.json";
    }

    /** Starts the manifest's launcher activity as Android does, and waits up to 10 s for it to finish. */
    Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Starts the activity that the app asked for last, as Android does, and runs what it posted. */
    <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}

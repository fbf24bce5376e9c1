/*
 * Tests how the settings file reaches the Rating screen: SplashFirst reads the served settings
 * into AdsUtils, then opens Rating, which shows HPK_ALIENDROID in its txthpk view. A file that
 * fails to parse, or no network at all, still ends with SplashFirst finishing and Rating opening.
 */
package com.brinotor.developer;

import android.net.ConnectivityManager;

import com.andromob.webview.R;
import com.brinotor.ads.AdsUtils;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppRun {
    @Test
    public void servedSettingsReachRating() throws Exception {
        // The relative path is resolved against the directory the tests run in.
        String json = new String(Files.readAllBytes(Paths.get("settings.json")), StandardCharsets.UTF_8);
        // Swaps one quoted value so the text on screen can only come from the served copy, not
        // from a default.
        serveSettings(json.replace("\"Version 1.0\"", "\"Served HPK\"").getBytes(StandardCharsets.UTF_8));

        assertTrue(launch() instanceof SplashFirst);
        assertEquals("Served HPK", text(next(Rating.class), R.id.txthpk));
    }

    @Test
    public void brokenSettingsKeepEarlierValuesAndOpenRating() throws Exception {
        AdsUtils.HPK_ALIENDROID = "Earlier";
        // The JSON stops mid-object, so parsing fails and AdsUtils keeps the value set above.
        serveSettings("{\"redirect\": [{\"hpk_alien\": ".getBytes(StandardCharsets.UTF_8));

        assertTrue(launch().isFinishing());
        assertEquals("Earlier", text(next(Rating.class), R.id.txthpk));
    }

    @Test
    public void noNetworkOpensRating() throws Exception {
        // With no active network, SplashFirst finishes and starts Rating without any served
        // settings.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        assertTrue(open(SplashFirst.class, null).isFinishing());
        assertEquals(Rating.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

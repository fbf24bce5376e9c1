package com.brinotor.developer;

import android.widget.TextView;

import com.andromob.webview.R;
import com.brinotor.ads.AdsUtils;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends AppRun {
    @Test
    public void servedSettingsReachRating() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("settings.json")), StandardCharsets.UTF_8);
        serveSettings(json.replace("\"Version 1.0\"", "\"Served HPK\"").getBytes(StandardCharsets.UTF_8));

        assertTrue(launch() instanceof SplashFirst);
        assertEquals("Served HPK", AdsUtils.HPK_ALIENDROID);
        Rating rating = next(Rating.class);
        assertEquals("Served HPK", ((TextView) rating.findViewById(R.id.txthpk)).getText().toString());
    }
}

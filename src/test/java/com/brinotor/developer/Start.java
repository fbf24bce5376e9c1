package com.brinotor.developer;

import android.app.Activity;

import com.andromob.webview.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (not one of the tests): serves settings.json on loopback, launches the app from
 * its launcher entry, follows it to Rating and prints what the screens show.
 */
public class Start extends AppRun {
    @Test
    public void run() throws Exception {
        // The file is read from the working directory and served unchanged.
        serveSettings(Files.readAllBytes(Paths.get("settings.json")));
        Activity splash = launch();
        System.out.println(splash.getClass().getSimpleName() + " shows: " + text(splash, R.id.txthpk));
        // Throwing makes the run fail when the splash did not hand over to Rating.
        if (!splash.isFinishing())
            throw new AssertionError("the splash screen did not move on");
        Rating rating = next(Rating.class);
        System.out.println("Rating shows: " + text(rating, R.id.txthpk));
        System.out.println("Wait popup: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        String shown = "none";
        // If several containers were visible, only the last one is reported.
        for (int id : AD_CONTAINERS)
            if (visible(rating, id))
                shown = rating.getResources().getResourceEntryName(id);
        System.out.println("Visible ad container: " + shown);
    }
}

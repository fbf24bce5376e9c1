package com.brinotor.developer;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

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
        serveSettings(Files.readAllBytes(Paths.get("settings.json")));
        Activity splash = launch();
        System.out.println(splash.getClass().getSimpleName() + " shows: " + text(splash, R.id.txthpk));
        if (!splash.isFinishing())
            throw new AssertionError("the splash screen did not move on");
        Rating rating = next(Rating.class);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Rating shows: " + text(rating, R.id.txthpk));
        System.out.println("Wait popup: " + shadowOf(popup).getMessage());
        String[] names = {"iklannative", "native_ad_container", "mopub_container", "appodeal_container", "startapp_container"};
        int[] ids = {R.id.iklannative, R.id.native_ad_container, R.id.mopub_container, R.id.appodeal_container, R.id.startapp_container};
        String shown = "none";
        for (int i = 0; i < ids.length; i++)
            if (rating.findViewById(ids[i]).getVisibility() == View.VISIBLE)
                shown = names[i];
        System.out.println("Visible ad container: " + shown);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

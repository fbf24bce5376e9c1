package com.brinotor.developer;

import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** Fetches a URL with GET. */
public class HttpHandler {
    private static final String TAG = HttpHandler.class.getSimpleName();

    /** Returns the response body, or null when the request fails. */
    public String makeServiceCall(String reqUrl) {
        try (InputStream in = new URL(reqUrl).openConnection().getInputStream();
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // An empty body gives "", so null always means the request failed.
            return scanner.hasNext() ? scanner.next() : "";
        } catch (Exception e) {
            Log.e(TAG, "Request failed: " + e);
            return null;
        }
    }
}

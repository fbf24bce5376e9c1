package com.brinotor.developer;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import static com.brinotor.ads.AdsUtils.*;

/** Shows HOMEURL in a web view; links open inside the app. */
public class MainActivity extends NewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Without a WebViewClient, links would open in the browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // HOMEURL is read only here, so Mode_Offline_mp3 must run before this activity starts.
        webView.loadUrl(HOMEURL);
    }
}

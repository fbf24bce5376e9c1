// Stand-in for MoPub: only the members this project calls.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    /** Calls the listener on the main thread once the SDK is ready. */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // The configuration is ignored here, unlike MoPub, which reads its ad unit ID.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}

// Stand-in for StartApp: only the members this project calls.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
}

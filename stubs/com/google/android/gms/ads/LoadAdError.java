// Stand-in for AdMob: only the members this project calls.
package com.google.android.gms.ads;

public class LoadAdError {
}

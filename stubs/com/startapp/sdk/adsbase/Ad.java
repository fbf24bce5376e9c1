// Stand-in for StartApp: only the members this project calls.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}

// Stand-in for MoPub: only the members this project calls.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}

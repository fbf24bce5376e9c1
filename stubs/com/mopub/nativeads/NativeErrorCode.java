// Stand-in for MoPub: only the members this project calls.
package com.mopub.nativeads;

public enum NativeErrorCode { NETWORK_NO_FILL }

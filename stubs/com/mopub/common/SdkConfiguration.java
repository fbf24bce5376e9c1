// Stand-in for MoPub: only the members this project calls.
package com.mopub.common;

public class SdkConfiguration {
    public static class Builder {
        /**
         * The ad unit ID and the legitimate-interest flag are not kept, unlike MoPub.
         */
        public Builder(String adUnitId) {}

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}

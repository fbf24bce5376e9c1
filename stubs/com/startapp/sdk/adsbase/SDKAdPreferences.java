// Stand-in for StartApp: only the members this project calls.
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
    public enum Gender { MALE }

    /**
     * Age and gender are not kept.
     */
    public SDKAdPreferences setAge(int age) {
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        return this;
    }
}

// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): only what this app calls.
package com.facebook.ads;

public class AdSettings {

    /**
     * Stand-in ads are never real, so a test device changes nothing.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}

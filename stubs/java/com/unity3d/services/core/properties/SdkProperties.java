// Stand-in for Unity Ads (ad service, not rebuilt): only what this app calls.
package com.unity3d.services.core.properties;

public class SdkProperties {

    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        SdkProperties.initialized = initialized;
    }
}

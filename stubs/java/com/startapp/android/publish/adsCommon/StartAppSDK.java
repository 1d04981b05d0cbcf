// Stand-in for the StartApp SDK (ad service, not rebuilt): only what this app calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    static String appId;

    public static void init(Context context, String accountId, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}

// Stand-in for Unity Ads (ad service, not rebuilt): only what this app calls.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.services.core.properties.SdkProperties;

import adstandin.StandIn;

/**
 * Show only logs, then reports start and a COMPLETED finish at once, unlike Unity Ads, which plays
 * an ad first; testMode is ignored.
 */
public class UnityAds {

    public enum FinishState {ERROR, SKIPPED, COMPLETED}

    public enum UnityAdsError {NOT_INITIALIZED}

    private static Context context;
    private static IUnityAdsListener listener;
    private static String gameId;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.context = activity.getApplicationContext();
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
        SdkProperties.setInitialized(true);
    }

    public static boolean isReady(String placementId) {
        return SdkProperties.isInitialized() && StandIn.online(context);
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, placementId + " is not ready");
            return;
        }
        Log.i("UnityAds", "shown: " + gameId + "/" + placementId);
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}

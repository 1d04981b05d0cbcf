// Stand-in for the StartApp SDK (ad service, not rebuilt): only what this app calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import adstandin.StandIn;

/**
 * Readiness here comes only from StandIn.online, checked in a delayed callback; showAd just logs,
 * unlike the real SDK, which displays an ad.
 */
public class StartAppAd extends Ad {

    private final Context context;
    private boolean ready;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(final AdEventListener listener) {
        StandIn.later(new Runnable() {
            @Override
            public void run() {
                ready = StandIn.online(context);
                if (ready) {
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        if (ready) {
            Log.i("StartApp", "interstitial shown: " + StartAppSDK.appId);
        }
        return ready;
    }
}

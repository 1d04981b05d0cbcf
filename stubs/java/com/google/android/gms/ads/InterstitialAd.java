// Stand-in for Google Mobile Ads (ad service, not rebuilt): only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import adstandin.StandIn;

public class InterstitialAd {

    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers later, so a listener set just after the call still hears it.
     */
    public void loadAd(AdRequest adRequest) {
        StandIn.later(new Runnable() {
            @Override
            public void run() {
                loaded = StandIn.online(context);
                if (adListener == null) {
                    return;
                }
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public void show() {
        if (loaded) {
            Log.i("AdMob", "interstitial shown: " + adUnitId);
            adListener.onAdOpened();
        }
    }
}

// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): only what this app calls.
package com.facebook.ads;

import android.content.Context;

import adstandin.StandIn;

/**
 * What both ad kinds share: the load config with its listener, and a load that answers later,
 * loaded when online and with onError when not.
 */
public abstract class LoadableAd<L extends AdListener> implements Ad {

    final Context context;
    final String placementId;
    L listener;
    boolean loaded;

    LoadableAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        StandIn.later(new Runnable() {
            @Override
            public void run() {
                if (StandIn.online(context)) {
                    loaded = true;
                    listener.onAdLoaded(LoadableAd.this);
                } else {
                    listener.onError(LoadableAd.this, new AdError());
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public class LoadConfig {
        L listener;

        public LoadConfig withAdListener(L adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}

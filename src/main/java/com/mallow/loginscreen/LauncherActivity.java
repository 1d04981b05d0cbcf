package com.mallow.loginscreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.fenneno.bankmanager.MenuScreen;
import com.fenneno.utility.JsonParsing;
import com.jalrera.com.AdUtility;

/**
 * Start screen. Stores the ad and update config from assets/add.txt, starts loading the native ad
 * that the other screens share, then opens MenuScreen.
 */
public class LauncherActivity extends AppCompatActivity {

    /**
     * The native ad shared by all screens; each screen reuses it once loaded.
     */
    public static NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saveboolean.save_AdsJson(this, JsonParsing.parser_json_From_assect(this).toString());

        nativeAd = new NativeAd(this, AdUtility.FacebookNativeAdUnderID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        startActivity(new Intent(this, MenuScreen.class));
        finish();
    }
}

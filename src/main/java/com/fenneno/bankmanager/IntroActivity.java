/*
 * Landing screen for one operator, picked by the "POS" extra. Two buttons open CallDetailsActivity
 * or SimcardenqunumberActivity, and every second press across both buttons first calls
 * MenuScreen.full_add. Below them runs a native-ad cycle: each resume with a network connection
 * either reuses the loaded ad in the shared static LauncherActivity.nativeAd or starts a new load.
 * inflateAd binds the ad and swaps out the loading image after 500 ms.
 */
package com.fenneno.bankmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrera.com.AdUtility;
import com.fenneno.utility.ActionbarUtility;
import com.fenneno.utility.FontUtility;
import com.fenneno.utility.RateShare;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.mallow.calldetailsofanynumber.R;
import com.mallow.loginscreen.LauncherActivity;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {

    Button getcalldetailsbtn,simcardenqrybtn;
    String networkname = "";
    /**
     * addcount is shared by both buttons, so presses on either count toward the same pair.
     */
    int pos,addcount=0;
    RelativeLayout adlayout;
    FrameLayout admobadlayout;
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    public static boolean IsAdmobAds = false,IsFacebook=false;
    ImageView LodingImage;
    static boolean IscallOneTime=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introactivitylayout);
        ActionbarUtility.Statusbarcolor(IntroActivity.this);
        ActionbarUtility.HideActionBar(getSupportActionBar());

        getcalldetailsbtn = findViewById(R.id.gcd);
        simcardenqrybtn = findViewById(R.id.sce);
        // Missing extras leave networkname and pos at their field defaults, and those defaults are
        // passed on unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            networkname = extras.getString("NETWORKNAME");
            pos = extras.getInt("POS");
        }
        getcalldetailsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first press addcount becomes 1 and the screen only navigates. On the
                // second it reaches 2, resets to 0 and calls MenuScreen.full_add before starting
                // the next activity. The count is per instance, so it restarts when the activity
                // is recreated.
                addcount++;
                if(addcount == 2){
                    addcount =0;
                    MenuScreen.full_add(IntroActivity.this);
                }
                Intent in=new Intent(IntroActivity.this,CallDetailsActivity.class);
                in.putExtra("NETWORKNAME",networkname);
                // Both keys match the ones CallDetailsActivity reads in its onCreate.
                in.putExtra("POS",pos);
                startActivity(in);
            }
        });

        simcardenqrybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addcount++;
                if(addcount == 2){
                    addcount =0;
                    MenuScreen.full_add(IntroActivity.this);
                }
                Intent in=new Intent(IntroActivity.this,SimcardenqunumberActivity.class);
                // Only the position is passed to this screen; no NETWORKNAME extra goes with it.
                in.putExtra("POS",pos);
                startActivity(in);
            }
        });

        actionbartext();

        // Starting state: the ad area is visible, but only the loading image shows until inflateAd
        // reveals the ad container.
        adlayout = findViewById(R.id.adlayout);
        adlayout.setVisibility(View.VISIBLE);
        admobadlayout = findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);
        LodingImage = findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.VISIBLE);



    }
    /**
     * Puts the operator name in the header and wires the back arrow to onBackPressed.
     */
    private void actionbartext() {
        TextView name = findViewById(R.id.bnametextview);
        ImageView backbtn = findViewById(R.id.backbutton);
        name.setText(networkname);
        name.setTypeface(FontUtility.getArialRegular());
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the ad each time the user comes back from either screen
        // opened by the buttons.
        callNativeAds();
    }
    private void callNativeAds() {
        // Offline, no request is made, and the loading image stays.
        if(RateShare.isNetworkAvaliable(IntroActivity.this,false)){
            showNativeAd();
        }
    }
    private void showNativeAd() {
        // A blank ad layout fills the container while a load is pending; inflateAd replaces it.
        adView = (LinearLayout) LayoutInflater.from(IntroActivity.this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        // Takes the reuse branch only for an ad that has finished loading. A shared ad that is
        // still loading, or null, leads to a new load instead.
        if(LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()){
            LauncherActivity.nativeAd.unregisterView();
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.downloadMedia();
            inflateAd(LauncherActivity.nativeAd,IntroActivity.this);
        }else{
            fb_nativeadload();
        }
    }
    private void fb_nativeadload(){
        // Overwrites the shared field right away, so a screen resumed meanwhile also sees this
        // unloaded ad and starts its own load.
        LauncherActivity.nativeAd =new NativeAd(IntroActivity.this, AdUtility.FacebookNativeAdUnderID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Failures are ignored, leaving the loading image in place.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Ignores a callback for an ad that is no longer the one in the shared field, such
                // as after a click cleared it and a newer load started.
                if (LauncherActivity.nativeAd == null || LauncherActivity.nativeAd != ad) {
                    return;
                }
                LauncherActivity.nativeAd.unregisterView();
                inflateAd(LauncherActivity.nativeAd,IntroActivity.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // After a click, the shared ad is cleared and the loading state restored.
                // callNativeAds then loads a new ad, because nativeAd is null.
                admobadlayout.setVisibility(View.GONE);
                nativeAdLayout.setVisibility(View.GONE);
                LodingImage.setVisibility(View.VISIBLE);
                LauncherActivity.nativeAd =null;
                callNativeAds();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Registers the AdUtility.hashid device for test ads before the request is built.
        AdSettings.addTestDevice(AdUtility.hashid);
        LauncherActivity.nativeAd.loadAd(
                LauncherActivity.nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
    /**
     * Binds the ad's advertiser name, body, call to action and sponsored label into a new copy of
     * nativeaddlayout. It registers four clickable views, then reveals the container after 500 ms.
     */
    public void inflateAd(NativeAd nativeAd, Context context) {
        // A NullPointerException anywhere below ends the binding before the reveal is posted, so
        // the loading image stays visible.
        try {
            // Unregister last ad
            LauncherActivity.nativeAd.unregisterView();
            adView = (LinearLayout) LayoutInflater.from(IntroActivity.this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The ad-choices icon is tied to this ad and to nativeAdLayout, then placed alone at
            // index 0 of a cleared container.
            AdOptionsView adOptionsView = new AdOptionsView(IntroActivity.this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView nativeAdIcon = adView.findViewById(R.id.adicon);
            TextView nativeAdTitle = adView.findViewById(R.id.title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.textView1);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdBodyText());
            // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdMedia);
            // Taps on the media, icon, title and call-to-action button count as ad clicks; the
            // body text and sponsored label do not.
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            adlayout.setVisibility(View.VISIBLE);
            // Handler() uses the calling thread's Looper; after 500 ms it shows the ad container
            // and hides the loading image.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    admobadlayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.GONE);
                }
            }, 500);


        }catch (NullPointerException e){

        }
    }
}

/*
 * Shows one operator's details, chosen by the "POS" extra. Two tappable links are built from the
 * DataUtility arrays at that index, its icon appears twice, and the header shows the "NETWORKNAME"
 * extra. Below this sits a native ad that starts hidden behind a loading image. On each resume
 * with a network connection, it either reuses the loaded ad held in the static
 * LauncherActivity.nativeAd, which other screens share, or starts a new load. Both paths end in
 * inflateAd, which binds the ad into a fresh layout and reveals it after 500 ms. A click on the ad
 * drops the shared ad and loads another.
 */
package com.fenneno.bankmanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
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
import com.fenneno.utility.DataUtility;
import com.fenneno.utility.FontUtility;
import com.fenneno.utility.RateShare;
import com.fenneno.utility.ScreenDimension;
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

public class CallDetailsActivity extends AppCompatActivity {

    TextView officalwebsitetext,ifnotregistertext;
    ImageView simcardimag1,simcardimag2;
    RelativeLayout btnlayout;
    String networkname = "";
    int possition = 0,addcount=0;
    RelativeLayout adlayout;
    FrameLayout admobadlayout;
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    ImageView LodingImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_details_layout);
        ActionbarUtility.Statusbarcolor(CallDetailsActivity.this);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        // Without extras, networkname and possition keep their field defaults, so index 0 of every
        // array is shown.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            networkname = extras.getString("NETWORKNAME");
            possition = extras.getInt("POS");
        }
        officalwebsitetext = findViewById(R.id.networklink);
        ifnotregistertext = findViewById(R.id.ifnotregister);
        simcardimag1 = findViewById(R.id.nicon);
        simcardimag2 = findViewById(R.id.nicon2);
        btnlayout = findViewById(R.id.btnlayout);
        // button area takes 98% of the screen width
        int width = ScreenDimension.getWidth(CallDetailsActivity.this);
        int percentage_of_width = 98;
        // Float division: for a width of 1080, 1080/100f * 98 = 1058.4, cut to 1058.
        float f = (width/100f) * percentage_of_width;
        btnlayout.getLayoutParams().width = (int) f;

        // The anchor text is operatername and the target is officialweblink at the same index.
        // DataUtility.officialweblink, not_registerlink, operatername and
        // UtilityMenuScreen.categoryicon must each have more than possition entries.
        Spanned offical =Html.fromHtml("<a href='"+DataUtility.officialweblink[possition]+"//'>"+DataUtility.operatername[possition]+"</a>");
        Spanned ifnotregister =Html.fromHtml("<a href='"+DataUtility.not_registerlink[possition]+"//'>"+DataUtility.operatername[possition]+"</a>");
        officalwebsitetext.setText(offical);
        ifnotregistertext.setText(ifnotregister);
        simcardimag1.setImageResource(UtilityMenuScreen.categoryicon[possition]);
        simcardimag2.setImageResource(UtilityMenuScreen.categoryicon[possition]);
        // Without LinkMovementMethod the anchors inside the Spanned text would display but not
        // respond to taps.
        officalwebsitetext.setMovementMethod(LinkMovementMethod.getInstance());
        ifnotregistertext.setMovementMethod(LinkMovementMethod.getInstance());
        actionbartext();

        adlayout = findViewById(R.id.adlayout);
        // Sets the starting state: the ad area is visible, but only the loading image shows in it
        // until inflateAd swaps in nativeAdLayout.
        adlayout.setVisibility(View.VISIBLE);
        admobadlayout = findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);
        LodingImage = findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.VISIBLE);
    }
    /**
     * Sets up the header: the title shows the operator name, and the back arrow behaves like the
     * system back key.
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
        // Running on every resume means that returning from another activity rebinds the shared ad
        // or loads a new one.
        callNativeAds();
    }
    private void callNativeAds() {
        // With no network nothing is requested, and the loading image stays.
        if(RateShare.isNetworkAvaliable(CallDetailsActivity.this,false)){
            showNativeAd();
        }
    }
    private void showNativeAd() {
        // Puts a blank copy of the ad layout in place first, so the container holds a view while
        // loading; inflateAd later replaces it.
        adView = (LinearLayout) LayoutInflater.from(CallDetailsActivity.this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        // Reuses an ad already loaded elsewhere. unregisterView detaches it from the views of the
        // screen that last registered it, so it can be registered here.
        if(LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()){
            LauncherActivity.nativeAd.unregisterView();
            // Marks the AdUtility.hashid device for test ads before the shared ad is used.
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.downloadMedia();
            inflateAd(LauncherActivity.nativeAd,CallDetailsActivity.this);
        }else{
            fb_nativeadload();
        }
    }
    private void fb_nativeadload(){
        // The shared field is replaced at once, so any other screen now sees this new ad, which
        // reports isAdLoaded false until its load completes.
        LauncherActivity.nativeAd =new NativeAd(CallDetailsActivity.this, AdUtility.FacebookNativeAdUnderID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Load errors are ignored, and the loading image stays on screen.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Drops the callback when the shared field no longer holds this ad, for example
                // after a click cleared it and a newer load began.
                if (LauncherActivity.nativeAd == null || LauncherActivity.nativeAd != ad) {
                    return;
                }
                LauncherActivity.nativeAd.unregisterView();
                inflateAd(LauncherActivity.nativeAd,CallDetailsActivity.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Restores the loading state and clears the shared ad. With nativeAd null,
                // callNativeAds then takes the load branch and fetches a fresh ad.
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
        AdSettings.addTestDevice(AdUtility.hashid);
        // The listener is attached through the load config; loadAd returns before the ad arrives,
        // and the UI is updated only in onAdLoaded.
        LauncherActivity.nativeAd.loadAd(
                LauncherActivity.nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
    /**
     * Fills a fresh copy of nativeaddlayout with the ad's advertiser name, body text, call to
     * action and sponsored label. It registers the icon, call-to-action button, title and media as
     * clickable, then schedules the reveal.
     */
    public void inflateAd(NativeAd nativeAd, Context context) {
        // Everything below runs inside a catch of NullPointerException, so a missing view or a
        // null shared ad stops the binding before the 500 ms reveal is posted, and the loading
        // image stays.
        try {
            // Unregister last ad
            LauncherActivity.nativeAd.unregisterView();
            adView = (LinearLayout) LayoutInflater.from(CallDetailsActivity.this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(CallDetailsActivity.this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));
            // Clearing the container before adding at index 0 keeps repeated binds from stacking
            // several ad-choices icons.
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
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdMedia);
            // Only the four views in clickableViews trigger the ad click; the body text and
            // sponsored label do not.
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            adlayout.setVisibility(View.VISIBLE);
            // Handler() binds to the calling thread's Looper. After 500 ms the container is shown
            // and the loading image is hidden.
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

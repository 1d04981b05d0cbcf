/*
 * Shows the list of entries for one category, chosen by the "POS" extra, with a native ad slot
 * below it. onCreate reads the index into po, sizes the header image and the list from the screen
 * width, builds the adapter and the title from po, and starts with only the loading image visible
 * in the ad area. Each onResume, when the network check passes, showNativeAd reuses the ad held in
 * the static LauncherActivity.nativeAd field if it has loaded, or starts a new load whose listener
 * calls inflateAd. inflateAd binds the ad into a fresh layout and, 500 ms later, shows it in place
 * of the loading image.
 */
package com.fenneno.bankmanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrera.com.AdUtility;
import com.fenneno.utility.ActionbarUtility;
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

/**
 * Acts as the adapter's row click listener, so row taps arrive at onNumberClick.
 */
public class SimcardenqunumberActivity extends AppCompatActivity implements SimcardnumberAdpter.ViewHolder.ClickListener {
    RecyclerView recyclerView;
    SimcardnumberAdpter simcardnumberAdpter;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    ScrollView scrollView;
    ImageView actionbarimage;
    RelativeLayout adlayout;
    ImageView LodingImage;
    FrameLayout admobadlayout;
    public static boolean IsFacebook = false;
    public static boolean IsAdmobAds = false;
    int addcount = 0;

    /**
     * Bundle.getInt returns 0 for a missing key, and the field also stays 0 without extras. The
     * value indexes UtilityMenuScreen.categoryName and the adapter's data, so it must lie within
     * those arrays.
     */
    int po;

    static boolean IscallOneTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null and make the layout-param writes throw.
        setContentView(R.layout.schdulelayout);
        ActionbarUtility.Statusbarcolor(SimcardenqunumberActivity.this);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        actionbarimage = findViewById(R.id.upbg);
        // The multiplication runs first. A width of 1080 gives 1080 * 17 / 100 = 183 pixels.
        actionbarimage.getLayoutParams().height = (ScreenDimension.getWidth(SimcardenqunumberActivity.this)) * 17 / 100;
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.allbanklistrecyleview);
        // The same arithmetic applies here: 1080 * 98 / 100 = 1058 pixels.
        recyclerView.getLayoutParams().width = ((ScreenDimension.getWidth(SimcardenqunumberActivity.this)) * 98 / 100);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            po = bundle.getInt("POS");
        }
        // Both calls read po, so they must run after the extras have been read.
        CallSimcardnumberAdpter();
        actionbartext();
        // Initial ad state: the ad area shows only the loading image, and both ad containers stay
        // hidden until inflateAd's delayed task reveals the native one.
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
     * The activity is passed both as the context and as the row click listener. The layout manager
     * lays the rows out vertically.
     */
    public void CallSimcardnumberAdpter() {
        simcardnumberAdpter = new SimcardnumberAdpter(this, SimcardenqunumberActivity.this, po);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(simcardnumberAdpter);
    }

    private void actionbartext() {
        TextView name = findViewById(R.id.bnametextview);
        ImageView backbtn = findViewById(R.id.backbutton);
        name.setText(UtilityMenuScreen.categoryName[po]);
        name.setTypeface(FontUtility.getArialRegular());
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Receives the tapped row's adapter position, which can be RecyclerView.NO_POSITION; the body
     * takes no action.
     */
    @Override
    public void onNumberClick(final int position) {

    }

    /**
     * Runs on every resume, including the first one after onCreate, so returning to the screen
     * binds or reloads the ad again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        callNativeAds();
    }

    private void callNativeAds() {
        if (RateShare.isNetworkAvaliable(SimcardenqunumberActivity.this, false)) {
            showNativeAd();
        }
    }

    /**
     * First places an empty copy of the ad layout in the container. It then binds the shared ad
     * only when it exists and has finished loading; a null or still-loading ad is replaced by a
     * fresh load.
     */
    private void showNativeAd() {
        adView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.nativeaddlayout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        if (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()) {
            LauncherActivity.nativeAd.unregisterView();
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.downloadMedia();
            inflateAd(LauncherActivity.nativeAd, SimcardenqunumberActivity.this);
        } else {
            fb_nativeadload();
        }

    }

    /**
     * Overwrites the shared static ad before loading it. An earlier instance's late callbacks then
     * fail the identity check in onAdLoaded.
     */
    private void fb_nativeadload() {
        LauncherActivity.nativeAd = new NativeAd(SimcardenqunumberActivity.this, AdUtility.FacebookNativeAdUnderID);
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback from an ad that has since been replaced, or cleared by a
                // click.
                if (LauncherActivity.nativeAd == null || LauncherActivity.nativeAd != ad)
                    return;
                LauncherActivity.nativeAd.unregisterView();
                inflateAd(LauncherActivity.nativeAd, SimcardenqunumberActivity.this);
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                admobadlayout.setVisibility(View.GONE);
                nativeAdLayout.setVisibility(View.GONE);
                LodingImage.setVisibility(View.VISIBLE);
                // Clearing the shared reference makes showNativeAd skip the reuse branch and load
                // a new ad.
                LauncherActivity.nativeAd = null;
                callNativeAds();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };
        AdSettings.addTestDevice(AdUtility.hashid);
        LauncherActivity.nativeAd.loadAd(
                LauncherActivity.nativeAd
                        .buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * Replaces what showNativeAd placed in the container with a newly inflated layout and binds
     * the ad's texts, options icon and click targets. A NullPointerException anywhere in the
     * binding ends it silently and leaves the earlier visibility in place.
     */
    public void inflateAd(NativeAd nativeAd, Context context) {
        try {
            // Unregisters the shared static ad rather than the parameter; both callers pass that
            // same object.
            LauncherActivity.nativeAd.unregisterView();
            adView = (LinearLayout) LayoutInflater.from(this).inflate(
                    R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));
            // Clearing the choices container first leaves exactly one options view, however often
            // the ad is rebound.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView nativeAdIcon = adView.findViewById(R.id.adicon);
            TextView nativeAdTitle = adView.findViewById(R.id.title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView textView1 = adView.findViewById(R.id.textView1);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Setting the Text
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdBodyText());
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            textView1.setText(nativeAd.getSponsoredTranslation());
            // Only the icon, call-to-action, title and media react to clicks; the body and
            // sponsored texts are bound but are not clickable.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdMedia);
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            adlayout.setVisibility(View.VISIBLE);
            // Show the ad and hide the loading image after a short delay.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    admobadlayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.GONE);
                }
            }, 500);

        } catch (NullPointerException ne) {
        }
    }
}

/*
 * Shows a three-column grid of categories that opens an intro screen per category, and runs the
 * full-screen and native ads around it. A parsed JSON config picks which ad network serves
 * full-screen ads. A failed load may fall back once to a second, configured network. The static ad
 * methods and listeners share state through static fields, chiefly menuScreen and jsonParsing, so
 * onCreate must run before any of them is called. The same config also drives an update dialog,
 * which is forced or shown only on some launches.
 */
package com.fenneno.bankmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrera.com.AdUtility;
import com.fenneno.utility.ActionbarUtility;
import com.fenneno.utility.FontUtility;
import com.fenneno.utility.ForseUdateDialog;
import com.fenneno.utility.ImageSizeUtiliy;
import com.fenneno.utility.JsonParsing;
import com.fenneno.utility.LodingAdsDilog;
import com.fenneno.utility.RatePoup;
import com.fenneno.utility.RateShare;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.mallow.calldetailsofanynumber.R;
import com.mallow.loginscreen.LauncherActivity;
import com.mallow.loginscreen.Saveboolean;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MenuScreen extends AppCompatActivity implements AdpterMenuScreen.ViewHolder.ClickListener,IUnityAdsListener {



    RecyclerView recyclerView;
    /**
     * Set in onCreate. The static ad methods and their listeners reach the live screen only
     * through this field, so they need onCreate to have run first.
     */
    static public MenuScreen menuScreen;
    ImageView uperimage,moreoptionbutton;
    AdpterMenuScreen adpterMenuScreen;
    /**
     * Becomes true only in UpdateDilogCall, when the config's second field is F. Nothing resets
     * it, so onResume keeps reopening the dialog for this instance.
     */
    boolean ISforceupdate=false;
    ForseUdateDialog forseUdateDialog;

    ImageSizeUtiliy imageSizeUtiliy;

    /**
     * Each holds the latest interstitial for its network. A new request replaces it, and a load
     * failure sets it to null.
     */
    static public  com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    static public boolean IsAdmobAds,IsFacebook;

    /**
     * Allows one fallback per full_add call. full_add sets it, and the first failure handler that
     * sees it clears it before calling CallOnErrorFullAds, so a failing fallback does not start
     * another.
     */
    static boolean IsOnceErorFullAddCall;
    public static StartAppAd startAppAd;

    private NativeAdLayout nativeAdLayout;
    public static  InterstitialAd interstitialAd;

    /**
     * Created in onCreate. full_add and CallOnErrorFullAds read their network names from it.
     */
    static JsonParsing jsonParsing;
    /**
     * Counts category clicks since the last full-screen ad request.
     */
    int addcount=0;

    /**
     * The native ad layout most recently inflated into nativeAdLayout.
     */
    private LinearLayout adView;
    static boolean IscallOneTime=true;
    RelativeLayout adlayout;
    ImageView LodingImage;
    FrameLayout admobadlayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menuscreen);
        menuScreen=this;
        ActionbarUtility.Statusbarcolor(this);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        imageSizeUtiliy=new ImageSizeUtiliy();
        FontUtility.LoadFont_ArialRegular(this);
        recyclerView=findViewById(R.id.meurecyleview);
        uperimage=findViewById(R.id.upbg);
        moreoptionbutton=findViewById(R.id.moreoption);

        imageSizeUtiliy.uperimageSizeMenuScreen(this,uperimage);
        CategotyAdpterCall();

        moreoptionbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreOptionPoup(moreoptionbutton,MenuScreen.this);
            }
        });


        // The config is parsed before any ad is requested, so the native ad type is set globally
        // here.
        jsonParsing=new JsonParsing();
        jsonParsing.jsonparser(this);
        AdUtility.Nativeadtype=jsonParsing.getNativeAddType();

        // Starting state: the ad area is visible with only the loading image. Both ad containers
        // stay hidden until inflateAd swaps them in.
        adlayout=findViewById(R.id.adlayout);
        adlayout.setVisibility(View.VISIBLE);

        admobadlayout=findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);

        nativeAdLayout=findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);

        LodingImage=findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.VISIBLE);

        // StartApp is initialised here, before StartAppsFullADs can build an ad.
        StartAppSDK.init(this, AdUtility.StartAppAccountId, AdUtility.StartAppAppId, false);

        // Runs after menuScreen is assigned, because that field is passed to Unity as the
        // listener.
        intilizeUnityAd(this);

        // Must run before the check below, since it is what may set ISforceupdate. When an update
        // is forced, the rating popup is skipped.
        UpdateDilogCall();

        if(!ISforceupdate){
            RatePoup.ratepoup(this);
        }

    }


    /**
     * The activity is passed twice, as context and as click listener, so taps on grid items come
     * back to onItemClicked_Category.
     */
    private void  CategotyAdpterCall(){
        adpterMenuScreen =new AdpterMenuScreen(this,this);
        recyclerView.setAdapter(adpterMenuScreen);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }




    /**
     * Inflates the more-options menu and maps the rate, share and privacy items to RateShare. The
     * listener returns true for every item, including unmatched ones, so each click counts as
     * handled.
     */
    public void MoreOptionPoup(View v, final Activity activity) {
        PopupMenu popup = new PopupMenu(activity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.moreoption, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId()==R.id.rate){
                    RateShare.reteapp(activity);
                }else if(item.getItemId()==R.id.shareApp){
                    RateShare.shareapp(activity);
                }else if(item.getItemId()==R.id.pp){
                    RateShare.openprivacyPolice(activity);
                }
                return true;
            }
        });
        popup.show();
    }



    @Override
    public void onItemClicked_Category(int position) {



        // The intro screen gets the category name and its index from
        // UtilityMenuScreen.categoryName. It starts before any ad request, so the ad is loaded
        // over it.
        Intent intent=new Intent(this,IntroActivity.class);
        intent.putExtra("NETWORKNAME", UtilityMenuScreen.categoryName[position]);
        intent.putExtra("POS",position);
        startActivity(intent);


        // Show a full-screen ad on every second category click
        if(++addcount==2){
            // Example: clicks 1 and 2 bring the count to 1 and then 2. At 2 it resets to 0 and an
            // ad is requested, so click 4 is the next one to trigger.
            addcount=0;
            full_add(this);
        }



    }

    @Override
    protected void onResume() {
        super.onResume();
        // While an update is forced, the dialog is raised again on every resume that finds it
        // closed.
        if(ISforceupdate && (forseUdateDialog==null || !forseUdateDialog.isShowing())){
            UpdateDilogCall();
        }

        // Runs on every resume, and each load replaces the ad view in nativeAdLayout.
        callNativeAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * Parses its own fresh copy of the config. The local jsonParsing shadows the static field. If
     * a newer version exists and the update is not forced, the stored count goes 0, 1, 2, and the
     * dialog shows on the call that finds 2, which resets it. That is every third call. With no
     * newer version, the count runs 0, 1, 2, 3 and then resets to 0 without showing anything.
     */
    private void  UpdateDilogCall(){
        JsonParsing jsonParsing = new JsonParsing();
        jsonParsing.jsonparser(MenuScreen.this);
        String AppversioceCode=jsonParsing.getUpdateApp();

        // Format: "<versionCode>/<F for forced update>"
        String[] aryString = AppversioceCode.split("/");
        // The value must hold an integer, a slash and a second field, or parseInt or aryString[1]
        // throws. Example: "12/F" gives version 12 with a forced update.
        int versioncode= Integer.parseInt(aryString[0]);
        // If the package lookup fails, the current version stays 0. Then any positive config
        // version counts as newer.
        int appcurrentversioncode = 0;
        try {
            appcurrentversioncode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if(aryString[1].equalsIgnoreCase("F")){
            ISforceupdate=true;
        }


        if(versioncode>appcurrentversioncode && ISforceupdate==true){
            forseUdateDialog=new ForseUdateDialog(MenuScreen.this,ISforceupdate);
            // The no-title feature is requested before show(), because window features must be
            // requested before the dialog's content is installed.
            forseUdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            forseUdateDialog.show();
            // With a forced update the dialog is recreated on each call, and touching outside it
            // does not dismiss it.
            forseUdateDialog.setCanceledOnTouchOutside(false);
            forseUdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }else if(versioncode>appcurrentversioncode && Saveboolean.get_update_count(MenuScreen.this)==2){
            Saveboolean.saveUpdateCount(MenuScreen.this,0);
            forseUdateDialog=new ForseUdateDialog(MenuScreen.this,ISforceupdate);
            forseUdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            forseUdateDialog.show();
            forseUdateDialog.setCanceledOnTouchOutside(false);
            forseUdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }else if(Saveboolean.get_update_count(MenuScreen.this)>2){
            Saveboolean.saveUpdateCount(MenuScreen.this,0);
        }else{
            Saveboolean.saveUpdateCount(MenuScreen.this,Saveboolean.get_update_count(MenuScreen.this)+1);
        }

    }



    /**
     * Opens the one-fallback window, then picks a network by a case-insensitive match on the
     * configured name. Any unrecognised value falls to Facebook.
     */
    public static void full_add(Context activity){
        IsOnceErorFullAddCall=true;
        String fulladd=jsonParsing.getFullAddType();

        if(fulladd.equalsIgnoreCase(AdUtility.FacebookAds)){
            facebookFullAds(activity);
        }else if(fulladd.equalsIgnoreCase(AdUtility.AdMobAds)){
            admobfull_ads(activity);
        }else if(fulladd.equalsIgnoreCase(AdUtility.StartAppAds)){
            StartAppsFullADs(activity);
        }else if(fulladd.equalsIgnoreCase(AdUtility.UnityAds)){
            ShowUnityFullAds();
        }else{
            facebookFullAds(activity);
        }

    }


    /**
     * Unlike full_add, this has no default, so an unrecognised error type requests nothing. It
     * never sets the flag again, so a failure here ends the chain.
     */
    public static void CallOnErrorFullAds(Context activity){

        String erroradd=jsonParsing.getErrorAdType();
        if(erroradd.equalsIgnoreCase(AdUtility.FacebookAds)){
            facebookFullAds(activity);
        }else if(erroradd.equalsIgnoreCase(AdUtility.AdMobAds)){
            admobfull_ads(activity);
        }else if(erroradd.equalsIgnoreCase(AdUtility.StartAppAds)){
            StartAppsFullADs(activity);
        }else if(erroradd.equalsIgnoreCase(AdUtility.UnityAds)){
            ShowUnityFullAds();
        }

    }


    /**
     * Each call builds a new Facebook interstitial in the static field. A loaded ad goes to
     * ShowAdsDialog, and an IllegalStateException from that step is swallowed. An error clears the
     * field and, if allowed, falls back using menuScreen as the context.
     */
    public static void facebookFullAds(final Context activity){
        interstitialAd = new InterstitialAd(activity, AdUtility.FacebookFullAdID);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd =null;
                if(IsOnceErorFullAddCall){
                    IsOnceErorFullAddCall=false;
                    CallOnErrorFullAds(menuScreen);
                }

                System.out.println("Test Add==FB error");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    menuScreen.ShowAdsDialog(null,interstitialAd,null,false);
                } catch (IllegalStateException e) {
                }


            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // AdUtility.hashid is registered with AdSettings as a test device before each request.
        AdSettings.addTestDevice(AdUtility.hashid);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }


    public static void admobfull_ads(final Context activity){

        // The ad is built on menuScreen, while the unit id comes from the passed context's
        // resources.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(menuScreen);
        mInterstitialAd.setAdUnitId(activity.getResources().getString(R.string.AdmobFullAdId));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // When the ad loads, it is passed as the only ad to the loading-screen sequence.
                menuScreen.ShowAdsDialog(mInterstitialAd,null,null,false);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // On failure the field is cleared, and the one allowed fallback uses the context
                // that was passed in.
                mInterstitialAd =null;
                System.out.println("Test Add==AB error");
                if(IsOnceErorFullAddCall){
                    IsOnceErorFullAddCall=false;
                    CallOnErrorFullAds(activity);
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * A received ad is shown only if isReady() is true at that moment. The failure callback is
     * empty, so this network never triggers the fallback.
     */
    public static void StartAppsFullADs(final Context activity){
        startAppAd=new StartAppAd(activity);
        startAppAd.loadAd(new AdEventListener() {

            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                if(startAppAd.isReady()){
                    menuScreen.ShowAdsDialog(null,null,startAppAd,false);
                }
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });

    }


    /**
     * Initialises Unity only while the SDK reports that it is not yet initialised, so calls after
     * the first do nothing. This screen gets the Unity callbacks.
     */
    public static void intilizeUnityAd(final Activity activity){
        if (!SdkProperties.isInitialized()) {
            UnityAds.initialize(activity,AdUtility.unityGameID,menuScreen,AdUtility.testMode);
        }
    }


    /**
     * Unity is not loaded on demand here. The ad plays only if the placement is already ready,
     * otherwise the one fallback runs at once.
     */
    public static void ShowUnityFullAds(){

        if(UnityAds.isReady(AdUtility.placementId)){
            // Unity is played by the true flag; no other network's ad is passed.
            menuScreen.ShowAdsDialog(null,null,null,true);
        }else {
            System.out.println("Test Add==Unity Error");
            if(IsOnceErorFullAddCall){
                IsOnceErorFullAddCall=false;
                System.out.println("Test Add==Unity Error");
                CallOnErrorFullAds(menuScreen);
            }
        }

    }



    /**
     * The four Unity callbacks only print to standard output. They change no state and start no
     * fallback.
     */
    @Override
    public void onUnityAdsReady(String s) {
        System.out.println("Test Add==" + s);
    }

    @Override
    public void onUnityAdsStart(String s) {
        System.out.println("Test Add==onUnityAdsStart" );
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        System.out.println("Test Add==onUnityAdsFinish");

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        System.out.println("Test Add==onUnityAdsError");

    }


    // Shows a short loading screen, then closes it and shows the given ad
    private void ShowAdsDialog(final com.google.android.gms.ads.InterstitialAd mInterstitialAd, final InterstitialAd interstitialAd, final StartAppAd startAppAd, final boolean unityaddShow) {
        // REORDER_TO_FRONT brings an existing loading screen forward instead of stacking a new
        // one. NO_ANIMATION makes it appear without a transition.
        try {
            Intent intent = new Intent(this, LodingAdsDilog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            // After 800 ms on the Timer's thread, the work moves to the UI thread, as showing ads
            // and finishing activities touch views.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The single task has run, so the Timer's thread is released.
                    timer.cancel();
                    menuScreen.runOnUiThread(new Runnable() {
                        public void run() {

                            // The loading screen exposes its running instance statically, so it is
                            // closed here if it is still alive before the ad is shown.
                            if (LodingAdsDilog.lodingAdsDilog != null) {
                                LodingAdsDilog.lodingAdsDilog.finish();
                            }

                            // Every non-null ad and the Unity flag are checked in turn. The
                            // callers in this class pass exactly one.
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show();
                            }

                            if (interstitialAd != null) {
                                interstitialAd.show();
                            }

                            if (startAppAd != null) {
                                startAppAd.showAd();
                            }

                            if(unityaddShow){
                                UnityAds.show(MenuScreen.this,AdUtility.placementId);
                            }
                        }
                    });
                }
            }, 800);
        } catch (NullPointerException e) {
            // If starting the sequence throws a NullPointerException, any loading screen already
            // up is closed so it is not left on screen.
            if (LodingAdsDilog.lodingAdsDilog != null) {
                LodingAdsDilog.lodingAdsDilog.finish();
            }
        }

    }


    /**
     * A native ad is requested only when RateShare reports a network. Otherwise the loading image
     * stays.
     */
    private void callNativeAds(){

        if(RateShare.isNetworkAvaliable(this,false)){
                showNativeAd();
        }

    }


    /**
     * A fresh copy of the ad layout replaces whatever nativeAdLayout held. The ad preloaded by
     * LauncherActivity in its shared static field is reused when it has loaded, and a new load
     * starts otherwise.
     */
    private void showNativeAd(){
        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);


        if (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()) {
            // The shared ad may still be bound to views from an earlier screen, so it is
            // unregistered before it is bound again.
            LauncherActivity.nativeAd.unregisterView();
            AdSettings.addTestDevice(AdUtility.hashid);
            LauncherActivity.nativeAd.downloadMedia();
            inflateAd(LauncherActivity.nativeAd,this);
        }else{
            fb_nativeadload();
        }
    }


    private void fb_nativeadload(){
        // The new ad replaces LauncherActivity's shared field, so every later reuse check sees
        // this request.
        LauncherActivity.nativeAd = new NativeAd(this, AdUtility.FacebookNativeAdUnderID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a load for any ad that is no longer the shared one, for example one
                // replaced by a later request.
                if (LauncherActivity.nativeAd == null || LauncherActivity.nativeAd != ad){
                    return;
                }else{
                    LauncherActivity.nativeAd.unregisterView();
                    inflateAd(LauncherActivity.nativeAd,MenuScreen.this);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // After a click, the area goes back to the loading image and the shared ad is
                // dropped. A new ad is requested at once, so the clicked one is never shown again.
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
        AdSettings.addTestDevice(AdUtility. hashid);
        LauncherActivity.nativeAd.loadAd(LauncherActivity.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }


    /**
     * Binds the given native ad to a freshly inflated layout in nativeAdLayout and registers its
     * clickable parts. A missing view causes a NullPointerException, which the catch swallows, so
     * the loading image stays visible.
     */
    public void inflateAd(NativeAd nativeAd, Context context) {
        try{
            LauncherActivity.nativeAd.unregisterView();

            adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer =  adView.findViewById(R.id.ad_choices_container);
            // The ad-choices view is tied to this ad and container, and it goes into the layout's
            // own slot as the slot's only child.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            MediaView nativeAdIcon =  adView.findViewById(R.id.adicon);

            TextView nativeAdTitle =  adView.findViewById(android.support.v4.R.id.title);
            MediaView nativeAdMedia =  adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext =  adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody =  adView.findViewById(R.id.textView1);
            Button nativeAdCallToAction =  adView.findViewById(R.id.native_ad_call_to_action);


            // Text mapping: the title view gets the advertiser name, the social-context view gets
            // the body text, and textView1 gets the sponsored label.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdBodyText());
            // INVISIBLE, unlike GONE, keeps the button's space, so the layout does not shift when
            // there is no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            nativeAdBody.setText(nativeAd.getSponsoredTranslation());

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdMedia);
            // Only the icon, button, title and media views are passed as clickable, so taps
            // elsewhere in adView do not go to the ad.
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

            adlayout.setVisibility(View.VISIBLE);
            // After a 500 ms delay, the loading image gives way to the bound native ad, and the
            // AdMob placeholder stays hidden.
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

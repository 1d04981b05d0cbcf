package com.jalrera.com;

public class AdUtility {

    /**
     * Provider codes are plain mutable statics, so any class can reassign them while the app runs.
     */
    public static String FacebookAds="FB";
    public static String StartAppAds="ST";
    public static String AdMobAds="AB";
    public static String UnityAds="UT";
    public static String NativeAdsFacebook="NFB";
    /**
     * Holds the same code "NAB" as NativeAdMobAds; changing one does not change the other.
     */
    public static String Nativeadtype="NAB";
    public static String NativeAdMobAds ="NAB";











    //FacebookADs Put here your Facebook placement id like this
    public static String FacebookFullAdID="YOUR_FACEBOOK_FULL_AD_ID";


    //FacebookNativeAdUnderID





    public static String FacebookNativeAdUnderID="YOUR_FACEBOOK_NATIVE_AD_ID";
    //For Test Ads it's open here
    public static String hashid="YOUR_TEST_DEVICE_HASH";



    //Unity Ads Game ID

    public static String unityGameID="YOUR_UNITY_GAME_ID";
    public static Boolean testMode=false;

    public static  String placementId="video";


    //Start app account id add Here

    public static String StartAppAccountId="YOUR_STARTAPP_ACCOUNT_ID";
    public static String StartAppAppId="YOUR_STARTAPP_APP_ID";
}

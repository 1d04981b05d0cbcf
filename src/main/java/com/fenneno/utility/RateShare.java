/*
 * Sends the user out of the app through Intents: to the store page built from the running package
 * name, either to rate it or inside a shared text message, and to a privacy policy page. It also
 * checks connectivity and can show a toast when offline. Everything is static, and the only state
 * is the public policy URL, which a caller may reassign before openprivacyPolice.
 */
package com.fenneno.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

public class RateShare {

    //Privacy policy page, put here your own
    public static String PrivacyPolicyUrl = "https://example.com/privacy-policy";

    private static String storeLink(Activity activity) {
        // Built from the package name, so the rate and share links always match the installed app.
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public static void reteapp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public static void shareapp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Find the call details and SIM enquiry numbers of your operator: " + storeLink(activity));
        // The chooser lets the user pick the sharing app each time, and the send Intent travels
        // inside it as EXTRA_INTENT.
        activity.startActivity(Intent.createChooser(intent, "Share app"));
    }

    public static void openprivacyPolice(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrivacyPolicyUrl)));
    }

    /**
     * True when the device has a connected network. With showMessage, an offline device also gets
     * a toast.
     */
    public static boolean isNetworkAvaliable(Context context, boolean showMessage) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so it counts as offline without
        // calling isConnected.
        boolean available = networkInfo != null && networkInfo.isConnected();
        if (!available && showMessage) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return available;
    }
}

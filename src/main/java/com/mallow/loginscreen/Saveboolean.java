/*
 * Reads and writes three values in one private SharedPreferences file: two integer counters and
 * the ad config JSON string. Writes use apply, so a read made right after a write already sees the
 * new value, while the disk write finishes in the background.
 */
package com.mallow.loginscreen;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings: the update and rating prompt counts, which start at 0, and the ad config JSON.
 */
public class Saveboolean {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Saveboolean", Context.MODE_PRIVATE);
    }

    public static int get_update_count(Context context) {
        return preferences(context).getInt("update_count", 0);
    }

    public static void saveUpdateCount(Context context, int count) {
        preferences(context).edit().putInt("update_count", count).apply();
    }

    public static int get_rate_count(Context context) {
        return preferences(context).getInt("rate_count", 0);
    }

    public static void saveRatecount(Context context, int count) {
        preferences(context).edit().putInt("rate_count", count).apply();
    }

    public static String get_AdsJson(Context context) {
        // Returns null until a config is saved; LauncherActivity saves one on each start, and
        // saving null removes the key, so null comes back again.
        return preferences(context).getString("AdsJson", null);
    }

    public static void save_AdsJson(Context context, String adsJson) {
        preferences(context).edit().putString("AdsJson", adsJson).apply();
    }
}

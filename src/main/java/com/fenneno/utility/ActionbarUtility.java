package com.fenneno.utility;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;

import com.mallow.calldetailsofanynumber.R;

public class ActionbarUtility {

    public static void Statusbarcolor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    /**
     * Each screen draws its own header, so the theme's action bar is hidden.
     */
    public static void HideActionBar(ActionBar actionBar) {
        actionBar.hide();
    }
}

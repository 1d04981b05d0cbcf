/*
 * A loading screen activity that stores its running instance in the static lodingAdsDilog field,
 * hides the action bar where one exists, and finishes on back.
 */
package com.fenneno.utility;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.mallow.calldetailsofanynumber.R;

public class LodingAdsDilog extends Activity {
    public static LodingAdsDilog lodingAdsDilog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lodingadsdialog);
        lodingAdsDilog = this;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getActionBar().hide();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

/*
 * Shows an update prompt whose behaviour depends on the flag given at construction. In forced
 * mode, the skip text and the back key both send the user to the home screen and finish the host
 * activity; otherwise they just dismiss the dialog. The cancel button calls RateShare.reteapp in
 * both modes, and it also dismisses only when the update is optional.
 */
package com.fenneno.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mallow.calldetailsofanynumber.R;

public class ForseUdateDialog extends Dialog implements View.OnClickListener {

    public Activity activity;

    public Dialog d;
    public TextView unhidetext, canceltext, orgnalpathtextview;
    int folderpo;
    String foldertype;
    boolean ISforceupdate = false;

    public ForseUdateDialog(Activity a, boolean forceupdate) {
        super(a);
        this.activity = a;
        this.ISforceupdate = forceupdate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatediog);
        TextView skiptext = findViewById(R.id.skiptext);
        Button cancelbutton = findViewById(R.id.cancelbutton1);
        TextView textView2 = findViewById(R.id.textView2);
        TextView textView1 = findViewById(R.id.textView1);

        // The title is the same in both modes; only the body text and the skip label change.
        if (ISforceupdate) {
            textView1.setText(activity.getResources().getString(R.string.Nev_privacy_needs_update));
            textView2.setText(activity.getResources().getString(R.string.In_order_to_use_NEV_Privacy));
            skiptext.setText(activity.getResources().getString(R.string.EXIT));
        } else {
            textView2.setText(activity.getResources().getString(R.string.Please_update_the_app));
            textView1.setText(activity.getResources().getString(R.string.Nev_privacy_needs_update));
            skiptext.setText(activity.getResources().getString(R.string.Skip));
        }

        skiptext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ISforceupdate) {
                    callhomeScreen();
                } else {
                    dismiss();
                }
            }
        });
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In forced mode the dialog stays open after this call.
                if (ISforceupdate) {
                    RateShare.reteapp(activity);
                } else {
                    RateShare.reteapp(activity);

                    dismiss();
                }

            }
        });
    }

    @Override
    public void onClick(View c) {
        c.getId();
    }

    private void killactivity() {
        dismiss();

    }

    @Override
    public void onBackPressed()

    {
        // For a cancelable dialog, super.onBackPressed already closes it; in forced mode the home
        // screen is still launched afterwards.
        super.onBackPressed();
        if (ISforceupdate) {
            callhomeScreen();
        } else {
            dismiss();
        }
    }

    /**
     * An ACTION_MAIN intent with CATEGORY_HOME brings up the home screen, and finishing the
     * activity keeps its screen from showing again behind the dialog.
     */
    private void callhomeScreen() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();

    }
}

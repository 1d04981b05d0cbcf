/*
 * Shows a rating dialog on every fourth call of ratepoup, tracked by a counter persisted through
 * Saveboolean. The dialog draws five stars with the same image, and its one button calls
 * RateShare.reteapp and then dismisses.
 */
package com.fenneno.utility;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mallow.calldetailsofanynumber.R;
import com.mallow.loginscreen.Saveboolean;

public class RatePoup extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Dialog d;
    public TextView ratebutton;
    ImageView fedbackfinger, star1, star2, star3, star4, star5;
    boolean st1 = true, st2 = true, st3 = true, st4 = true, st5 = true;
    RelativeLayout relativeLayout;
    boolean rationgbarclick = true;
    int startcount = 0;


    public RatePoup(Activity a) {
        super(a);
        this.activity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ratepoup);
        ratebutton = findViewById(R.id.textView3);
        fedbackfinger = findViewById(R.id.fedbackfinger1);
        star1 = findViewById(R.id.sp1);
        star2 = findViewById(R.id.sp2);
        star3 = findViewById(R.id.sp3);
        star4 = findViewById(R.id.sp4);
        star5 = findViewById(R.id.sp5);
        Starhandel();
        ratebutton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView3:
                RateShare.reteapp(activity);
                dismiss();
                break;
            default:
                break;

        }
    }

    /**
     * Every star gets the same drawable, and no star has a click handler.
     */
    private void Starhandel() {
        star1.setImageResource(R.drawable.sp);
        star2.setImageResource(R.drawable.sp);
        star3.setImageResource(R.drawable.sp);
        star4.setImageResource(R.drawable.sp);
        star5.setImageResource(R.drawable.sp);

    }

    public static void ratepoup(final Activity mainScreen) {

        // Counts 0, 1 and 2 are only incremented, so starting from 0 the fourth call finds 3,
        // resets it to 0 and shows the dialog.
        if (Saveboolean.get_rate_count(mainScreen)== 3) {
            Saveboolean.saveRatecount(mainScreen, 0);
            final RatePoup d = new RatePoup(mainScreen);
            // requestFeature must come before the content is set, which happens in onCreate during
            // show(), so this call has to precede show().
            d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            d.show();
            d.setCanceledOnTouchOutside(false);
            // A transparent window background leaves only the layout's own drawing visible.
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }else {
            Saveboolean.saveRatecount(mainScreen, Saveboolean.get_rate_count(mainScreen)+1);
        }
    }
}

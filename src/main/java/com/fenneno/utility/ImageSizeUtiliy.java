/*
 * Writes pixel sizes straight into the fields of the given views' layout params. Each size is
 * derived from the screen width and height by integer or floating division and then truncated.
 * Because setLayoutParams is not called, the new sizes apply at the next layout pass.
 */
package com.fenneno.utility;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Sizes views in pixels from the values returned by ScreenDimension.getWidth and getHeight.
 */
public class ImageSizeUtiliy {
    public void uperimageSizeMenuScreen(Activity con, ImageView imageView) {
        // Integer arithmetic, multiplication first: 1080 * 33 / 100 = 356.
        imageView.getLayoutParams().height = ScreenDimension.getWidth(con) * 33 / 100;
    }

    public void MenuscreeIteamSize(Activity con, RelativeLayout frame_layout, ImageView image_view_icon) {
        // With a height of 1920 and a width of 1080: (1920 - 540) / 3.5 = 394. The frame height
        // is 394 - 39 = 355, and the icon is 394 / 2.2 = 179 pixels square.
        int menu_iteam_size = (int) ((ScreenDimension.getHeight(con) - ScreenDimension.getWidth(con) / 2) / 3.5);
        frame_layout.getLayoutParams().height = menu_iteam_size - menu_iteam_size / 10;
        frame_layout.getLayoutParams().width = menu_iteam_size;
        image_view_icon.getLayoutParams().height = (int) (menu_iteam_size / 2.2);
        image_view_icon.getLayoutParams().width = image_view_icon.getLayoutParams().height;
    }

    public void ClanderIteamSize(Activity con, RelativeLayout frame_layout_calder, ImageView image_view_icon_calder) {
        // A width of 1080 gives 360-pixel square frames and icons of 360 / 1.5 = 240 pixels.
        int menu_iteam_size = ((ScreenDimension.getWidth(con)) / 3);
        frame_layout_calder.getLayoutParams().height = menu_iteam_size;
        frame_layout_calder.getLayoutParams().width = menu_iteam_size;
        image_view_icon_calder.getLayoutParams().height = (int) (menu_iteam_size / 1.5);
        image_view_icon_calder.getLayoutParams().width = image_view_icon_calder.getLayoutParams().height;
    }

    public void BankingScreenIteamSize(Activity activity, RelativeLayout frame_layout_calder, ImageView image_view_icon_calder) {
        // This follows MenuscreeIteamSize but subtracts a quarter of the width: (1920 - 270) / 3.5
        // = 471. That makes the frame 471 - 47 = 424 high and 471 wide, with an icon 471 / 3 = 157
        // pixels square.
        int menu_iteam_size = (int) ((ScreenDimension.getHeight(activity) - ScreenDimension.getWidth(activity) / 4) / 3.5);
        frame_layout_calder.getLayoutParams().height = menu_iteam_size - menu_iteam_size / 10;

        frame_layout_calder.getLayoutParams().width = menu_iteam_size;
        image_view_icon_calder.getLayoutParams().height = menu_iteam_size / 3;
        image_view_icon_calder.getLayoutParams().width = image_view_icon_calder.getLayoutParams().height;
    }

    public void TeamIteamSize(Activity con, RelativeLayout lineat_ipc, ImageView imageView) {
        // The halving is integer division done before the float conversion, so a width of 1081
        // gives 540, which yields a box 540 wide and 270 high.
        float x = ((ScreenDimension.getWidth(con)) / 2);
        lineat_ipc.getLayoutParams().height = (int) (x / 2);
        lineat_ipc.getLayoutParams().width = (int) x;
    }


}

package com.fenneno.utility;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtility {

    private static Typeface arialRegular;

    /**
     * Loads the font from assets once; later calls keep the loaded one.
     */
    public static void LoadFont_ArialRegular(Context context) {
        if (arialRegular == null) {
            arialRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Arial_Regular.ttf");
        }
    }

    public static Typeface getArialRegular() {
        return arialRegular;
    }
}

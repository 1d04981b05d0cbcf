/*
 * Holds two parallel static arrays of five category names and their drawable icons, where one
 * index selects both.
 */
package com.fenneno.bankmanager;

import com.mallow.calldetailsofanynumber.R;

public class UtilityMenuScreen {
    public static String[] categoryName = {"Airtel", "BSNL", "Idea", "Jio", "Vodafone"};

    public static int[] categoryicon = {R.drawable.airtel, R.drawable.bsnl, R.drawable.idea, R.drawable.jio
            , R.drawable.vodafone};

}

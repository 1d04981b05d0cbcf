/*
 * Holds parallel per-operator tables: official site links, sign-in links and SIM enquiry entries,
 * one row per operator in grid order. A caller's index picks the same operator in every array, so
 * each array must keep the same order and length as the name list it points to, five rows.
 */
package com.fenneno.utility;

import com.fenneno.bankmanager.UtilityMenuScreen;

/**
 * Operator data, in the order of UtilityMenuScreen.categoryName: Airtel, BSNL, Idea, Jio,
 * Vodafone.
 */
public class DataUtility {

    /**
     * This points at the menu screen's own array rather than a copy, so any change to either one
     * shows in both.
     */
    public static String[] operatername = UtilityMenuScreen.categoryName;

    public static String[] officialweblink = {"https://www.airtel.in", "https://www.bsnl.co.in",
            "https://www.myvi.in", "https://www.jio.com", "https://www.myvi.in"};

    public static String[] not_registerlink = {"https://www.airtel.in/myaccount", "https://portal.bsnl.in/myportal",
            "https://www.myvi.in/login", "https://www.jio.com/selfcare/login", "https://www.myvi.in/login"};

    private static String[][] numbers = {
            {"My number/*282#", "Main balance/*123#", "Offers/*121#", "Customer care/121"},
            {"My number/*222#", "Main balance/*123#", "Data balance/*124#", "Customer care/1503"},
            {"My number/*1#", "Main balance/*130#", "Offers/*121#", "Customer care/198"},
            {"My number/*1#", "Main balance/*333#", "Customer care/198", "Jio care/1991"},
            {"My number/*111*2#", "Main balance/*111#", "Offers/*121#", "Customer care/199"}};

    /**
     * The SIM enquiry entries of operator pos, each "label/number".
     */
    public static String[] number(int pos) {
        // Returns the stored row itself, so writing into it changes the table; a pos outside 0 to
        // 4 throws ArrayIndexOutOfBoundsException.
        return numbers[pos];
    }
}

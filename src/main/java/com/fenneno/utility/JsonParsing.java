/*
 * Keeps ad and update settings in static string fields that start empty and are shared across the
 * app. jsonparser fills them from the JSON text stored through Saveboolean, using the keys F, N
 * and U. parser_json_From_assect reads the bundled asset file instead and returns an object
 * without touching the fields.
 */
package com.fenneno.utility;

import android.app.Activity;
import android.content.Context;

import com.mallow.loginscreen.Saveboolean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParsing {

    public static String UpdateApp = "";
    public static String NativeAddType = "";
    public static String FullAddType = "";
    public static String ErrorAdType = "";


    public static String getErrorAdType() {
        return ErrorAdType;
    }

    public static void setErrorAdType(String errorAdType) {
        ErrorAdType = errorAdType;
    }

    public static String getNativeAddType() {
        return NativeAddType;
    }

    public static String getFullAddType() {
        return FullAddType;
    }


    public static String getUpdateApp() {
        return UpdateApp;
    }

    public static void setNativeAddType(String nativeAddType) {
        NativeAddType = nativeAddType;
    }

    public static void setFullAddType(String fullAddType) {
        FullAddType = fullAddType;
    }

    public static void setUpdateApp(String updateApp) {
        UpdateApp = updateApp;
    }

    /**
     * A JSONException from malformed text or a missing key is swallowed, and setters that already
     * ran keep their values. For example, with N missing, FullAddType is updated but
     * NativeAddType, UpdateApp and ErrorAdType are not.
     */
    public static void jsonparser(Activity context) {
        try {
            String adsJson = Saveboolean.get_AdsJson(context);
            JSONObject jsonObject = null;
            if (adsJson != null) {
                jsonObject = new JSONObject(adsJson);
            } else {
                // Nothing stored yet: every field keeps its value.
                return;
            }
            JsonParsing.setFullAddType(jsonObject.getString("F"));
            JsonParsing.setNativeAddType(jsonObject.getString("N"));
            JsonParsing.setUpdateApp(jsonObject.getString("U"));
            // ErrorAdType gets the literal "E" rather than a value from the JSON.
            JsonParsing.setErrorAdType("E");
        } catch (JSONException e) {

        }
    }

    /**
     * Joins the asset's lines without separators and parses the result. It returns null only when
     * that text is not valid JSON; if the text parses but Ads is missing or empty, the caught
     * exception leaves the whole top-level object as the result.
     */
    public static JSONObject parser_json_From_assect(Context context) {
        StringBuffer output = new StringBuffer();

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("add.txt")));

            String line = "";
            while ((line = reader.readLine()) != null) {
                output.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(output.toString());
            jsonObject = jsonObject.getJSONArray("Ads").getJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}

/*
 * Robolectric tests of the rules behind the jobs: how often the update and rating prompts appear,
 * the shared counter that decides when a button tap goes through the full-screen ad screen, the
 * single fallback after a failed full-screen load, the replacement of a clicked native ad, and how
 * config parsing treats a missing key or a missing config. The counters live in Saveboolean's
 * preferences, so tests seed them directly before opening a screen.
 */
package com.mallow.calldetailsofanynumber;

import static com.mallow.calldetailsofanynumber.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.fenneno.bankmanager.IntroActivity;
import com.fenneno.bankmanager.MenuScreen;
import com.fenneno.utility.ForseUdateDialog;
import com.fenneno.utility.JsonParsing;
import com.fenneno.utility.LodingAdsDilog;
import com.fenneno.utility.RatePoup;
import com.mallow.loginscreen.LauncherActivity;
import com.mallow.loginscreen.Saveboolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The rules that the jobs rest on: prompt cadences, ad counters, fallbacks and the config. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void optionalUpdateComesEveryThirdStartAndSkipOnlyCloses() {
        // "2/N" is a newer version without the forced flag: starts one and two show nothing, and
        // the third shows the dialog.
        String newer = config("FB", "2/N");
        startApp(newer);
        startApp(newer);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        MenuScreen menu = startApp(newer);
        ForseUdateDialog dialog = (ForseUdateDialog) ShadowDialog.getLatestDialog();
        // Showing the dialog resets the count to 0, so the cycle starts over.
        assertEquals(0, Saveboolean.get_update_count(menu));

        // In optional mode skip only closes the dialog, and the menu stays open, unlike the forced
        // EXIT.
        dialog.findViewById(R.id.skiptext).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void olderVersionShowsNoUpdateAndAForcedFlagStillSkipsRating() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // "1/N" is not newer, so no dialog shows, yet the count still goes from 2 to 3 on this
        // start.
        Saveboolean.save_AdsJson(launcher, config("FB", "1/N"));
        Saveboolean.saveUpdateCount(launcher, 2);
        MenuScreen menu = open(launcher, MenuScreen.class);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(3, Saveboolean.get_update_count(menu));

        // Seeded at 3, this start would be the fourth rating call, but the forced flag skips
        // rating, so no popup shows and the count stays 3.
        Saveboolean.saveRatecount(menu, 3);
        startApp(config("FB", "1/F"));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(3, Saveboolean.get_rate_count(menu));
    }

    @Test
    public void ratingPopupShowsOnEveryFourthCall() {
        MenuScreen menu = startApp(null);
        Saveboolean.saveRatecount(menu, 0);
        // Calls 1 to 3 only count up; the fourth shows the popup and resets the count to 0.
        for (int call = 1; call <= 3; call++) {
            RatePoup.ratepoup(menu);
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        RatePoup.ratepoup(menu);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, Saveboolean.get_rate_count(menu));
    }

    @Test
    public void operatorMenuButtonsShareOneCounterForTheFullScreenAd() {
        startApp(null);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The first tap opens its screen directly, and a second started returns null, so one tap
        // starts exactly one screen.
        intro.findViewById(R.id.gcd).performClick();
        started(intro);
        assertNull(started(intro));

        // The other button's tap is the second on the same counter, so it goes to the loading ad
        // screen.
        intro.findViewById(R.id.sce).performClick();
        assertEquals(LodingAdsDilog.class.getName(), started(intro).getComponent().getClassName());
    }

    @Test
    public void failedFullScreenLoadFallsBackOnlyOnce() {
        MenuScreen menu = startApp(null);
        // With no network every full-screen load fails, so the error path runs.
        offline();
        // With fallback type E only the first failure prints; with FB the fallback load fails and
        // prints too, making 2, and no third try follows.
        assertEquals(1, fullAdErrors(menu, "E"));
        assertEquals(2, fullAdErrors(menu, "FB"));
    }

    private static int fullAdErrors(MenuScreen menu, String errorAdType) {
        // System.out is captured for the one full_add call and restored in finally, even if the
        // call throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            JsonParsing.setErrorAdType(errorAdType);
            MenuScreen.full_add(menu);
            // Idling runs the queued load answers, including any fallback load they start.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts the matches:
        // two matches give three pieces.
        return printed.toString().split("Test Add==FB error", -1).length - 1;
    }

    @Test
    public void clickOnNativeAdDropsItAndLoadsAnother() {
        startApp(null);
        // Clearing the shared ad makes IntroActivity request a new one.
        LauncherActivity.nativeAd = null;
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        settleNativeAd();
        View loadingImage = intro.findViewById(R.id.nativeadsloding);
        assertEquals(View.GONE, loadingImage.getVisibility());
        // The loaded ad is kept so the test can check that a click replaces it.
        Object clicked = LauncherActivity.nativeAd;

        // A click on the call-to-action drops the ad: the loading image shows again and a new ad
        // object loads after settling.
        lastAd(intro).findViewById(R.id.native_ad_call_to_action).performClick();
        assertEquals(View.VISIBLE, loadingImage.getVisibility());
        assertNotSame(clicked, LauncherActivity.nativeAd);
        settleNativeAd();
        assertTrue(LauncherActivity.nativeAd.isAdLoaded());
        assertEquals(View.GONE, loadingImage.getVisibility());
    }

    @Test
    public void configMissingOrMissingAKeyKeepsTheFieldsAfterIt() {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Neither field is in the saved JSON, so both must keep these values through parsing.
        JsonParsing.setUpdateApp("5/F");
        JsonParsing.setErrorAdType("X");
        // The JSON holds only F and N, so only the full-screen and native types change.
        Saveboolean.save_AdsJson(activity, "{\"F\":\"AB\",\"N\":\"NAB\"}");
        JsonParsing.jsonparser(activity);
        assertEquals("AB", JsonParsing.getFullAddType());
        assertEquals("NAB", JsonParsing.getNativeAddType());
        assertEquals("5/F", JsonParsing.getUpdateApp());
        assertEquals("X", JsonParsing.getErrorAdType());

        // With no config stored, parsing leaves every field as it was.
        Saveboolean.save_AdsJson(activity, null);
        JsonParsing.jsonparser(activity);
        assertEquals("AB", JsonParsing.getFullAddType());
    }
}

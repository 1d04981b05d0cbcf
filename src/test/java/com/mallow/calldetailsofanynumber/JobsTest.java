/*
 * Robolectric tests that run each user-facing job end to end: starting, the operator grid, each
 * operator's menu, call details, the enquiry list, the overflow menu, the update and rating
 * prompts, full-screen ads and the native ad block. Each screen is built from the Intent the
 * previous screen started, so the tests follow the real hand-off and check each Intent's target
 * and extras. Ad loads answer on the main looper, so tests idle it or call settleNativeAd before
 * they look at ad views.
 */
package com.mallow.calldetailsofanynumber;

import static com.mallow.calldetailsofanynumber.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fenneno.bankmanager.CallDetailsActivity;
import com.fenneno.bankmanager.IntroActivity;
import com.fenneno.bankmanager.MenuScreen;
import com.fenneno.bankmanager.SimcardenqunumberActivity;
import com.fenneno.utility.DataUtility;
import com.fenneno.utility.ForseUdateDialog;
import com.fenneno.utility.LodingAdsDilog;
import com.fenneno.utility.RatePoup;
import com.mallow.loginscreen.LauncherActivity;
import com.mallow.loginscreen.Saveboolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;


/** One test for each job of the app, from its start or from the Intent that the app sends. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * The store page address for this test package; rating, sharing and both prompts must all open
     * exactly this.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.mallow.calldetailsofanynumber";

    @Test
    public void startStoresConfigPreloadsNativeAdAndOpensMenu() {
        // setup runs the activity through create, start and resume, so by now onCreate has saved
        // the config, requested the native ad and finished.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Only one pair of the config bundled in assets is checked: the full-screen ad type under
        // key F.
        assertTrue(Saveboolean.get_AdsJson(launcher).contains("\"F\":\"FB\""));
        assertTrue(launcher.isFinishing());
        assertNotNull(open(launcher, MenuScreen.class));
        // The load answers on the main looper, which open idled while reading the started Intent,
        // so the ad is already loaded here.
        assertTrue(LauncherActivity.nativeAd.isAdLoaded());
    }

    @Test
    public void gridShowsFiveOperatorsThreeToARowAndOpensTheirMenu() {
        // Passing null keeps the config from assets.
        MenuScreen menu = startApp(null);
        RecyclerView grid = menu.findViewById(R.id.meurecyleview);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Reads the title of each laid-out tile; all five fit on screen, so the child count equals
        // the operator count.
        String[] names = new String[grid.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = text(grid.getChildAt(i), R.id.titletextview);
        }
        assertArrayEquals(new String[]{"Airtel", "BSNL", "Idea", "Jio", "Vodafone"}, names);
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.caticon)).getDrawable());

        // Taps the third tile, index 2; its Intent must carry both the name and that index as POS.
        grid.getChildAt(2).performClick();
        Intent intent = started(menu);
        assertEquals(IntroActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Idea", intent.getStringExtra("NETWORKNAME"));
        assertEquals(2, intent.getIntExtra("POS", -1));
    }

    @Test
    public void operatorMenuOpensCallDetailsAndSimEnquiry() {
        // Built directly with the extras a grid tap sends, for the operator at index 3.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, new Intent()
                .putExtra("NETWORKNAME", "Jio").putExtra("POS", 3)).setup().get();
        assertEquals("Jio", text(intro.getWindow().getDecorView(), R.id.bnametextview));

        // gcd must pass on both the name and the position.
        intro.findViewById(R.id.gcd).performClick();
        Intent details = started(intro);
        assertEquals(CallDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Jio", details.getStringExtra("NETWORKNAME"));
        assertEquals(3, details.getIntExtra("POS", -1));

        // sce must pass on the position; the enquiry screen needs no name extra.
        intro.findViewById(R.id.sce).performClick();
        Intent enquiry = started(intro);
        assertEquals(SimcardenqunumberActivity.class.getName(), enquiry.getComponent().getClassName());
        assertEquals(3, enquiry.getIntExtra("POS", -1));

        // Back finishes this screen instead of starting another one.
        intro.findViewById(R.id.backbutton).performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void callDetailsShowTheOperatorsLinksAndIcon() {
        CallDetailsActivity details = Robolectric.buildActivity(CallDetailsActivity.class, new Intent()
                .putExtra("NETWORKNAME", "BSNL").putExtra("POS", 1)).setup().get();
        assertEquals("BSNL", text(details.getWindow().getDecorView(), R.id.bnametextview));
        TextView website = details.findViewById(R.id.networklink);
        TextView register = details.findViewById(R.id.ifnotregister);
        // Each link text holds one URLSpan whose URL is the table link followed by two slashes, so
        // the expected value adds that suffix.
        assertEquals(DataUtility.officialweblink[1] + "//", link(website));
        assertEquals(DataUtility.not_registerlink[1] + "//", link(register));
        // The website link shows the operator name as its text rather than the address.
        assertEquals("BSNL", website.getText().toString());
        assertTrue(register.getMovementMethod() instanceof LinkMovementMethod);
        // Both icons use the drawable chosen by position; Robolectric records the resource each
        // drawable was made from.
        for (int icon : new int[]{R.id.nicon, R.id.nicon2}) {
            ImageView view = details.findViewById(icon);
            assertEquals(R.drawable.bsnl, shadowOf(view.getDrawable()).getCreatedFromResId());
        }
        settleNativeAd();
        // Exactly one ad view is bound, not one for each load answer.
        assertEquals(1, adViews(details));
    }

    /**
     * Returns the URL of the single URLSpan in a view's text and fails when there are none or
     * several.
     */
    private static String link(TextView view) {
        URLSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class);
        assertEquals(1, spans.length);
        return spans[0].getURL();
    }

    @Test
    public void enquiryListShowsOneRowPerEntryInTwoColumns() {
        // Only POS is sent, and the header check shows the screen gets the operator name from that
        // position.
        SimcardenqunumberActivity enquiry = Robolectric.buildActivity(SimcardenqunumberActivity.class,
                new Intent().putExtra("POS", 4)).setup().get();
        assertEquals("Vodafone", text(enquiry.getWindow().getDecorView(), R.id.bnametextview));
        RecyclerView list = enquiry.findViewById(R.id.allbanklistrecyleview);
        String[] entries = DataUtility.number(4);
        // One row per entry, all laid out at once.
        assertEquals(entries.length, list.getChildCount());
        for (int i = 0; i < entries.length; i++) {
            View row = list.getChildAt(i);
            // The label and number columns joined with a slash must rebuild the stored entry, and
            // every row also shows the operator name.
            assertEquals(entries[i], text(row, R.id.t1) + "/" + text(row, R.id.t2));
            assertEquals("Vodafone", text(row, R.id.nname));
        }
        settleNativeAd();
        assertEquals(1, adViews(enquiry));
    }

    @Test
    public void moreOptionsRateShareAndOpenPrivacyPolicy() {
        MenuScreen menu = startApp(null);
        // Robolectric keeps the latest PopupMenu and its listener, so menu items can be clicked
        // without a popup view on screen.
        menu.findViewById(R.id.moreoption).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        // Each item click starts one Intent, and started reads them from the queue in order.
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.rate));
        Intent rate = started(menu);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.shareApp));
        // Sharing goes through a chooser, so the send Intent is taken out of its EXTRA_INTENT.
        Intent share = started(menu).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.pp));
        Intent privacy = started(menu);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the scheme is checked, because the policy address can be reassigned.
        assertTrue(privacy.getDataString().startsWith("https://"));
    }

    @Test
    public void forcedUpdateDialogOpensStoreAndItsExitLeavesForHome() {
        // The update field "2/F" names a version the app treats as newer, with the forced flag, so
        // the dialog appears on the very first start.
        MenuScreen menu = startApp(config("FB", "2/F"));
        ForseUdateDialog dialog = (ForseUdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With the forced flag this start does not advance the rating count, so it stays at its
        // starting 0.
        assertEquals(0, Saveboolean.get_rate_count(menu));

        // The update button opens the store, but the forced dialog stays up afterwards.
        dialog.findViewById(R.id.cancelbutton1).performClick();
        assertEquals(STORE, started(menu).getDataString());
        assertTrue(dialog.isShowing());

        TextView skip = dialog.findViewById(R.id.skiptext);
        // In forced mode the skip text reads EXIT, and it leaves for the home screen and finishes
        // the menu.
        assertEquals("EXIT", skip.getText().toString());
        skip.performClick();
        assertTrue(started(menu).hasCategory(Intent.CATEGORY_HOME));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void ratingPopupOpensStoreAndCloses() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A stored count of 3 makes this start the fourth rating call, so the popup shows and the
        // count resets to 0.
        Saveboolean.saveRatecount(launcher, 3);
        MenuScreen menu = open(launcher, MenuScreen.class);
        RatePoup popup = (RatePoup) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(0, Saveboolean.get_rate_count(menu));

        // textView3 is the popup's rate action: it opens the store and dismisses the popup.
        popup.findViewById(R.id.textView3).performClick();
        assertEquals(STORE, started(menu).getDataString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void secondGridTapShowsLoadingScreenThenTheConfiguredNetworksAd() throws Exception {
        // Each pair is a full-screen ad type for the config's F key and the log tag its ad service
        // writes when an ad shows; the unknown type XX must fall back to the first pair's service.
        String[][] networkTags = {{"FB", "FacebookAds"}, {"AB", "AdMob"}, {"ST", "StartApp"},
                {"UT", "UnityAds"}, {"XX", "FacebookAds"}};
        for (String[] networkTag : networkTags) {
            // Logs are cleared on each pass, so each count covers only that pass.
            ShadowLog.clear();
            // With "1/N" no update dialog shows, so the taps reach the grid.
            MenuScreen menu = startApp(config(networkTag[0], "1/N"));
            RecyclerView grid = menu.findViewById(R.id.meurecyleview);
            grid.getChildAt(0).performClick();
            assertEquals(IntroActivity.class.getName(), started(menu).getComponent().getClassName());
            // The first tap starts only IntroActivity, and nothing follows it.
            assertNull(started(menu));

            // The second tap opens the loading screen instead, which shows the full-screen ad and
            // then starts IntroActivity.
            grid.getChildAt(1).performClick();
            LodingAdsDilog loading = open(menu, LodingAdsDilog.class);
            assertFalse(loading.isFinishing());
            // The loading screen's timers use real time, so waitFor polls until the screen
            // finishes itself.
            waitFor(() -> loading.isFinishing());
            // Exactly one show is logged under the expected tag; the assertion message names the
            // ad type under test.
            assertEquals(networkTag[0], 1, ShadowLog.getLogsForTag(networkTag[1]).size());
            assertEquals(IntroActivity.class.getName(), started(menu).getComponent().getClassName());
        }
    }

    @Test
    public void nativeAdBlockBindsTheAdOnlineAndKeepsLoadingImageOffline() {
        MenuScreen menu = startApp(null);
        // The loading image stays visible until an ad is bound into the container.
        View loadingImage = menu.findViewById(R.id.nativeadsloding);
        assertEquals(View.VISIBLE, loadingImage.getVisibility());
        settleNativeAd();
        assertEquals(View.GONE, loadingImage.getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.native_ad_container).getVisibility());
        // The bound view's title shows the shared ad's advertiser name.
        assertEquals(LauncherActivity.nativeAd.getAdvertiserName(), text(lastAd(menu), R.id.title));
        assertEquals(1, adViews(menu));

        // Offline, IntroActivity binds nothing even though the shared ad loaded earlier: the
        // loading image stays and the container is hidden.
        offline();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        settleNativeAd();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.nativeadsloding).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.native_ad_container).getVisibility());
    }
}

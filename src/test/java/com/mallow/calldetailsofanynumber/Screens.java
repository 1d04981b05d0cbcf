package com.mallow.calldetailsofanynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mallow.loginscreen.LauncherActivity;
import com.mallow.loginscreen.Saveboolean;
import com.fenneno.bankmanager.MenuScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app's screens the way Android joins them. */
final class Screens {

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Launches LauncherActivity and opens the screen it starts; a config replaces add.txt's. */
    static MenuScreen startApp(String config) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        if (config != null) {
            Saveboolean.save_AdsJson(launcher, config);
        }
        return open(launcher, MenuScreen.class);
    }

    static String config(String fullAd, String update) {
        return "{\"F\":\"" + fullAd + "\",\"N\":\"NFB\",\"U\":\"" + update + "\"}";
    }

    /** Builds the activity that `from` started last, which must be of the given type. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent started(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets a native ad load, then the 500 ms that a screen waits before swapping it in. */
    static void settleNativeAd() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** How many views a screen's native ad container holds. */
    static int adViews(Activity screen) {
        return ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount();
    }

    /** The last ad view bound into a screen's native ad container. */
    static View lastAd(Activity screen) {
        ViewGroup container = screen.findViewById(R.id.native_ad_container);
        return container.getChildAt(container.getChildCount() - 1);
    }

    /** Runs the main looper until done holds; the ad timers are real, so this waits briefly. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}

package com.mallow.calldetailsofanynumber;

import android.support.v7.widget.RecyclerView;

import com.fenneno.bankmanager.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches LauncherActivity as Android does, follows it to the screen it
 * opens and prints the operator grid. Run it with mvn -B -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MenuScreen menu = Screens.startApp(null);
        RecyclerView grid = menu.findViewById(R.id.meurecyleview);
        System.out.println(menu.getClass().getSimpleName() + " shows:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + Screens.text(grid.getChildAt(i), R.id.titletextview));
        }
    }
}

/*
 * Checks that the activity the package manager names as the app's launcher opens HomeActivity on
 * the home tab, with HomeFragment in its frame and the home lists filled from the served
 * catalogue.
 */
package com.zenritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenritec.view.activity.HomeActivity;
import com.zenritec.view.fragments.HomeFragment;

import org.junit.Test;

public class LaunchTest extends ShopTest {
    /** The manifest's launcher starts on the home tab with the stand-in's catalogue. */
    @Test
    public void launcherOpensHomeWithCatalogue() throws Exception {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage("com.zenritec");
        // The class name comes from the launch intent's component, and asSubclass makes the test
        // fail at once if the launcher is not a HomeActivity.
        HomeActivity home = (HomeActivity) start(Class.forName(launch.getComponent().getClassName())
                .asSubclass(HomeActivity.class), launch);

        BottomNavigationView nav = home.findViewById(R.id.bottomNav);
        assertEquals(R.id.action_home, nav.getSelectedItemId());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameLayout_home) instanceof HomeFragment);
        // These counts follow the served data: three categories, three banner pages and two
        // products.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.categoryHomeRecycler)).getAdapter().getItemCount());
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPagerHome)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.homeCatProductRecycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.homePagerIndicator).getVisibility());
    }
}

/*
 * Robolectric tests of the nearby screen. NearbyActivity is reached from MainActivity's menu and
 * shows one tab per entry of R.array.list_categories, and each category page lists items nearest
 * first. names() is the shared read step: it waits until a page's list has at least count rows,
 * then returns the first text of each. The location test shows that the spot list follows the last
 * known GPS fix only once fine-location permission is granted. Without the permission, the same
 * first two spots lead as in the menu test, which sets no fix.
 */
package com.selnodex.barisaltourism;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Atm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class NearbyActivityTest extends AppTestSupport {

    /**
     * The first text (the name) of the first count rows of the fragment's list, once shown.
     */
    private static List<String> names(Fragment fragment, final int count) throws Exception {
        // The fragment's root view is cast, so any page passed here must have a RecyclerView as
        // its whole view.
        final RecyclerView list = (RecyclerView) fragment.getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The check uses >= rather than ==, because the page may hold more rows than are
                // read; only the first count are compared.
                return list.getChildCount() >= count;
            }
        });
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            // getChildAt indexes laid-out children, so only rows that fit on screen can be read
            // this way.
            names.add(texts(list.getChildAt(i)).get(0));
        }
        return names;
    }

    /**
     * A new NearbyActivity is built on each call, so the second call in the location test sees the
     * permission granted in between.
     */
    private static List<String> nearestSpots() throws Exception {
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        return names(showPage(activity, 0, FragmentTouristSpots.class), 2);
    }

    @Test
    public void nearbyMenuShowsCategoryTabsAndSpotsAroundBarisal() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent this menu click starts is reused below to build NearbyActivity, so any extras
        // it carries reach the activity.
        shadowOf(main).clickMenuItem(R.id.action_nearby);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NearbyActivity.class.getName(), intent.getComponent().getClassName());

        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // Tab titles must match the categories array entry for entry and in order.
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.list_categories)), titles);
        // This test sets no location fix, and the three spots must still come in this order.
        assertEquals(Arrays.asList("Durga Sagar", "Bhimruli Floating Market", "Guthia Mosque"),
                names(showPage(activity, 0, FragmentTouristSpots.class), 3));
    }

    @Test
    public void listsAreAroundTheLastFixOnlyWithFineLocation() throws Exception {
        // A GPS fix at Kuakata makes the spots around Kuakata the nearest ones once the fix is
        // used.
        Location kuakata = new Location(LocationManager.GPS_PROVIDER);
        kuakata.setLatitude(21.8153);
        kuakata.setLongitude(90.1222);
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        // The shadow's provider is enabled and given a last location before any activity is built.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, kuakata);

        // Before the grant, the fix is not used and the same spots lead as in the menu test.
        assertEquals(Arrays.asList("Durga Sagar", "Bhimruli Floating Market"), nearestSpots());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // After ACCESS_FINE_LOCATION is granted, a new activity ranks the spots from Kuakata.
        assertEquals(Arrays.asList("Kuakata Sea Beach", "Sonakata Eco Park"), nearestSpots());
    }

    /**
     * The tall screen qualifier lets all four ATM rows be laid out as children, which names(atms,
     * 4) needs.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    public void categoryTabListsAllItemsNearestFirstAndOpensTheTappedOne() throws Exception {
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        FragmentAtms atms = showPage(activity, 6, FragmentAtms.class);
        // Four ATMs, nearest first; the last one, Islami Bank ATM at row 3, is the one tapped
        // next.
        assertEquals(Arrays.asList("BRAC Bank ATM", "Dutch-Bangla Bank ATM", "Sonali Bank ATM", "Islami Bank ATM"),
                names(atms, 4));

        ((RecyclerView) atms.getView()).getChildAt(3).findViewById(R.id.card).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // This tag marks the ITEM extra as an Atm, which the cast on the next line relies on.
        assertEquals(Config.TAG_ATM_BOOTH, intent.getIntExtra("TAG", 0));
        assertEquals("Islami Bank ATM", ((Atm) intent.getParcelableExtra("ITEM")).getNameEN());
    }
}

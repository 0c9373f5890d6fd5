/*
 * Robolectric tests of the main screen. Each test builds MainActivity through its full startup,
 * opens the first district page and waits until its list holds two rows. One test then checks the
 * tabs and the spot names; the other checks that tapping a row starts DetailsActivity with that
 * row's spot. Rows are read only after waitFor's condition holds.
 */
package com.selnodex.barisaltourism;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.TouristSpot;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void startShowsDistrictTabsAndTheFirstDistrictsSpots() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Six district tabs, with Barisal first, so page 0 below is Barisal's.
        assertEquals(6, tabs.getTabCount());
        assertEquals("Barisal", tabs.getTabAt(0).getText());
        final RecyclerView list = (RecyclerView) showPage(activity, 0, FragmentDistrict.class).getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 2;
            }
        });
        // Only each row's first text, its name, is compared, and order matters: Durga Sagar must
        // be row 0.
        assertEquals(Arrays.asList("Durga Sagar", "Guthia Mosque"), Arrays.asList(texts(list.getChildAt(0)).get(0), texts(list.getChildAt(1)).get(0)));
    }

    @Test
    public void tappingASpotOpensItsDetails() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) showPage(activity, 0, FragmentDistrict.class).getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 2;
            }
        });
        // The click goes to the card inside the second row, not the row itself, so the test relies
        // on the listener being on R.id.card.
        list.getChildAt(1).findViewById(R.id.card).performClick();
        // Robolectric records the intent the activity tried to start instead of launching it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // With 0 as the default, a missing TAG extra fails here unless Config.TAG_TOURIST_SPOT is
        // itself 0.
        assertEquals(Config.TAG_TOURIST_SPOT, intent.getIntExtra("TAG", 0));
        // The English name ties the started details to row 1, the tapped row.
        assertEquals("Guthia Mosque", ((TouristSpot) intent.getParcelableExtra("ITEM")).getNameEN());
    }
}

/*
 * Exercises the details screen across the item kinds it accepts. It covers which tabs and title a
 * tag and an item produce, how the About page picks its language, what the list tabs load and
 * show, where a row tap leads, and how an empty or failed load ends. Each test starts the screen
 * through startDetails and selects a pager page with showPage. It then waits on the main looper
 * with waitFor until a list holds the expected number of rows. column and texts read those rows
 * back.
 */
package com.selnodex.barisaltourism;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.selnodex.barisaltourism.app.AppController;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Atm;
import com.selnodex.barisaltourism.model.Hotel;
import com.selnodex.barisaltourism.model.PoliceStation;
import com.selnodex.barisaltourism.model.TouristSpot;
import com.selnodex.barisaltourism.model.Transportation;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** A tall screen, so every row of a list is laid out. */
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class DetailsActivityTest extends AppTestSupport {

    /**
     * The JSON tokener accepts unquoted keys and single-quoted strings, which keeps these literals
     * short. Carrying every EN and BN pair lets the About test compare both languages against one
     * item.
     */
    private static final String KUAKATA = "{id:1,name_en:'Kuakata Sea Beach',name_bn:'কুয়াকাটা সমুদ্র সৈকত',"
            + "address_en:'Kuakata, Kalapara, Patuakhali',address_bn:'কুয়াকাটা, কলাপাড়া, পটুয়াখালী',"
            + "latitude:21.8153,longitude:90.1222,about_en:'An 18 km beach',about_bn:'১৮ কিলোমিটার সৈকত',"
            + "travel_en:'Bus, 3 hours',travel_bn:'বাসে ৩ ঘণ্টা',cost_en:'Bus 250 Taka',cost_bn:'বাস ২৫০ টাকা',"
            + "ideal_stay_en:'2 days',ideal_stay_bn:'২ দিন',visit_time_en:'October to March',visit_time_bn:'অক্টোবর থেকে মার্চ'}";
    /**
     * Only an id, an EN name and coordinates: the title and the nearby list need nothing more.
     */
    private static final String GRAND_PARK = "{id:1,name_en:'Hotel Grand Park',latitude:22.7045,longitude:90.3583}";

    private static JSONObject json(String literal) throws Exception {
        return new JSONObject(literal);
    }

    /**
     * Reads the tab titles in tab order. String.valueOf turns a null title into the text null
     * instead of throwing.
     */
    private static List<String> tabs(DetailsActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The fragment's list once it shows count rows. */
    private static RecyclerView rows(Fragment fragment, final int count) throws Exception {
        // The fragment's root view must itself be the RecyclerView, or this cast throws.
        final RecyclerView list = (RecyclerView) fragment.getView();
        // Waits until exactly count rows are laid out. A list that settles on another number times
        // out after ten seconds instead of passing early.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == count;
            }
        });
        // Comparing with the adapter's count catches items that exist but were never laid out as
        // children.
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    /** The index-th text of every row. */
    private static List<String> column(RecyclerView list, int index) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row with index or fewer visible texts throws IndexOutOfBoundsException here.
            texts.add(texts(list.getChildAt(i)).get(index));
        }
        return texts;
    }

    @Test
    public void tabsAndTitleFollowTheTagAndTheId() throws Exception {
        DetailsActivity spot = startDetails(Config.TAG_TOURIST_SPOT, new TouristSpot(json(KUAKATA)));
        // With no language preference stored, the title is the EN name.
        assertEquals("Kuakata Sea Beach", spot.getSupportActionBar().getTitle());
        assertEquals(asList("About", "Photos", "Attractions", "Where to Stay", "What to Eat", "Entertainment", "Shopping",
                "Hospitals", "ATM Booths", "Police Stations", "Religion"), tabs(spot));
        // Tab sets depend on the id as well as the tag. Spot 2 goes from Photos straight to Where
        // to Stay, so it has no Attractions tab, unlike spot 1.
        assertEquals(asList("About", "Photos", "Where to Stay"), tabs(startDetails(Config.TAG_TOURIST_SPOT,
                new TouristSpot(json("{id:2,latitude:22.7604,longitude:90.2902}")))).subList(0, 3));
        // Transportation 1 has a Counters tab while transportation 4 does not, so Counters appears
        // only for some ids.
        assertEquals(asList("About", "Counters", "Nearby"), tabs(startDetails(Config.TAG_TRANSPORTATION,
                new Transportation(json("{id:1,latitude:22.6966,longitude:90.3718}")))));
        assertEquals(asList("About", "Nearby"), tabs(startDetails(Config.TAG_TRANSPORTATION,
                new Transportation(json("{id:4,latitude:22.801,longitude:90.3012}")))));
        // A police station gets both a Police tab and a Police Stations tab.
        assertEquals(asList("About", "Police", "Police Stations"), tabs(startDetails(Config.TAG_POLICE_STATION,
                new PoliceStation(json("{id:1,latitude:22.7025,longitude:90.3682}")))));
        DetailsActivity hotel = startDetails(Config.TAG_HOTEL, new Hotel(json(GRAND_PARK)));
        assertEquals("Hotel Grand Park", hotel.getSupportActionBar().getTitle());
        assertEquals(asList("About", "Nearby"), tabs(hotel));
        // No case for attractions: no tabs, no crash.
        assertEquals(0, tabs(startDetails(Config.TAG_ATTRACTION, new TouristSpot(json(KUAKATA)))).size());
    }

    /**
     * Stores the language before building the screen. A null leaves whatever preference is already
     * stored, so the default case must run before any call that sets one.
     */
    private List<String> about(String language) throws Exception {
        if (language != null) {
            setLanguage(language);
        }
        DetailsActivity activity = startDetails(Config.TAG_TOURIST_SPOT, new TouristSpot(json(KUAKATA)));
        List<String> texts = texts(showPage(activity, 0, FragmentAbout.class).getView());
        // The action bar title is put first, so each expected list starts with the name twice:
        // once as the title and once on the About page.
        texts.add(0, String.valueOf(activity.getSupportActionBar().getTitle()));
        return texts;
    }

    @Test
    public void menuOpensNearbyAndSettingsAndANewLanguageShowsOnReturn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("TAG", Config.TAG_TOURIST_SPOT).putExtra("ITEM", new TouristSpot(json(KUAKATA)));
        // Keeping the controller, not just the activity, lets the test stop and later restart this
        // same instance.
        ActivityController<DetailsActivity> details = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        shadowOf(details.get()).clickMenuItem(R.id.action_nearby);
        assertEquals(NearbyActivity.class.getName(),
                shadowOf(details.get()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(details.get()).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(details.get()).getNextStartedActivity().getComponent().getClassName());
        // The language changes while the screen is stopped and no new activity is built. So the
        // screen must pick up the new language somewhere in restart, start or resume for the BN
        // title to appear.
        details.pause().stop();
        setLanguage("bn");
        details.restart().start().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals("কুয়াকাটা সমুদ্র সৈকত", details.get().getSupportActionBar().getTitle());
    }

    @Test
    public void aboutShowsTheSpotInEnglishUnlessTheLanguageIsBn() throws Exception {
        // The section headings stay in English in both lists, and only the values under them
        // switch language.
        List<String> english = asList("Kuakata Sea Beach", "Kuakata Sea Beach", "Kuakata, Kalapara, Patuakhali",
                "About\nAn 18 km beach\n\nHow to Travel\nBus, 3 hours\n\nCost\nBus 250 Taka\n\nIdeal Stay\n2 days"
                        + "\n\nVisit Time\nOctober to March");
        List<String> bangla = asList("কুয়াকাটা সমুদ্র সৈকত", "কুয়াকাটা সমুদ্র সৈকত", "কুয়াকাটা, কলাপাড়া, পটুয়াখালী",
                "About\n১৮ কিলোমিটার সৈকত\n\nHow to Travel\nবাসে ৩ ঘণ্টা\n\nCost\nবাস ২৫০ টাকা\n\nIdeal Stay\n২ দিন"
                        + "\n\nVisit Time\nঅক্টোবর থেকে মার্চ");
        assertEquals(english, about(null));
        // Both bn and BN choose the BN texts, so the match ignores case. fr falls back to EN.
        // about(null) runs first because a preference written by a later call persists for the
        // rest of the test.
        assertEquals(bangla, about("bn"));
        assertEquals(bangla, about("BN"));
        assertEquals(english, about("fr"));
    }

    @Test
    public void attractionsTabListsThemNearestFirstAndATapOpensNothing() throws Exception {
        DetailsActivity activity = startDetails(Config.TAG_TOURIST_SPOT, new TouristSpot(json(KUAKATA)));
        // Attractions is page 2 for spot 1, with four rows. The first row shows name, description
        // and a distance in km with one decimal.
        RecyclerView list = rows(showPage(activity, 2, FragmentAttractions.class), 4);
        assertEquals(asList("Seema Buddhist Temple", "Old Rakhine temple near the beach with an eight-metal Buddha statue.",
                "0.7 km"), texts(list.getChildAt(0)));
        // The names come in distance order, nearest first, led by the temple at 0.7 km.
        assertEquals(asList("Seema Buddhist Temple", "Fatrar Char", "Gangamati Forest", "Misripara Buddhist Temple"),
                column(list, 0));
        list.getChildAt(0).performClick();
        // Tapping an attraction row starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void countersTabListsTheTerminalsCountersAndATapOpensTheCounter() throws Exception {
        DetailsActivity activity = startDetails(Config.TAG_TRANSPORTATION,
                new Transportation(json("{id:1,latitude:22.6966,longitude:90.3718}")));
        // Counters is page 1 for transportation 1, with two rows. Each row shows name, address,
        // distance and phone.
        RecyclerView list = rows(showPage(activity, 1, FragmentCounters.class), 2);
        assertEquals(asList("Parabat Launch Counter", "Launch Ghat, Barisal", "0.0 km", "01711-300412"),
                texts(list.getChildAt(0)));
        // Tapping the second row opens another details screen tagged as transportation, with the
        // tapped counter as its item.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Config.TAG_TRANSPORTATION, intent.getIntExtra("TAG", 0));
        assertEquals("Sundarban Navigation Counter", ((Transportation) intent.getParcelableExtra("ITEM")).getNameEN());
    }

    @Test
    public void policeTabListsTheStationsOfficersAndATapOpensNothing() throws Exception {
        DetailsActivity activity = startDetails(Config.TAG_POLICE_STATION,
                new PoliceStation(json("{id:1,latitude:22.7025,longitude:90.3682}")));
        // Each officer row shows a role, two phone numbers and an email address. The second row
        // differs only from its role onward.
        RecyclerView list = rows(showPage(activity, 1, FragmentPolice.class), 2);
        assertEquals(asList("Officer in Charge", "01713-374101", "0431-2173601", "oc.kotwali@police.example"),
                texts(list.getChildAt(0)));
        assertEquals("Inspector (Investigation)", texts(list.getChildAt(1)).get(0));
        list.getChildAt(0).performClick();
        // Tapping an officer row starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nearbyTabListsHotelsWithinTwentyKmNearestFirstAndATapOpensTheHotel() throws Exception {
        DetailsActivity activity = startDetails(Config.TAG_HOTEL, new Hotel(json(GRAND_PARK)));
        // Hotel Sea Crown in Kuakata is about 100 km away.
        RecyclerView list = rows(showPage(activity, 1, FragmentHotels.class), 2);
        // Only hotels within twenty km are listed, nearest first, so the hotel itself leads at 0.0
        // km.
        assertEquals(asList("Hotel Grand Park", "Hotel Athena International"), column(list, 0));
        assertEquals(asList("0.0 km", "1.3 km"), column(list, 2));
        // Tapping the second row opens that hotel's details under the hotel tag.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Config.TAG_HOTEL, intent.getIntExtra("TAG", 0));
        assertEquals("Hotel Athena International", ((Hotel) intent.getParcelableExtra("ITEM")).getNameEN());
    }

    @Test
    public void atmCardsShowVisaSupport() throws Exception {
        // The item's own visa_support flag does not filter the list: the Sonali Bank row still
        // shows No.
        DetailsActivity activity = startDetails(Config.TAG_ATM_BOOTH,
                new Atm(json("{id:1,latitude:22.7016,longitude:90.37,visa_support:1}")));
        RecyclerView list = rows(showPage(activity, 1, FragmentAtms.class), 3);
        assertEquals(asList("Dutch-Bangla Bank ATM", "Sonali Bank ATM", "BRAC Bank ATM"), column(list, 0));
        // Visa support is the fourth text of each ATM row, shown as Yes or No.
        assertEquals(asList("Visa Support: Yes", "Visa Support: No", "Visa Support: Yes"), column(list, 3));
    }

    @Test
    public void anEmptyReplyShowsAnEmptyListAndAFailedRequestAlsoAToast() throws Exception {
        final List<String> finished = new ArrayList<String>();
        // Recording each finished request's URL gives the test something to wait on even when the
        // reply is empty and nothing visible changes.
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            public void onRequestFinished(Request<Object> request) {
                finished.add(request.getUrl());
            }
        });
        // Guthia Mosque has no photos.
        DetailsActivity spot = startDetails(Config.TAG_TOURIST_SPOT,
                new TouristSpot(json("{id:3,latitude:22.8557,longitude:90.2463}")));
        RecyclerView photos = (RecyclerView) showPage(spot, 1, FragmentPhotoGallery.class).getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The test waits for the photos request to finish rather than for rows, because an
                // empty reply adds no rows to wait on.
                return finished.toString().contains("/api/v1/photos?");
            }
        });
        // An empty but successful reply leaves the adapter empty and raises no toast.
        assertEquals(0, photos.getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Without a latitude the nearby request carries latitude=NaN, which the server answers 400.
        DetailsActivity hotel = startDetails(Config.TAG_HOTEL, new Hotel(json("{id:1,longitude:90.3583}")));
        // A failed load produces no rows, so waitFor polls for the latest toast instead.
        RecyclerView nearby = (RecyclerView) showPage(hotel, 1, FragmentHotels.class).getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        // The failure shows the load-failed string as a toast and leaves the nearby list empty.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, nearby.getAdapter().getItemCount());
    }
}

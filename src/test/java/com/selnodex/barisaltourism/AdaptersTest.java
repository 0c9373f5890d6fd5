/*
 * Checks two list adapters. The first test checks what a bound review row and a bound place row
 * show. The second checks that click and long-click callbacks report a row's current position
 * after an earlier row has been deleted. Rows are read back with the shared texts helper, which
 * gathers the text of each visible TextView in layout order.
 */
package com.selnodex.barisaltourism;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.selnodex.barisaltourism.adapter.ListAdapter;
import com.selnodex.barisaltourism.adapter.ReviewListAdapter;
import com.selnodex.barisaltourism.model.Place;
import com.selnodex.barisaltourism.model.Review;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class AdaptersTest extends AppTestSupport {

    /** The first row the adapter makes and binds in a list of the activity. */
    @SuppressWarnings("unchecked")
    private static View firstRow(Activity activity, RecyclerView.Adapter adapter) {
        // Creating the holder with a bare FrameLayout as parent and view type 0, then binding
        // position 0, yields one filled row. It is never attached to a RecyclerView, so no layout
        // pass or looper idle is needed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void reviewAndPlaceRowsShowTheirFields() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View review = firstRow(activity, new ReviewListAdapter(activity,
                asList(new Review("Rahim Uddin", "2017-05-01 10:30", "Clean beach, friendly guides.", 4.5f))));
        // The author and the timestamp are expected as one text joined by a newline, so they share
        // one TextView, and the review body follows it.
        assertEquals(asList("Rahim Uddin\n2017-05-01 10:30", "Clean beach, friendly guides."), texts(review));
        assertEquals(4.5f, ((RatingBar) review.findViewById(R.id.ratingBar)).getRating(), 0f);
        View place = firstRow(activity, new ListAdapter(activity, asList(new Place("Kuakata Sea Beach"))));
        assertEquals(asList("Kuakata Sea Beach"), texts(place));
    }

    @Test
    public void aRowBelowADeletedOneReportsItsNewPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list must be mutable, and the listeners below look names up in this same list. So
        // the expected names hold only if the adapter's delete removes from the list it was given.
        List<Place> places = new ArrayList<Place>(asList(new Place("Kuakata"), new Place("Durga Sagar"), new Place("Floating Market")));
        ListAdapter adapter = new ListAdapter(activity, places);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the paused main looper lets the RecyclerView lay out its three rows before the
        // listeners are set.
        shadowOf(getMainLooper()).idle();
        final List<String> acted = new ArrayList<String>();
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            public void onItemClicked(int position, View view) {
                acted.add(places.get(position).getName());
            }
        });
        adapter.setOnItemLongClickListener(new ListAdapter.OnItemLongClickListener() {
            public void onItemLongClicked(int position, View view) {
                acted.add(places.get(position).getName());
            }
        });
        // A second idle lets the removal be laid out, so only two children remain when the loop
        // runs.
        adapter.delete(0);
        shadowOf(getMainLooper()).idle();
        // Each remaining row gets a click and then a long click on its card, so each name should
        // be recorded twice, one after the other.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.card).performClick();
            list.getChildAt(i).findViewById(R.id.card).performLongClick();
        }
        // Durga Sagar sat at index 1 before the delete. Seeing it first shows that its row
        // reported position 0, its index after the shift. The stale index 1 would have named
        // Floating Market.
        assertEquals(asList("Durga Sagar", "Durga Sagar", "Floating Market", "Floating Market"), acted);
    }
}

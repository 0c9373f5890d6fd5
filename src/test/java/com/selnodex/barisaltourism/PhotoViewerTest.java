/*
 * Robolectric test of the photo gallery and viewer. A DetailsActivity for a tourist spot with id 1
 * opens its second page, a grid of five photos. Tapping the second photo must start
 * PhotoViewerActivity with that position and the whole photo list. The viewer is then built from
 * that same intent, and its subtitle, pager position and page count are checked, including after
 * the activity is stopped and restarted.
 */
package com.selnodex.barisaltourism;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Photo;
import com.selnodex.barisaltourism.model.TouristSpot;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** A tall screen, so the whole grid is laid out. */
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class PhotoViewerTest extends AppTestSupport {

    @Test
    public void aTappedPhotoOpensTheViewerThere() throws Exception {
        // The spot is built from just an id and coordinates; the photo names asserted below are
        // the ones expected for it.
        DetailsActivity details = startDetails(Config.TAG_TOURIST_SPOT,
                new TouristSpot(new JSONObject("{id:1,latitude:21.8153,longitude:90.1222}")));
        final RecyclerView grid = (RecyclerView) showPage(details, 1, FragmentPhotoGallery.class).getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waiting for five children needs the tall screen set on the class, so that every
                // cell is laid out.
                return grid.getChildCount() == 5;
            }
        });
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), intent.getComponent().getClassName());
        // The position is the tapped index 1, counted from zero; the -1 default makes a missing
        // extra fail.
        assertEquals(1, intent.getIntExtra("POSITION", -1));
        List<String> photos = new ArrayList<String>();
        for (Photo photo : intent.<Photo>getParcelableArrayListExtra("PHOTOS")) {
            photos.add(photo.getPhotoUrl());
        }
        // All five photos are passed in grid order, not just the tapped one.
        assertEquals(asList("kuakata_1.jpg", "kuakata_2.jpg", "kuakata_3.jpg", "kuakata_4.jpg", "kuakata_5.jpg"), photos);

        ActivityController<PhotoViewerActivity> controller = Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup();
        PhotoViewerActivity viewer = controller.get();
        ViewPager pager = viewer.findViewById(R.id.view_pager_photos);
        // The subtitle counts from one, so position 1 of 5 shows as 2 / 5.
        assertEquals("2 / 5", viewer.getSupportActionBar().getSubtitle());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4);
        // Idling the main looper runs queued work, so the page change reaches the subtitle before
        // it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("5 / 5", viewer.getSupportActionBar().getSubtitle());
        // Leaving the screen briefly and coming back keeps the photo the user paged to.
        controller.pause().stop().restart().start().resume();
        shadowOf(getMainLooper()).idle();
        // After the pause, stop, restart, start and resume, the pager is still on index 4, not
        // back at the intent's POSITION of 1.
        assertEquals(4, pager.getCurrentItem());
        assertEquals("5 / 5", viewer.getSupportActionBar().getSubtitle());
    }
}

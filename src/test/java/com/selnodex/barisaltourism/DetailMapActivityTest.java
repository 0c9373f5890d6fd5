/*
 * Drives the map button on a tourist spot's details screen through the location permission. With
 * the permission already granted, the button starts the map screen at once, and that screen's map
 * fragment then shows labels for the place and for other spots. Without the permission, the button
 * asks for it first. A denial shows a message and starts nothing. A later grant starts the map
 * screen.
 */
package com.selnodex.barisaltourism;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.TouristSpot;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class DetailMapActivityTest extends AppTestSupport {

    /**
     * Builds a details screen for a spot that has only an id, an EN name, an EN address and
     * coordinates. The expected map labels join that name and address with a dash.
     */
    private static DetailsActivity durgaSagarDetails() throws Exception {
        return startDetails(Config.TAG_TOURIST_SPOT, new TouristSpot(new JSONObject("{\"id\": 2,"
                + " \"name_en\": \"Durga Sagar\", \"address_en\": \"Madhabpasha, Babuganj, Barisal\","
                + " \"latitude\": 22.7604, \"longitude\": 90.2902}")));
    }

    @Test
    public void mapShowsThePlaceAndNearbySpots() throws Exception {
        // Granting the permission before the click takes the path where no request is made and the
        // map screen starts directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DetailsActivity details = durgaSagarDetails();
        details.findViewById(R.id.fab_map).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(DetailMapActivity.class.getName(), intent.getComponent().getClassName());
        // Six extras travel with the intent, so a change to what the details screen passes to the
        // map screen changes this count.
        assertEquals(6, intent.getExtras().size());

        DetailMapActivity map = Robolectric.buildActivity(DetailMapActivity.class, intent).setup().get();
        // The map fragment's view is the root from which the labels are collected.
        final View rows = map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The four labels are not all present right after setup, so the test polls for up to ten
        // seconds instead of reading them at once.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return texts(rows).size() == 4;
            }
        });
        // The place's own label appears twice, followed by the two other spots in this order.
        assertEquals(Arrays.asList("Durga Sagar - Madhabpasha, Babuganj, Barisal",
                "Durga Sagar - Madhabpasha, Babuganj, Barisal",
                "Guthia Mosque - Guthia, Wazirpur, Barisal",
                "Bhimruli Floating Market - Bhimruli, Jhalokathi Sadar, Jhalokathi"), texts(rows));
    }

    @Test
    public void withoutPermissionTheMapOpensOnlyAfterAGrant() throws Exception {
        DetailsActivity details = durgaSagarDetails();
        details.findViewById(R.id.fab_map).performClick();
        // The shadow records the permission request as a started intent carrying the request
        // action, and no map intent follows it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(details).getNextStartedActivity().getAction());
        assertNull(shadowOf(details).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);

        // The recorded request code and permissions are passed back unchanged, as the system would
        // when answering the request.
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Idling before the check lets any posted work that shows the denial message run.
        shadowOf(getMainLooper()).idle();
        assertTrue(texts(details.findViewById(R.id.container)).contains("Permission Denied, You cannot access location data."));
        assertNull(shadowOf(details).getNextStartedActivity());

        // Answering the same request with a grant starts the map screen without a second click on
        // the button.
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(DetailMapActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}

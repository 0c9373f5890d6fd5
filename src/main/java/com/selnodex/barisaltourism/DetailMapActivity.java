/*
 * Shows one place from the intent extras on a Google map, then asks the server for places of the
 * same category near it and marks each of them too. onCreate reads the extras and the language
 * preference and asks for the map asynchronously. onMapReady adds the place's marker and centres
 * the camera, and only then calls loadNearbyPlaces, because the reply handler draws on mMap.
 * Nearby markers take their English or Bangla name and address from the reply, and a failed
 * request only shows a toast.
 */
package com.selnodex.barisaltourism;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selnodex.barisaltourism.app.AppController;
import com.selnodex.barisaltourism.app.Config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the place DetailsActivity.showMap() sends on a map, with a marker for every place of the
 * same category within the given distance.
 */
public class DetailMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Category to {URL, response key}: the request that category's nearby list makes.
     */
    private static final Map<String, String[]> CATEGORY_REQUESTS = new HashMap<String, String[]>();

    static {
        // Index 0 of each value is the request URL and index 1 is the key of the array in the JSON
        // reply, which is the order loadNearbyPlaces reads them in.
        CATEGORY_REQUESTS.put(Config.CATEGORY_TOURIST_SPOT, new String[]{Config.URL_ALL_TOURIST_SPOTS, Config.KEY_RESPONSE_TOURIST_SPOTS});
        CATEGORY_REQUESTS.put(Config.CATEGORY_TRANSPORTATION, new String[]{Config.URL_TRANSPORTATIONS, Config.KEY_RESPONSE_TRANSPORTATIONS});
        CATEGORY_REQUESTS.put(Config.CATEGORY_HOTEL, new String[]{Config.URL_HOTELS, Config.KEY_RESPONSE_HOTELS});
        CATEGORY_REQUESTS.put(Config.CATEGORY_RESTAURANT, new String[]{Config.URL_RESTAURANTS, Config.KEY_RESPONSE_RESTAURANTS});
        CATEGORY_REQUESTS.put(Config.CATEGORY_SHOPPING, new String[]{Config.URL_SHOPPING, Config.KEY_RESPONSE_SHOPPING});
        CATEGORY_REQUESTS.put(Config.CATEGORY_ENTERTAINMENT, new String[]{Config.URL_ENTERTAINMENT, Config.KEY_RESPONSE_ENTERTAINMENT});
        CATEGORY_REQUESTS.put(Config.CATEGORY_ATM_BOOTH, new String[]{Config.URL_ATM_BOOTHS, Config.KEY_RESPONSE_ATM_BOOTHS});
        CATEGORY_REQUESTS.put(Config.CATEGORY_RELIGION, new String[]{Config.URL_RELIGION, Config.KEY_RESPONSE_RELIGION});
        CATEGORY_REQUESTS.put(Config.CATEGORY_HOSPITAL, new String[]{Config.URL_HOSPITALS, Config.KEY_RESPONSE_HOSPITALS});
        CATEGORY_REQUESTS.put(Config.CATEGORY_POLICE_STATION, new String[]{Config.URL_POLICE_STATIONS, Config.KEY_RESPONSE_POLICE_STATIONS});
    }

    Toolbar mToolBar;
    /**
     * Stays null until onMapReady assigns it; the Volley reply writes markers into it, so the
     * request must not be sent before the map is ready.
     */
    GoogleMap mMap;

    /**
     * Set once in onCreate, with "en" as the default; "bn" in any case selects the Bangla fields
     * of nearby places.
     */
    String language;
    private String mName, mAddress, mCategory;
    private double mLatitude, mLongitude;
    /**
     * The radius sent as the distance query parameter of the nearby request.
     */
    private int mDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_map);

        // The keys must match the ones the launching screen puts; getDouble and getInt give 0 for
        // an absent extra.
        Bundle bundle = getIntent().getExtras();
        mLatitude = bundle.getDouble("latitude");
        mLongitude = bundle.getDouble("longitude");
        mDistance = bundle.getInt("distance");
        mName = bundle.getString("name");
        mAddress = bundle.getString("address");
        mCategory = bundle.getString("category");

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        language = settings.getString("pref_key_language", "en");

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow this enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(mName);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called back on this activity once the map is ready, and loading continues
        // from there.
        mapFragment.getMapAsync(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing returns to whichever screen launched this one instead of navigating to a
            // declared parent; returning true consumes the event.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLng place = new LatLng(mLatitude, mLongitude);
        // The tapped marker shows mName as its title and mAddress as its snippet.
        mMap.addMarker(new MarkerOptions().position(place).title(mName).snippet(mAddress));
        mMap.setMyLocationEnabled(true);
        // Jumps straight to zoom level 14 around the place, with no animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 14));
        loadNearbyPlaces();
    }

    private void loadNearbyPlaces() {
        final String[] request = CATEGORY_REQUESTS.get(mCategory);
        // Built by plain concatenation. For example, latitude 22.7, longitude 90.37 and distance 5
        // give the category URL + "?" + latitude key "=22.7&" + longitude key "=90.37&" + distance
        // key "=5".
        String url = request[0] + "?" + Config.KEY_LATITUDE + "=" + mLatitude + "&" + Config.KEY_LONGITUDE + "=" + mLongitude
                + "&" + Config.KEY_DISTANCE + "=" + mDistance;

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optJSONArray gives null when the key is absent or not an array, and the loop
                // condition then adds no markers.
                JSONArray places = response.optJSONArray(request[1]);
                // Decided once per reply rather than once per place.
                boolean bangla = language.equalsIgnoreCase("bn");
                for (int i = 0; places != null && i < places.length(); i++) {
                    JSONObject place = places.optJSONObject(i);
                    mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(place.optDouble(Config.KEY_LATITUDE), place.optDouble(Config.KEY_LONGITUDE)))
                            .title(place.optString(bangla ? Config.KEY_NAME_BN : Config.KEY_NAME_EN))
                            .snippet(place.optString(bangla ? Config.KEY_ADDRESS_BN : Config.KEY_ADDRESS_EN)));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The place's own marker stays on the map; only the nearby markers are missing.
                Toast.makeText(DetailMapActivity.this, R.string.msg_map_load_failed, Toast.LENGTH_SHORT).show();
            }
        });
        // Sent through the app-wide Volley queue, which delivers both listeners on the main
        // thread, where touching mMap is allowed.
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }
}

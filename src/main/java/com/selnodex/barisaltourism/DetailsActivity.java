/*
 * Shows the detail screen for one place: a collapsing header with the place's photo and name, and
 * a tab pager whose pages depend on the place's category. The launching intent carries an int
 * "TAG" that picks the category and a parcelable "ITEM" with the place itself. loadData copies the
 * localized name, address, coordinates and category key into fields, and setupViewPager builds the
 * tabs from the same bundle. The language preference must be loaded before either of them reads
 * it. The map button first checks fine-location permission; showMap, reached either directly or
 * from the permission callback, passes the stored fields on to the map screen.
 */
package com.selnodex.barisaltourism;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selnodex.barisaltourism.adapter.TabsPagerAdapter;
import com.selnodex.barisaltourism.app.AppController;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Atm;
import com.selnodex.barisaltourism.model.Entertainment;
import com.selnodex.barisaltourism.model.Hospital;
import com.selnodex.barisaltourism.model.Hotel;
import com.selnodex.barisaltourism.model.PoliceStation;
import com.selnodex.barisaltourism.model.Religion;
import com.selnodex.barisaltourism.model.Restaurant;
import com.selnodex.barisaltourism.model.Shopping;
import com.selnodex.barisaltourism.model.TouristSpot;
import com.selnodex.barisaltourism.model.Transportation;

public class DetailsActivity extends AppCompatActivity {
    private static final String TAG = DetailsActivity.class.getSimpleName();

    /**
     * Sent with the permission request and matched again in onRequestPermissionsResult, so that
     * only this request's answer opens the map.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;

    SharedPreferences mSettings;

    Context mContext;
    Activity activity;
    ActionBar mActionBar;
    Toolbar mToolBar;
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    ImageView mImageHeader;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    FloatingActionButton mFab;

    private View view;

    /**
     * Language code from the settings, read by loadSettings; loadData compares it with "bn" to
     * choose between the two sets of name and address getters.
     */
    String language;
    /**
     * Name and address in the chosen language; set by loadData and later sent to the map screen by
     * showMap.
     */
    private String mName, mAddress;
    /**
     * Coordinates of the shown place, copied from the parcelable item and forwarded to the map
     * screen.
     */
    private double mLatitude, mLongitude;
    /**
     * Radius passed unchanged to every nearby-list fragment and to the map screen; its unit is
     * defined by those receivers.
     */
    private int mDistance = 20;
    /**
     * Category key such as "hotel" or "atm_booth", set by loadData and sent to the map screen as
     * the "category" extra.
     */
    private String mCategory;

    /**
     * Fetched from the application singleton when the activity object is constructed; onCreate
     * fetches it again if that returned null.
     */
    ImageLoader mImageLoader = AppController.getInstance().getImageLoader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Must be set before loadSettings and loadData run, because both use mContext (the
        // preferences lookup and the Glide request).
        mContext = this;

        mToolBar = findViewById(R.id.anim_toolbar);
        // mActionBar is only assigned inside this branch, and loadData later calls setTitle on it,
        // so the layout must contain this toolbar whenever extras are present.
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            mActionBar = getSupportActionBar();
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // transparent status bar on api>=21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            // Drawing the system bar background is needed for setStatusBarColor to have any
            // effect; with translucency cleared, the transparent color lets the collapsing header
            // show through.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(mContext.getResources().getColor(android.R.color.transparent));
        }

        // The container view is the anchor for the Snackbars shown in onRequestPermissionsResult.
        view = findViewById(R.id.container);
        mCollapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        mImageHeader = findViewById(R.id.image_header);
        mViewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tabs);

        // Has to run before loadData: language starts out null, and calling equalsIgnoreCase on it
        // inside loadData would throw.
        loadSettings();

        if (mImageLoader == null) {
            mImageLoader = AppController.getInstance().getImageLoader();
        }

        Bundle bundle = getIntent().getExtras();
        // With no extras, neither the header nor an adapter is set up, so the pager stays empty
        // and the tab strip shows no tabs.
        if (bundle != null) {
            loadData(bundle);
            setupViewPager(bundle);
        }
        // Creates one tab per adapter page with the titles given to addFrag, so it must come after
        // setupViewPager has set the adapter.
        mTabLayout.setupWithViewPager(mViewPager);


        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab; unselect and reselect need no action.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mFab = findViewById(R.id.fab_map);

        mFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When permission is already held the map opens at once; otherwise the request
                    // is made and the map opens later from onRequestPermissionsResult if the user
                    // grants it.
                    if (checkPermission()) {
                        showMap();
                    } else {
                        requestPermission();
                    }
                }
            }
        );
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The tabs read the language when they are created: after a change in the settings the
        // screen is built again.
        String shown = language;
        loadSettings();
        if (!shown.equals(language)) {
            // recreate runs onCreate again with the same intent, so the header and tabs are
            // rebuilt in the new language from the original extras.
            recreate();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar's up arrow just closes this screen and returns to whatever launched it.
            case android.R.id.home:
                finish();
                result = true;
                break;
            case R.id.action_nearby:
                startActivity(new Intent(this, NearbyActivity.class));
                result = true;
                break;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                result = true;
                break;
            default:
                // Items not handled here go to the framework, whose return value tells whether it
                // consumed them.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Reads the category tag and the parcelable item, and fills in the name, address, coordinates
     * and category key. It then sets the toolbar title and loads the header photo. Each case casts
     * "ITEM" to the model type that matches the tag, so the caller must send an item of that exact
     * class.
     */
    private void loadData(Bundle bundle) {
        int tag = bundle.getInt("TAG");
        String imageUrl = null;
        // Every case follows the same pattern: BN getters when language equals "bn" ignoring case
        // (so "BN" also matches), EN getters otherwise. A tag that matches no case leaves mName,
        // mAddress and the coordinates unchanged and imageUrl null.
        switch (tag) {
            case Config.TAG_TOURIST_SPOT:
                TouristSpot spot = bundle.getParcelable("ITEM");
                // This key travels to the map screen through showMap; the other cases set their
                // own keys in the same way.
                mCategory = "tourist_spot";
                if (language.equalsIgnoreCase("bn")) {
                    mName = spot.getNameBN();
                    mAddress = spot.getAddressBN();
                } else {
                    mName = spot.getNameEN();
                    mAddress = spot.getAddressEN();
                }

                mLatitude = spot.getLatitude();
                mLongitude = spot.getLongitude();
                imageUrl = spot.getPhoto();
                break;
            case Config.TAG_TRANSPORTATION:
                Transportation transportation = bundle.getParcelable("ITEM");
                mCategory = "transportation";
                if (language.equalsIgnoreCase("bn")) {
                    mName = transportation.getNameBN();
                    mAddress = transportation.getAddressBN();
                } else {
                    mName = transportation.getNameEN();
                    mAddress = transportation.getAddressEN();
                }

                mLatitude = transportation.getLatitude();
                mLongitude = transportation.getLongitude();
                imageUrl = transportation.getPhoto();
                break;
            case Config.TAG_HOTEL:
                Hotel hotel = bundle.getParcelable("ITEM");
                mCategory = "hotel";
                if (language.equalsIgnoreCase("bn")) {
                    mName = hotel.getNameBN();
                    mAddress = hotel.getAddressBN();
                } else {
                    mName = hotel.getNameEN();
                    mAddress = hotel.getAddressEN();
                }

                mLatitude = hotel.getLatitude();
                mLongitude = hotel.getLongitude();
                imageUrl = hotel.getPhoto();
                break;
            case Config.TAG_RESTAURANT:
                Restaurant restaurant = bundle.getParcelable("ITEM");
                mCategory = "restaurant";
                if (language.equalsIgnoreCase("bn")) {
                    mName = restaurant.getNameBN();
                    mAddress = restaurant.getAddressBN();
                } else {
                    mName = restaurant.getNameEN();
                    mAddress = restaurant.getAddressEN();
                }

                mLatitude = restaurant.getLatitude();
                mLongitude = restaurant.getLongitude();
                imageUrl = restaurant.getPhoto();
                break;
            case Config.TAG_SHOPPING:
                Shopping shopping = bundle.getParcelable("ITEM");
                mCategory = "shopping";
                if (language.equalsIgnoreCase("bn")) {
                    mName = shopping.getNameBN();
                    mAddress = shopping.getAddressBN();
                } else {
                    mName = shopping.getNameEN();
                    mAddress = shopping.getAddressEN();
                }

                mLatitude = shopping.getLatitude();
                mLongitude = shopping.getLongitude();
                imageUrl = shopping.getPhoto();
                break;
            case Config.TAG_ENTERTAINMENT:
                Entertainment entertainment = bundle.getParcelable("ITEM");
                mCategory = "entertainment";
                if (language.equalsIgnoreCase("bn")) {
                    mName = entertainment.getNameBN();
                    mAddress = entertainment.getAddressBN();
                } else {
                    mName = entertainment.getNameEN();
                    mAddress = entertainment.getAddressEN();
                }

                mLatitude = entertainment.getLatitude();
                mLongitude = entertainment.getLongitude();
                imageUrl = entertainment.getPhoto();
                break;
            case Config.TAG_ATM_BOOTH:
                Atm atm = bundle.getParcelable("ITEM");

                mCategory = "atm_booth";
                if (language.equalsIgnoreCase("bn")) {
                    mName = atm.getNameBN();
                    mAddress = atm.getAddressBN();
                } else {
                    mName = atm.getNameEN();
                    mAddress = atm.getAddressEN();
                }

                mLatitude = atm.getLatitude();
                mLongitude = atm.getLongitude();
                imageUrl = atm.getPhoto();
                break;
            case Config.TAG_RELIGION:
                Religion religion = bundle.getParcelable("ITEM");
                mCategory = "religion";
                if (language.equalsIgnoreCase("bn")) {
                    mName = religion.getNameBN();
                    mAddress = religion.getAddressBN();
                } else {
                    mName = religion.getNameEN();
                    mAddress = religion.getAddressEN();
                }

                mLatitude = religion.getLatitude();
                mLongitude = religion.getLongitude();
                imageUrl = religion.getPhoto();
                break;
            case Config.TAG_HOSPITAL:
                Hospital hospital = bundle.getParcelable("ITEM");

                mCategory = "hospital";
                if (language.equalsIgnoreCase("bn")) {
                    mName = hospital.getNameBN();
                    mAddress = hospital.getAddressBN();
                } else {
                    mName = hospital.getNameEN();
                    mAddress = hospital.getAddressEN();
                }

                mLatitude = hospital.getLatitude();
                mLongitude = hospital.getLongitude();
                imageUrl = hospital.getPhoto();
                break;
            case Config.TAG_POLICE_STATION:
                PoliceStation ps = bundle.getParcelable("ITEM");

                mCategory = "police_station";
                if (language.equalsIgnoreCase("bn")) {
                    mName = ps.getNameBN();
                    mAddress = ps.getAddressBN();
                } else {
                    mName = ps.getNameEN();
                    mAddress = ps.getAddressEN();
                }

                mLatitude = ps.getLatitude();
                mLongitude = ps.getLongitude();
                imageUrl = ps.getPhoto();
                break;
        }

        // Shows the localized name chosen above; this relies on mActionBar having been set in
        // onCreate.
        mActionBar.setTitle(mName);

        // The photo's file name is appended to a fixed base path, so a null imageUrl becomes the
        // text "null" in the request.
        Glide.with(mContext)
                .load("http://media.example/photos/medium/" + imageUrl)
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageHeader);

    }

    /**
     * Builds one page list per category, in tab order, reading the same "TAG" and "ITEM" extras as
     * loadData. Every category starts with the About page, which receives the whole bundle. Most
     * of the other pages are nearby lists centered on the item's coordinates with radius
     * mDistance.
     */
    private void setupViewPager(Bundle bundle) {
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        int tag = bundle.getInt("TAG");
        switch (tag) {
            case Config.TAG_TOURIST_SPOT:
                TouristSpot spot = bundle.getParcelable("ITEM");

                // A tourist spot gets ten pages, or eleven when its id is 1 because of the extra
                // Attractions page. The tab mode is never set in this case, so it keeps whatever
                // mode the layout defines.
                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                adapter.addFrag(FragmentPhotoGallery.newInstance(spot.getId(), "tourist_spot"), getResources().getString(R.string.lbl_about_photo));
                // Only the item with id 1 gets an Attractions page; every other spot goes straight
                // from the photo gallery to the nearby hotels.
                if (spot.getId() == 1) {
                    adapter.addFrag(FragmentAttractions.newInstance(spot.getId()), getResources().getString(R.string.lbl_about_attractions));
                }
                adapter.addFrag(FragmentHotels.newInstance(spot.getLatitude(), spot.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_where_to_stay));
                adapter.addFrag(FragmentRestaurants.newInstance(spot.getLatitude(), spot.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_what_to_eat));
                adapter.addFrag(FragmentEntertainment.newInstance(spot.getLatitude(), spot.getLongitude(), mDistance), getResources().getString(R.string.lbl_navigation_item_entertainment));
                adapter.addFrag(FragmentShopping.newInstance(spot.getLatitude(), spot.getLongitude(), mDistance), getResources().getString(R.string.lbl_navigation_item_shopping));
                adapter.addFrag(FragmentHospitals.newInstance(spot.getLatitude(), spot.getLongitude(), mDistance), getResources().getString(R.string.lbl_navigation_item_hospitals));
                adapter.addFrag(FragmentAtms.newInstance(spot.getLatitude(), spot.getLongitude(), mDistance), getResources().getString(R.string.lbl_navigation_item_atms));
                adapter.addFrag(FragmentPoliceStations.newInstance(spot.getLatitude(), spot.getLongitude(), mDistance), getResources().getString(R.string.lbl_navigation_item_police_station));
                adapter.addFrag(FragmentReligion.newInstance(spot.getLatitude(), spot.getLongitude(), mDistance), getResources().getString(R.string.lbl_navigation_item_religion));
                break;
            case Config.TAG_TRANSPORTATION:
                Transportation transportation = bundle.getParcelable("ITEM");

                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                // Transportation items with ids 1, 2 or 3 get a Counters page. For example, id 2
                // gives About, Counters and Nearby (three tabs), while id 5 gives only About and
                // Nearby.
                if (transportation.getId() == 1 || transportation.getId() == 2 || transportation.getId() == 3) {
                    adapter.addFrag(FragmentCounters.newInstance(transportation.getId(), transportation.getLatitude(), transportation.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_counter));
                }
                adapter.addFrag(FragmentTransportation.newInstance(transportation.getLatitude(), transportation.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_nearby));
                // Fixed mode spreads the few tabs evenly across the width instead of making them
                // scroll.
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            case Config.TAG_HOTEL:
                Hotel hotel = bundle.getParcelable("ITEM");

                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                // Single-category places get exactly two pages: About, and a nearby list of the
                // same category around the place.
                adapter.addFrag(FragmentHotels.newInstance(hotel.getLatitude(), hotel.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_nearby));
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            case Config.TAG_RESTAURANT:
                Restaurant restaurant = bundle.getParcelable("ITEM");

                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                adapter.addFrag(FragmentRestaurants.newInstance(restaurant.getLatitude(), restaurant.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_nearby));
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            case Config.TAG_SHOPPING:
                Shopping shopping = bundle.getParcelable("ITEM");

                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                adapter.addFrag(FragmentShopping.newInstance(shopping.getLatitude(), shopping.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_nearby));
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            case Config.TAG_ENTERTAINMENT:
                Entertainment entertainment = bundle.getParcelable("ITEM");

                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                adapter.addFrag(FragmentEntertainment.newInstance(entertainment.getLatitude(), entertainment.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_nearby));
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            case Config.TAG_ATM_BOOTH:
                Atm atm = bundle.getParcelable("ITEM");

                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                adapter.addFrag(FragmentAtms.newInstance(atm.getLatitude(), atm.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_nearby));
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            case Config.TAG_RELIGION:
                Religion religion = bundle.getParcelable("ITEM");

                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                adapter.addFrag(FragmentReligion.newInstance(religion.getLatitude(), religion.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_nearby));
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            case Config.TAG_HOSPITAL:
                Hospital hospital = bundle.getParcelable("ITEM");

                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                adapter.addFrag(FragmentHospitals.newInstance(hospital.getLatitude(), hospital.getLongitude(), mDistance), getResources().getString(R.string.lbl_about_nearby));
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            case Config.TAG_POLICE_STATION:
                PoliceStation ps = bundle.getParcelable("ITEM");

                adapter.addFrag(FragmentAbout.newInstance(bundle), getResources().getString(R.string.lbl_about_about));
                // Police stations get three pages: About, a page built from the station id alone,
                // and the nearby police stations.
                adapter.addFrag(FragmentPolice.newInstance(ps.getId()), getResources().getString(R.string.lbl_about_police));
                adapter.addFrag(FragmentPoliceStations.newInstance(ps.getLatitude(), ps.getLongitude(), mDistance), getResources().getString(R.string.lbl_navigation_item_police_station));
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
        }
        // The adapter is attached only after every page has been added, so the pager and the tab
        // strip see the complete list at once.
        mViewPager.setAdapter(adapter);
    }

    void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private boolean checkPermission() {
        // Fine location is the only permission involved; the map button and the permission
        // callback both depend on this check.
        int result = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The system returns true here when the user has denied the request before without
        // blocking it for good. In that case the same request is made again and an explanatory
        // toast is shown alongside it.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
            Toast.makeText(mContext, "GPS permission allows us to access location data. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array means the request was interrupted, and that case is
                // handled the same as a denial. Only the first entry is checked because a single
                // permission was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(view, "Permission Granted, Now you can access location data.", Snackbar.LENGTH_LONG).show();
                    // Opens the map right after permission is granted, completing the tap that
                    // started the request.
                    showMap();
                } else {
                    Snackbar.make(view, "Permission Denied, You cannot access location data.", Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }

    public void showMap() {
        // Sends the place to the map screen using only the fields set by loadData and mDistance,
        // so with no extras it sends zero coordinates and null text.
        Intent mapIntent = new Intent(mContext, DetailMapActivity.class);
        mapIntent.putExtra("latitude", mLatitude);
        mapIntent.putExtra("longitude", mLongitude);
        mapIntent.putExtra("distance", mDistance);
        mapIntent.putExtra("name", mName);
        mapIntent.putExtra("address", mAddress);
        mapIntent.putExtra("category", mCategory);
        startActivity(mapIntent);
    }

    public void loadSettings() {
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Falls back to "en" when the key has never been stored; onCreate and onRestart both call
        // this to refresh the field.
        language = mSettings.getString("pref_key_language", "en");
    }
}

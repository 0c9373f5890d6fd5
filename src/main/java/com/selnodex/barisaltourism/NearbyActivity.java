/*
 * Shows the nearby screen: onCreate reuses the main layout, sets an up-enabled toolbar, settles
 * the centre point with loadLastLocation and only then builds a NearbyTabsFragmentPagerAdapter
 * from it. The point is the first non-null last-known fix among enabled providers, or the Barisal
 * constants when there is no permission or no fix. It is read once, so later movement does not
 * change the tabs.
 */
package com.selnodex.barisaltourism;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.selnodex.barisaltourism.adapter.NearbyTabsFragmentPagerAdapter;
import com.selnodex.barisaltourism.app.Config;

/**
 * Places of every category around the device's last known location, or around Barisal when
 * there is none.
 */
public class NearbyActivity extends AppCompatActivity {

    Toolbar mToolBar;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * Defaults kept when no fix is found; both are overwritten together, so latitude and longitude
     * always come from the same source.
     */
    private double mLatitude = Config.LATITUDE_BARISAL;
    private double mLongitude = Config.LONGITUDE_BARISAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setTitle(R.string.lbl_about_nearby);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before the adapter is built, since the adapter receives the coordinates when it
        // is constructed.
        loadLastLocation();

        mViewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tabs);
        mViewPager.setAdapter(new NearbyTabsFragmentPagerAdapter(getSupportFragmentManager(), this, mLatitude, mLongitude));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void loadLastLocation() {
        // Without fine location permission the Barisal defaults stand; no permission request is
        // made here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) yields only enabled providers; the loop stops at the first one that
        // has a cached fix, in the order the manager returns them.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                return;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up returns to the main screen, which started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

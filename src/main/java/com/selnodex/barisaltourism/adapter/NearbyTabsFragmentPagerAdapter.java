/*
 * Supplies a ViewPager with ten category pages of places near one location. The constructor stores
 * the coordinates and loads the tab titles from a string-array resource. getItem builds a new
 * fragment for a position and passes it those coordinates, and getPageTitle returns the title at
 * the same index. getItemPosition reports every page as gone, so a data-set change makes the pager
 * rebuild all pages instead of keeping the old ones.
 */
package com.selnodex.barisaltourism.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selnodex.barisaltourism.FragmentAtms;
import com.selnodex.barisaltourism.FragmentEntertainment;
import com.selnodex.barisaltourism.FragmentHospitals;
import com.selnodex.barisaltourism.FragmentHotels;
import com.selnodex.barisaltourism.FragmentPoliceStations;
import com.selnodex.barisaltourism.FragmentReligion;
import com.selnodex.barisaltourism.FragmentRestaurants;
import com.selnodex.barisaltourism.FragmentShopping;
import com.selnodex.barisaltourism.FragmentTouristSpots;
import com.selnodex.barisaltourism.FragmentTransportation;
import com.selnodex.barisaltourism.R;

public class NearbyTabsFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Fixes the number of tabs. getItem has a case for each position from 0 to 9, and the title
     * array must hold at least ten entries or getPageTitle throws on the last tabs.
     */
    final int PAGE_COUNT = 10;
    private String tabTitles[];
    /**
     * Set once in the constructor and never changed, so every fragment this adapter creates gets
     * the same coordinates.
     */
    private double currentLatitude, currentLongitude;

    public NearbyTabsFragmentPagerAdapter(FragmentManager fm, Context context, double latitude, double longitude) {
        super(fm);
        this.currentLatitude = latitude;
        this.currentLongitude = longitude;
        // The titles come from the resources of the current configuration, and their order must
        // match the switch in getItem: entry 0 titles the position-0 fragment, entry 9 the
        // position-9 one.
        tabTitles = context.getResources().getStringArray(R.array.list_categories);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE means no existing fragment keeps its place, so notifyDataSetChanged
        // destroys and recreates every page rather than reusing the saved ones.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;

        // A position outside 0 to 9 matches no case and returns null, but getCount keeps the pager
        // from asking for one.
        switch (position) {

            case 0:
                // Only this first tab passes a third argument, 250, to its factory; the other nine
                // pass just the two coordinates.
                fragment = FragmentTouristSpots.newInstance(currentLatitude, currentLongitude, 250);
                break;

            case 1:
                fragment = FragmentTransportation.newInstance(currentLatitude, currentLongitude);
                break;

            case 2:
                fragment = FragmentHotels.newInstance(currentLatitude, currentLongitude);
                break;

            case 3:
                fragment = FragmentRestaurants.newInstance(currentLatitude, currentLongitude);
                break;

            case 4:
                fragment = FragmentShopping.newInstance(currentLatitude, currentLongitude);
                break;

            case 5:
                fragment = FragmentEntertainment.newInstance(currentLatitude, currentLongitude);
                break;

            case 6:
                fragment = FragmentAtms.newInstance(currentLatitude, currentLongitude);
                break;

            case 7:
                fragment = FragmentReligion.newInstance(currentLatitude, currentLongitude);
                break;

            case 8:
                fragment = FragmentHospitals.newInstance(currentLatitude, currentLongitude);
                break;

            case 9:
                fragment = FragmentPoliceStations.newInstance(currentLatitude, currentLongitude);
                break;

        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so a position at or past its length throws
        // ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }

}

/*
 * Supplies six fixed tabs, one FragmentDistrict per district, and takes the tab titles from the
 * list_district string array.
 */
package com.selnodex.barisaltourism.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selnodex.barisaltourism.FragmentDistrict;
import com.selnodex.barisaltourism.R;

public class DistrictsTabsFragmentPagerAdapter extends FragmentPagerAdapter{

    /**
     * getCount always returns 6, so list_district must hold at least six entries for getPageTitle
     * to index.
     */
    final int PAGE_COUNT = 6;
    private String tabTitles[];

    public DistrictsTabsFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        tabTitles = context.getResources().getStringArray(R.array.list_district);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed, so on
        // notifyDataSetChanged each page is removed and instantiated again.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // Each district name is passed as a fixed English string, separate from the localized tab
        // title. Positions outside 0 to 5 would return null, but getCount keeps the pager within
        // that range.
        switch (position) {
            case 0:
                fragment = FragmentDistrict.newInstance("Barisal");
                break;
            case 1:
                fragment = FragmentDistrict.newInstance("Barguna");
                break;
            case 2:
                fragment = FragmentDistrict.newInstance("Bhola");
                break;
            case 3:
                fragment = FragmentDistrict.newInstance("Jhalokathi");
                break;
            case 4:
                fragment = FragmentDistrict.newInstance("Patuakhali");
                break;
            case 5:
                fragment = FragmentDistrict.newInstance("Pirojpur");
                break;
        }

        return fragment;
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}

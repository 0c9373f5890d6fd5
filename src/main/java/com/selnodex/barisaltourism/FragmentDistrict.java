package com.selnodex.barisaltourism;

import com.selnodex.barisaltourism.app.Config;

/**
 * One district's tourist spots: the same grid as FragmentTouristSpots, from the district request.
 */
public class FragmentDistrict extends FragmentTouristSpots {

    public static FragmentDistrict newInstance(String district) {
        return withQuery(new FragmentDistrict(), Config.URL_DISTRICT_WISE_PLACES, Config.KEY_DISTRICT_EN, district);
    }
}

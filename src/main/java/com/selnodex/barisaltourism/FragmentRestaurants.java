/*
 * Lists restaurants: the constructor gives FragmentList the response key, tag and list layout,
 * parse turns each JSON object into a Restaurant, and createAdapter wraps the parsed items in a
 * RestaurantListAdapter with this fragment as its click listener. Both factories hand a fresh
 * fragment and the coordinates to nearby; the three-argument one also passes a distance with
 * URL_RESTAURANTS, and the two-argument one uses URL_ALL_RESTAURANTS with no distance.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.RestaurantListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Restaurant;

import org.json.JSONObject;

import java.util.List;

public class FragmentRestaurants extends FragmentList<Restaurant> implements RestaurantListAdapter.OnItemClickListener {

    public FragmentRestaurants() {
        super(Config.KEY_RESPONSE_RESTAURANTS, Config.TAG_RESTAURANT, R.layout.fragment_list);
    }

    public static FragmentRestaurants newInstance(double latitude, double longitude, int distance) {
        return nearby(new FragmentRestaurants(), Config.URL_RESTAURANTS, latitude, longitude, distance);
    }

    public static FragmentRestaurants newInstance(double latitude, double longitude) {
        return nearby(new FragmentRestaurants(), Config.URL_ALL_RESTAURANTS, latitude, longitude);
    }

    @Override
    Restaurant parse(JSONObject json) {
        return new Restaurant(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Restaurant> items) {
        RestaurantListAdapter adapter = new RestaurantListAdapter(mContext, items);
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

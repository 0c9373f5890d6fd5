/*
 * Lists hotels near a point in the list layout, with HotelListAdapter rows. FragmentList makes the
 * request, parses each reply element into a Hotel, and opens DetailsActivity with TAG_HOTEL when a
 * row is tapped.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.HotelListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Hotel;

import org.json.JSONObject;

import java.util.List;

public class FragmentHotels extends FragmentList<Hotel> implements HotelListAdapter.OnItemClickListener {

    public FragmentHotels() {
        super(Config.KEY_RESPONSE_HOTELS, Config.TAG_HOTEL, R.layout.fragment_list);
    }

    public static FragmentHotels newInstance(double latitude, double longitude, int distance) {
        // Sends latitude, longitude and distance to URL_HOTELS.
        return nearby(new FragmentHotels(), Config.URL_HOTELS, latitude, longitude, distance);
    }

    public static FragmentHotels newInstance(double latitude, double longitude) {
        // Sends only latitude and longitude, to URL_ALL_HOTELS.
        return nearby(new FragmentHotels(), Config.URL_ALL_HOTELS, latitude, longitude);
    }

    @Override
    Hotel parse(JSONObject json) {
        return new Hotel(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Hotel> items) {
        HotelListAdapter adapter = new HotelListAdapter(mContext, items);
        // This makes the inherited onItemClicked handle row taps.
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

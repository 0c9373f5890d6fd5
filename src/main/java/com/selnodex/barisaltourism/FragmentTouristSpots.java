/*
 * Builds the grid of tourist spots: the constructor picks the grid layout along with the response
 * key and tag, parse makes a TouristSpot from each JSON object, and createAdapter wires a
 * GridAdapter to this fragment for both clicks and long clicks.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.GridAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.TouristSpot;

import org.json.JSONObject;

import java.util.List;

/**
 * Tourist spots within distance km of a point, in a grid.
 */
public class FragmentTouristSpots extends FragmentList<TouristSpot>
        implements GridAdapter.OnItemClickListener, GridAdapter.OnItemLongClickListener {

    public FragmentTouristSpots() {
        super(Config.KEY_RESPONSE_TOURIST_SPOTS, Config.TAG_TOURIST_SPOT, R.layout.fragment_grid);
    }

    public static FragmentTouristSpots newInstance(double latitude, double longitude, int distance) {
        // The only factory, so a distance is always passed, here together with
        // URL_ALL_TOURIST_SPOTS.
        return nearby(new FragmentTouristSpots(), Config.URL_ALL_TOURIST_SPOTS, latitude, longitude, distance);
    }

    @Override
    TouristSpot parse(JSONObject json) {
        return new TouristSpot(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<TouristSpot> items) {
        GridAdapter adapter = new GridAdapter(mContext, items);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        return adapter;
    }
}

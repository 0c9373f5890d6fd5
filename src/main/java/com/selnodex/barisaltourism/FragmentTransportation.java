/*
 * Lists transportation: the constructor gives FragmentList the response key, tag and list layout,
 * parse builds a Transportation from each JSON object, and createAdapter wraps the items in a
 * TransportationListAdapter that reports clicks to this fragment. Both factories pass a fresh
 * fragment and the coordinates to nearby; one adds a distance with URL_TRANSPORTATIONS, and the
 * other uses URL_ALL_TRANSPORTATION with no distance.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.TransportationListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Transportation;

import org.json.JSONObject;

import java.util.List;

public class FragmentTransportation extends FragmentList<Transportation> implements TransportationListAdapter.OnItemClickListener {

    public FragmentTransportation() {
        super(Config.KEY_RESPONSE_TRANSPORTATIONS, Config.TAG_TRANSPORTATION, R.layout.fragment_list);
    }

    public static FragmentTransportation newInstance(double latitude, double longitude, int distance) {
        return nearby(new FragmentTransportation(), Config.URL_TRANSPORTATIONS, latitude, longitude, distance);
    }

    public static FragmentTransportation newInstance(double latitude, double longitude) {
        return nearby(new FragmentTransportation(), Config.URL_ALL_TRANSPORTATION, latitude, longitude);
    }

    @Override
    Transportation parse(JSONObject json) {
        return new Transportation(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Transportation> items) {
        TransportationListAdapter adapter = new TransportationListAdapter(mContext, items);
        // Without this listener, taps on rows reach no handler in this fragment.
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

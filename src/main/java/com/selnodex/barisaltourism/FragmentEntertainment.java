/*
 * Lists entertainment places around a point, either within a distance or all of them, in the list
 * layout with EntertainmentListAdapter rows. FragmentList runs the GET request, turns each element
 * of the reply's array into an Entertainment, and opens DetailsActivity with TAG_ENTERTAINMENT on
 * a tap.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.EntertainmentListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Entertainment;

import org.json.JSONObject;

import java.util.List;

public class FragmentEntertainment extends FragmentList<Entertainment> implements EntertainmentListAdapter.OnItemClickListener {

    public FragmentEntertainment() {
        super(Config.KEY_RESPONSE_ENTERTAINMENT, Config.TAG_ENTERTAINMENT, R.layout.fragment_list);
    }

    public static FragmentEntertainment newInstance(double latitude, double longitude, int distance) {
        // This overload adds the distance parameter to the URL_ENTERTAINMENT request.
        return nearby(new FragmentEntertainment(), Config.URL_ENTERTAINMENT, latitude, longitude, distance);
    }

    public static FragmentEntertainment newInstance(double latitude, double longitude) {
        // This overload has no distance and uses URL_ALL_ENTERTAINMENT.
        return nearby(new FragmentEntertainment(), Config.URL_ALL_ENTERTAINMENT, latitude, longitude);
    }

    @Override
    Entertainment parse(JSONObject json) {
        return new Entertainment(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Entertainment> items) {
        EntertainmentListAdapter adapter = new EntertainmentListAdapter(mContext, items);
        // The adapter calls back into this fragment, whose inherited onItemClicked starts
        // DetailsActivity.
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

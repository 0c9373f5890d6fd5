/*
 * Lists religious places near a point in the list layout, with ReligionListAdapter rows.
 * FragmentList requests the URL, parses each reply element into a Religion, and opens
 * DetailsActivity with TAG_RELIGION and the tapped item.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.ReligionListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Religion;

import org.json.JSONObject;

import java.util.List;

public class FragmentReligion extends FragmentList<Religion> implements ReligionListAdapter.OnItemClickListener {

    public FragmentReligion() {
        super(Config.KEY_RESPONSE_RELIGION, Config.TAG_RELIGION, R.layout.fragment_list);
    }

    public static FragmentReligion newInstance(double latitude, double longitude, int distance) {
        // Adds a distance parameter to the URL_RELIGION request around the point.
        return nearby(new FragmentReligion(), Config.URL_RELIGION, latitude, longitude, distance);
    }

    public static FragmentReligion newInstance(double latitude, double longitude) {
        // Uses URL_ALL_RELIGION with only the point's coordinates.
        return nearby(new FragmentReligion(), Config.URL_ALL_RELIGION, latitude, longitude);
    }

    @Override
    Religion parse(JSONObject json) {
        return new Religion(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Religion> items) {
        ReligionListAdapter adapter = new ReligionListAdapter(mContext, items);
        // Row taps reach FragmentList.onItemClicked through this registration.
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

/*
 * Lists ATM booths around a point in the plain list layout, with AtmListAdapter rows. Loading,
 * parsing into Atm objects and tap handling come from FragmentList, whose public onItemClicked
 * satisfies the adapter's click interface and opens DetailsActivity with TAG_ATM_BOOTH.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.AtmListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Atm;

import org.json.JSONObject;

import java.util.List;

public class FragmentAtms extends FragmentList<Atm> implements AtmListAdapter.OnItemClickListener {

    public FragmentAtms() {
        super(Config.KEY_RESPONSE_ATM_BOOTHS, Config.TAG_ATM_BOOTH, R.layout.fragment_list);
    }

    public static FragmentAtms newInstance(double latitude, double longitude, int distance) {
        // Uses the distance-limited URL with latitude, longitude and distance parameters.
        return nearby(new FragmentAtms(), Config.URL_ATM_BOOTHS, latitude, longitude, distance);
    }

    public static FragmentAtms newInstance(double latitude, double longitude) {
        // Uses the all-booths URL with only latitude and longitude, so there is no radius.
        return nearby(new FragmentAtms(), Config.URL_ALL_ATM_BOOTHS, latitude, longitude);
    }

    @Override
    Atm parse(JSONObject json) {
        return new Atm(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Atm> items) {
        AtmListAdapter adapter = new AtmListAdapter(mContext, items);
        // mContext is already set when this runs, because FragmentList.onCreate assigns it before
        // calling createAdapter.
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

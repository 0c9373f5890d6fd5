/*
 * Lists the officers of one police station, fetched by the station's id and shown as
 * PoliceListAdapter rows in the list layout. FragmentList loads and parses the Police items, and
 * this class replaces the tap handler with one that does nothing.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selnodex.barisaltourism.adapter.PoliceListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Police;

import org.json.JSONObject;

import java.util.List;

/**
 * The officers of one police station.
 */
public class FragmentPolice extends FragmentList<Police> implements PoliceListAdapter.OnItemClickListener {

    public FragmentPolice() {
        // Tag 0, since the overridden onItemClicked never starts DetailsActivity.
        super(Config.KEY_RESPONSE_POLICE, 0, R.layout.fragment_list);
    }

    public static FragmentPolice newInstance(int policeStationId) {
        // A single query pair. For example, station id 3 requests URL_POLICES with the station-id
        // key set to 3.
        return withQuery(new FragmentPolice(), Config.URL_POLICES, Config.KEY_POLICE_STATION_ID, policeStationId);
    }

    @Override
    Police parse(JSONObject json) {
        return new Police(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Police> items) {
        PoliceListAdapter adapter = new PoliceListAdapter(mContext, items);
        // Taps reach the empty override below.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * There is no police officer screen, so a tap opens nothing.
     */
    @Override
    public void onItemClicked(int position, View view) {
    }
}

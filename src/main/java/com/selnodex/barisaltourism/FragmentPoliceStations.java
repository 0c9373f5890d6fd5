/*
 * Lists police stations near a point, either within a distance or all of them, in the list layout
 * with PoliceStationListAdapter rows. FragmentList does the GET request and the parsing into
 * PoliceStation objects. A tap opens DetailsActivity with TAG_POLICE_STATION, whose About tab
 * shows the station's phone.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.PoliceStationListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.PoliceStation;

import org.json.JSONObject;

import java.util.List;

public class FragmentPoliceStations extends FragmentList<PoliceStation> implements PoliceStationListAdapter.OnItemClickListener {

    public FragmentPoliceStations() {
        super(Config.KEY_RESPONSE_POLICE_STATIONS, Config.TAG_POLICE_STATION, R.layout.fragment_list);
    }

    public static FragmentPoliceStations newInstance(double latitude, double longitude, int distance) {
        // The distance-limited request: latitude, longitude and distance go to
        // URL_POLICE_STATIONS.
        return nearby(new FragmentPoliceStations(), Config.URL_POLICE_STATIONS, latitude, longitude, distance);
    }

    public static FragmentPoliceStations newInstance(double latitude, double longitude) {
        // The unlimited request: only latitude and longitude go to URL_ALL_POLICE_STATIONS.
        return nearby(new FragmentPoliceStations(), Config.URL_ALL_POLICE_STATIONS, latitude, longitude);
    }

    @Override
    PoliceStation parse(JSONObject json) {
        return new PoliceStation(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<PoliceStation> items) {
        PoliceStationListAdapter adapter = new PoliceStationListAdapter(mContext, items);
        // Registers this fragment so the inherited onItemClicked opens the tapped station.
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

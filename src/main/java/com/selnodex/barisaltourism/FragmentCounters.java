/*
 * Lists the counters of one transport terminal, requested by the terminal's id together with a
 * point and a distance. Each row is parsed as a Transportation, so the inherited tap handler can
 * open it in DetailsActivity with TAG_TRANSPORTATION.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.CounterListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Transportation;

import org.json.JSONObject;

import java.util.List;

/**
 * The counters of one transport terminal; they are Transportation items and open as such.
 */
public class FragmentCounters extends FragmentList<Transportation> implements CounterListAdapter.OnItemClickListener {

    public FragmentCounters() {
        // TAG_TRANSPORTATION is what DetailsActivity gets when a counter is tapped.
        super(Config.KEY_RESPONSE_COUNTERS, Config.TAG_TRANSPORTATION, R.layout.fragment_list);
    }

    public static FragmentCounters newInstance(int id, double latitude, double longitude, int distance) {
        // withQuery reads its arguments two at a time, so each key must stay directly before its
        // value. Here that gives four query pairs: id, latitude, longitude and distance.
        return withQuery(new FragmentCounters(), Config.URL_TERMINAL_COUNTERS, Config.KEY_ID, id,
                Config.KEY_LATITUDE, latitude, Config.KEY_LONGITUDE, longitude, Config.KEY_DISTANCE, distance);
    }

    @Override
    Transportation parse(JSONObject json) {
        return new Transportation(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Transportation> items) {
        CounterListAdapter adapter = new CounterListAdapter(mContext, items);
        // Registering this sends taps to FragmentList.onItemClicked.
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

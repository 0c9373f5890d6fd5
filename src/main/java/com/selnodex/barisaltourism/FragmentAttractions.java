/*
 * Lists the attractions of one tourist spot, fetched by that spot's id and shown as
 * AttractionListAdapter rows in the list layout. FragmentList does the request and parsing, and
 * this class overrides onItemClicked to do nothing.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selnodex.barisaltourism.adapter.AttractionListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Attraction;

import org.json.JSONObject;

import java.util.List;

/**
 * The attractions of one tourist spot.
 */
public class FragmentAttractions extends FragmentList<Attraction> implements AttractionListAdapter.OnItemClickListener {

    public FragmentAttractions() {
        // The tag is 0 because onItemClicked is overridden below, so the tag is never put into an
        // intent.
        super(Config.KEY_RESPONSE_ATTRACTIONS, 0, R.layout.fragment_list);
    }

    public static FragmentAttractions newInstance(int touristSpotId) {
        // One query pair. For example, spot id 7 gives URL_ATTRACTIONS with the spot-id key set to
        // 7, appended and encoded by Uri.Builder.
        return withQuery(new FragmentAttractions(), Config.URL_ATTRACTIONS, Config.KEY_TOURIST_SPOT_ID, touristSpotId);
    }

    @Override
    Attraction parse(JSONObject json) {
        return new Attraction(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Attraction> items) {
        AttractionListAdapter adapter = new AttractionListAdapter(mContext, items);
        // Taps reach the empty override below rather than FragmentList's version.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * DetailsActivity has no case for attractions, so a tap opens nothing.
     */
    @Override
    public void onItemClicked(int position, View view) {
    }
}

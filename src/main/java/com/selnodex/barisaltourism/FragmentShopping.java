/*
 * Lists shopping places: the constructor gives FragmentList the response key, tag and list layout,
 * parse builds a Shopping from each JSON object, and createAdapter wraps the items in a
 * ShoppingListAdapter that reports clicks to this fragment. Both factories pass a fresh fragment
 * and the coordinates to nearby; one adds a distance with URL_SHOPPING, and the other uses
 * URL_ALL_SHOPPING with no distance.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.ShoppingListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Shopping;

import org.json.JSONObject;

import java.util.List;

public class FragmentShopping extends FragmentList<Shopping> implements ShoppingListAdapter.OnItemClickListener {

    public FragmentShopping() {
        super(Config.KEY_RESPONSE_SHOPPING, Config.TAG_SHOPPING, R.layout.fragment_list);
    }

    public static FragmentShopping newInstance(double latitude, double longitude, int distance) {
        return nearby(new FragmentShopping(), Config.URL_SHOPPING, latitude, longitude, distance);
    }

    public static FragmentShopping newInstance(double latitude, double longitude) {
        return nearby(new FragmentShopping(), Config.URL_ALL_SHOPPING, latitude, longitude);
    }

    @Override
    Shopping parse(JSONObject json) {
        return new Shopping(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Shopping> items) {
        ShoppingListAdapter adapter = new ShoppingListAdapter(mContext, items);
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

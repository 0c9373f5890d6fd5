package com.selnodex.barisaltourism;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.selnodex.barisaltourism.app.AppController;
import com.selnodex.barisaltourism.app.Config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared part of every list tab. newInstance puts the URL with its query in the arguments;
 * onCreate sends one GET request for it, and the array under the subclass's response key becomes
 * mItems, shown by the subclass's adapter. A subclass implements its adapter's click interfaces
 * through the public onItemClicked / onItemLongClicked below: a tap opens DetailsActivity with the
 * subclass's TAG and the tapped item, a long press does nothing.
 */
public abstract class FragmentList<T> extends Fragment {

    private static final String ARG_URL = "URL";

    Context mContext;
    ArrayList<T> mItems = new ArrayList<>();
    RecyclerView.Adapter mAdapter;

    private final String mResponseKey;
    private final int mTag;
    private final int mLayout;

    /**
     * @param responseKey the reply's array key (Config.KEY_RESPONSE_*)
     * @param tag         the DetailsActivity TAG a tap opens (0 where the subclass handles taps)
     * @param layout      R.layout.fragment_list or R.layout.fragment_grid
     */
    FragmentList(String responseKey, int tag, int layout) {
        mResponseKey = responseKey;
        mTag = tag;
        mLayout = layout;
    }

    /**
     * Gives the fragment the URL it requests: url with params as name, value pairs.
     */
    static <F extends FragmentList<?>> F withQuery(F fragment, String url, Object... params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (int i = 0; i < params.length; i += 2) {
            builder.appendQueryParameter((String) params[i], String.valueOf(params[i + 1]));
        }
        Bundle args = new Bundle();
        args.putString(ARG_URL, builder.build().toString());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * All items of a category around a point (the URL_ALL_* requests).
     */
    static <F extends FragmentList<?>> F nearby(F fragment, String url, double latitude, double longitude) {
        return withQuery(fragment, url, Config.KEY_LATITUDE, latitude, Config.KEY_LONGITUDE, longitude);
    }

    /**
     * Items of a category within distance km of a point.
     */
    static <F extends FragmentList<?>> F nearby(F fragment, String url, double latitude, double longitude, int distance) {
        return withQuery(fragment, url, Config.KEY_LATITUDE, latitude, Config.KEY_LONGITUDE, longitude, Config.KEY_DISTANCE, distance);
    }

    /**
     * Reads one item of the reply.
     */
    abstract T parse(JSONObject json);

    /**
     * The category's adapter over items, with its listeners set.
     */
    abstract RecyclerView.Adapter createAdapter(List<T> items);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mAdapter = createAdapter(mItems);

        // Sent once per fragment, not per view: a pager that only destroys the view keeps the list.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getArguments().getString(ARG_URL), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONArray array = response.optJSONArray(mResponseKey);
                        for (int i = 0; array != null && i < array.length(); i++) {
                            mItems.add(parse(array.optJSONObject(i)));
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(mContext, R.string.msg_load_failed, Toast.LENGTH_SHORT).show();
                    }
                });
        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(mLayout, container, false);
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    public void onItemClicked(int position, View view) {
        Intent intent = new Intent(mContext, DetailsActivity.class);
        intent.putExtra("TAG", mTag);
        intent.putExtra("ITEM", (Parcelable) mItems.get(position));
        startActivity(intent);
    }

    public void onItemLongClicked(int position, View view) {
    }
}

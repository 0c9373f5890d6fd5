/*
 * Lists hospitals near a point in the list layout, with HospitalListAdapter rows. FragmentList
 * sends the request, fills the list with Hospital objects and handles taps by opening
 * DetailsActivity with TAG_HOSPITAL and the tapped hospital.
 */
package com.selnodex.barisaltourism;

import android.support.v7.widget.RecyclerView;

import com.selnodex.barisaltourism.adapter.HospitalListAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Hospital;

import org.json.JSONObject;

import java.util.List;

public class FragmentHospitals extends FragmentList<Hospital> implements HospitalListAdapter.OnItemClickListener {

    public FragmentHospitals() {
        super(Config.KEY_RESPONSE_HOSPITALS, Config.TAG_HOSPITAL, R.layout.fragment_list);
    }

    public static FragmentHospitals newInstance(double latitude, double longitude, int distance) {
        // Limited to the given distance of the point.
        return nearby(new FragmentHospitals(), Config.URL_HOSPITALS, latitude, longitude, distance);
    }

    public static FragmentHospitals newInstance(double latitude, double longitude) {
        // All hospitals, with the point only as latitude and longitude parameters.
        return nearby(new FragmentHospitals(), Config.URL_ALL_HOSPITALS, latitude, longitude);
    }

    @Override
    Hospital parse(JSONObject json) {
        return new Hospital(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Hospital> items) {
        HospitalListAdapter adapter = new HospitalListAdapter(mContext, items);
        // Taps go to the onItemClicked that FragmentList provides.
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}

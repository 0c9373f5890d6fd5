/*
 * Builds the About tab for one place: name, address, and a details text of bold labels with values
 * that depend on the place's category. onCreateView reads the language preference first, because
 * every pick call depends on it. It then reads the "ITEM" parcelable and the "TAG" int from the
 * arguments and casts the item to the class the tag names. Each case appends its fields through
 * addField into one shared SpannableStringBuilder, which is cleared first and set on the details
 * TextView at the end.
 */
package com.selnodex.barisaltourism;

import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Atm;
import com.selnodex.barisaltourism.model.BasePlace;
import com.selnodex.barisaltourism.model.Entertainment;
import com.selnodex.barisaltourism.model.Hospital;
import com.selnodex.barisaltourism.model.Hotel;
import com.selnodex.barisaltourism.model.PoliceStation;
import com.selnodex.barisaltourism.model.Restaurant;
import com.selnodex.barisaltourism.model.Shopping;
import com.selnodex.barisaltourism.model.TouristSpot;
import com.selnodex.barisaltourism.model.Transportation;

/**
 * The About tab: the "ITEM" of DetailsActivity's bundle, read as its "TAG" says, shown in the
 * chosen language: name, address, and the fields of its list card (for a tourist spot its
 * description, travel, cost, ideal stay and visit time).
 */
public class FragmentAbout extends Fragment {

    /**
     * Read at the start of each onCreateView, before any pick call uses it.
     */
    String language;
    /**
     * A field, so it outlives the view; onCreateView clears it before refilling.
     */
    private SpannableStringBuilder mDetails = new SpannableStringBuilder();

    /**
     * The bundle becomes the arguments, so it must hold "ITEM" as a BasePlace parcelable and "TAG"
     * as one of the Config.TAG_* ints.
     */
    public static FragmentAbout newInstance(Bundle bundle) {
        FragmentAbout fragment = new FragmentAbout();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Must come before the pick calls below, since pick compares against it.
        language = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("pref_key_language", "en");
        // Without this, a recreated view, such as one rebuilt after a pager destroyed it, would
        // append every field a second time.
        mDetails.clear();

        Bundle bundle = getArguments();
        BasePlace place = bundle.getParcelable("ITEM");
        String name = pick(place.getNameEN(), place.getNameBN());
        String address = pick(place.getAddressEN(), place.getAddressBN());
        // The TAG must name the item's real class, because each case casts place to that subclass.
        // A tag with no case adds no fields, so the details text stays empty.
        switch (bundle.getInt("TAG")) {
            case Config.TAG_TOURIST_SPOT:
                TouristSpot spot = (TouristSpot) place;
                addField(R.string.lbl_about_about, pick(spot.getAboutEN(), spot.getAboutBN()));
                addField(R.string.lbl_about_travel, pick(spot.getTravelEN(), spot.getTravelBN()));
                addField(R.string.lbl_about_cost, pick(spot.getCostEN(), spot.getCostBN()));
                addField(R.string.lbl_about_ideal_stay, pick(spot.getIdealStayEN(), spot.getIdealStayBN()));
                addField(R.string.lbl_about_visit_time, pick(spot.getVisitTimeEN(), spot.getVisitTimeBN()));
                break;
            case Config.TAG_TRANSPORTATION:
                Transportation transportation = (Transportation) place;
                addField(R.string.lbl_about_contact, pick(transportation.getMobileEN(), transportation.getMobileBN()));
                break;
            case Config.TAG_HOTEL:
                Hotel hotel = (Hotel) place;
                addField(R.string.lbl_about_cost, pick(hotel.getCostEN(), hotel.getCostBN()));
                addField(R.string.lbl_about_contact, pick(hotel.getMobileEN(), hotel.getMobileBN()));
                break;
            case Config.TAG_RESTAURANT:
                Restaurant restaurant = (Restaurant) place;
                // For example, a cost of "500" shows as "500" followed by a space and the taka
                // label.
                addField(R.string.lbl_about_cost, pick(restaurant.getCostEN(), restaurant.getCostBN()) + " " + getString(R.string.lbl_taka));
                addField(R.string.lbl_about_hours, pick(restaurant.getHoursEN(), restaurant.getHoursBN()));
                break;
            case Config.TAG_SHOPPING:
                Shopping shopping = (Shopping) place;
                addField(R.string.lbl_about_hours, pick(shopping.getHoursEN(), shopping.getHoursBN()));
                addField(R.string.lbl_about_type, pick(shopping.getTypeEN(), shopping.getTypeBN()));
                break;
            case Config.TAG_ENTERTAINMENT:
                Entertainment entertainment = (Entertainment) place;
                addField(R.string.lbl_about_hours, pick(entertainment.getHoursEN(), entertainment.getHoursBN()));
                addField(R.string.lbl_about_type, pick(entertainment.getTypeEN(), entertainment.getTypeBN()));
                break;
            case Config.TAG_ATM_BOOTH:
                Atm atm = (Atm) place;
                // Only the value 1 shows the yes label; any other value shows no.
                addField(R.string.lbl_about_visa_support, getString(atm.getVisaSupport() == 1 ? R.string.lbl_yes : R.string.lbl_no));
                break;
            case Config.TAG_HOSPITAL:
                Hospital hospital = (Hospital) place;
                addField(R.string.lbl_about_contact, pick(hospital.getMobileEN(), hospital.getMobileBN()));
                break;
            case Config.TAG_POLICE_STATION:
                PoliceStation ps = (PoliceStation) place;
                addField(R.string.lbl_about_contact, pick(ps.getPhoneEN(), ps.getPhoneBN()));
                break;
        }

        ((TextView) view.findViewById(R.id.text_name)).setText(name);
        ((TextView) view.findViewById(R.id.text_address)).setText(address);
        ((TextView) view.findViewById(R.id.text_details)).setText(mDetails);
        return view;
    }

    /**
     * The Bangla text when the language is "bn" (any case), else the English one.
     */
    private String pick(String en, String bn) {
        // Reads the language field, so it is only valid after onCreateView has set it.
        return language.equalsIgnoreCase("bn") ? bn : en;
    }

    /**
     * Appends a bold label line and its value, a blank line apart from the field before.
     */
    private void addField(int label, String value) {
        // The blank line goes only between fields, so the text never starts with one.
        if (mDetails.length() > 0) {
            mDetails.append("\n\n");
        }
        int start = mDetails.length();
        mDetails.append(getString(label));
        // For example, the first field, labelled Cost with the value 200, gives "Cost" bolded over
        // 0..4, then "\n200". A second field starts with "\n\n" and its label span begins after
        // that.
        mDetails.setSpan(new StyleSpan(Typeface.BOLD), start, mDetails.length(), 0);
        mDetails.append('\n').append(value);
    }
}

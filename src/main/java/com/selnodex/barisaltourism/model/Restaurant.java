/*
 * Adds a cost and opening hours, each in English and Bangla, to BasePlace. The JSON constructor
 * reads them with optString, so a missing key leaves an empty string, and the Parcel path carries
 * them after the base fields.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A restaurant.
 */
public class Restaurant extends BasePlace {

    private String mCostEN;
    private String mCostBN;
    private String mHoursEN;
    private String mHoursBN;

    public Restaurant(JSONObject json) {
        super(json);
        mCostEN = json.optString(Config.KEY_COST_EN);
        mCostBN = json.optString(Config.KEY_COST_BN);
        mHoursEN = json.optString(Config.KEY_HOURS_EN);
        mHoursBN = json.optString(Config.KEY_HOURS_BN);
    }

    /**
     * Reads cost English, cost Bangla, hours English, hours Bangla, the order writeToParcel
     * writes; changing one side without the other would mix the fields up.
     */
    protected Restaurant(Parcel in) {
        super(in);
        mCostEN = in.readString();
        mCostBN = in.readString();
        mHoursEN = in.readString();
        mHoursBN = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mCostEN);
        dest.writeString(mCostBN);
        dest.writeString(mHoursEN);
        dest.writeString(mHoursBN);
    }

    /**
     * Rebuilds Restaurants from a Parcel through the protected constructor.
     */
    public static final Creator<Restaurant> CREATOR = new Creator<Restaurant>() {
        @Override
        public Restaurant createFromParcel(Parcel in) {
            return new Restaurant(in);
        }

        @Override
        public Restaurant[] newArray(int size) {
            return new Restaurant[size];
        }
    };

    public String getCostEN() {
        return mCostEN;
    }

    public String getCostBN() {
        return mCostBN;
    }

    public String getHoursEN() {
        return mHoursEN;
    }

    public String getHoursBN() {
        return mHoursBN;
    }
}

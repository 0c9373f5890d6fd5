/*
 * Adds a cost and a mobile number, each in English and Bangla, to BasePlace. The JSON constructor
 * fills them with optString, so a missing key leaves an empty string, and the Parcel path carries
 * them after the base fields.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A hotel.
 */
public class Hotel extends BasePlace {

    private String mCostEN;
    private String mCostBN;
    private String mMobileEN;
    private String mMobileBN;

    public Hotel(JSONObject json) {
        super(json);
        mCostEN = json.optString(Config.KEY_COST_EN);
        mCostBN = json.optString(Config.KEY_COST_BN);
        mMobileEN = json.optString(Config.KEY_MOBILE_EN);
        mMobileBN = json.optString(Config.KEY_MOBILE_BN);
    }

    /**
     * Reads cost English, cost Bangla, mobile English, mobile Bangla, the same order writeToParcel
     * uses; any change must be made in both places.
     */
    protected Hotel(Parcel in) {
        super(in);
        mCostEN = in.readString();
        mCostBN = in.readString();
        mMobileEN = in.readString();
        mMobileBN = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mCostEN);
        dest.writeString(mCostBN);
        dest.writeString(mMobileEN);
        dest.writeString(mMobileBN);
    }

    /**
     * Rebuilds Hotels from a Parcel through the protected constructor.
     */
    public static final Creator<Hotel> CREATOR = new Creator<Hotel>() {
        @Override
        public Hotel createFromParcel(Parcel in) {
            return new Hotel(in);
        }

        @Override
        public Hotel[] newArray(int size) {
            return new Hotel[size];
        }
    };

    public String getCostEN() {
        return mCostEN;
    }

    public String getCostBN() {
        return mCostBN;
    }

    public String getMobileEN() {
        return mMobileEN;
    }

    public String getMobileBN() {
        return mMobileBN;
    }
}

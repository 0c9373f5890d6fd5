/*
 * Adds a phone number in English and Bangla to BasePlace, read with optString from JSON and
 * carried through a Parcel after the base fields.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A police station.
 */
public class PoliceStation extends BasePlace {

    private String mPhoneEN;
    private String mPhoneBN;

    public PoliceStation(JSONObject json) {
        super(json);
        // A missing key gives an empty string, not null.
        mPhoneEN = json.optString(Config.KEY_PHONE_EN);
        mPhoneBN = json.optString(Config.KEY_PHONE_BN);
    }

    /**
     * Reads English then Bangla, matching writeToParcel; both must change together.
     */
    protected PoliceStation(Parcel in) {
        super(in);
        mPhoneEN = in.readString();
        mPhoneBN = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mPhoneEN);
        dest.writeString(mPhoneBN);
    }

    /**
     * Rebuilds PoliceStations from a Parcel through the protected constructor.
     */
    public static final Creator<PoliceStation> CREATOR = new Creator<PoliceStation>() {
        @Override
        public PoliceStation createFromParcel(Parcel in) {
            return new PoliceStation(in);
        }

        @Override
        public PoliceStation[] newArray(int size) {
            return new PoliceStation[size];
        }
    };

    public String getPhoneEN() {
        return mPhoneEN;
    }

    public String getPhoneBN() {
        return mPhoneBN;
    }
}

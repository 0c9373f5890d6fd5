/*
 * Adds a mobile number in English and Bangla to BasePlace, read with optString from JSON and
 * carried through a Parcel after the base fields.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A hospital.
 */
public class Hospital extends BasePlace {

    private String mMobileEN;
    private String mMobileBN;

    public Hospital(JSONObject json) {
        super(json);
        // A missing key gives an empty string, not null.
        mMobileEN = json.optString(Config.KEY_MOBILE_EN);
        mMobileBN = json.optString(Config.KEY_MOBILE_BN);
    }

    /**
     * Reads English then Bangla, the order writeToParcel writes them; a mismatch would swap the
     * two numbers.
     */
    protected Hospital(Parcel in) {
        super(in);
        mMobileEN = in.readString();
        mMobileBN = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mMobileEN);
        dest.writeString(mMobileBN);
    }

    /**
     * Rebuilds Hospitals from a Parcel through the protected constructor.
     */
    public static final Creator<Hospital> CREATOR = new Creator<Hospital>() {
        @Override
        public Hospital createFromParcel(Parcel in) {
            return new Hospital(in);
        }

        @Override
        public Hospital[] newArray(int size) {
            return new Hospital[size];
        }
    };

    public String getMobileEN() {
        return mMobileEN;
    }

    public String getMobileBN() {
        return mMobileBN;
    }
}

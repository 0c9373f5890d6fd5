/*
 * Adds a pair of mobile texts, EN and BN, to the fields BasePlace keeps. The texts are read from
 * JSON, where a missing key gives an empty string. Across a Parcel they travel after the base
 * fields, EN before BN, in the same order in both directions.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A transport terminal or counter.
 */
public class Transportation extends BasePlace {

    private String mMobileEN;
    private String mMobileBN;

    public Transportation(JSONObject json) {
        super(json);
        mMobileEN = json.optString(Config.KEY_MOBILE_EN);
        mMobileBN = json.optString(Config.KEY_MOBILE_BN);
    }

    /**
     * Must read in exactly the order writeToParcel writes: base fields first, then EN, then BN.
     */
    protected Transportation(Parcel in) {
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

    public static final Creator<Transportation> CREATOR = new Creator<Transportation>() {
        @Override
        public Transportation createFromParcel(Parcel in) {
            return new Transportation(in);
        }

        @Override
        public Transportation[] newArray(int size) {
            return new Transportation[size];
        }
    };

    public String getMobileEN() {
        return mMobileEN;
    }

    public String getMobileBN() {
        return mMobileBN;
    }
}

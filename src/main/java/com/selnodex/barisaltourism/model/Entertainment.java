/*
 * Adds opening hours and a type, each in English and Bangla, to BasePlace. The JSON constructor
 * reads them with optString, and the Parcel constructor and writeToParcel handle them after the
 * base fields in one shared order: hours English, hours Bangla, type English, type Bangla.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * An entertainment place.
 */
public class Entertainment extends BasePlace {

    private String mHoursEN;
    private String mHoursBN;
    private String mTypeEN;
    private String mTypeBN;

    public Entertainment(JSONObject json) {
        super(json);
        mHoursEN = json.optString(Config.KEY_HOURS_EN);
        mHoursBN = json.optString(Config.KEY_HOURS_BN);
        mTypeEN = json.optString(Config.KEY_TYPE_EN);
        mTypeBN = json.optString(Config.KEY_TYPE_BN);
    }

    /**
     * Must read the four strings in the order writeToParcel writes them, after super has consumed
     * the base fields.
     */
    protected Entertainment(Parcel in) {
        super(in);
        mHoursEN = in.readString();
        mHoursBN = in.readString();
        mTypeEN = in.readString();
        mTypeBN = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mHoursEN);
        dest.writeString(mHoursBN);
        dest.writeString(mTypeEN);
        dest.writeString(mTypeBN);
    }

    /**
     * Lets Android's Parcel machinery rebuild an Entertainment, and arrays of them.
     */
    public static final Creator<Entertainment> CREATOR = new Creator<Entertainment>() {
        @Override
        public Entertainment createFromParcel(Parcel in) {
            return new Entertainment(in);
        }

        @Override
        public Entertainment[] newArray(int size) {
            return new Entertainment[size];
        }
    };

    public String getHoursEN() {
        return mHoursEN;
    }

    public String getHoursBN() {
        return mHoursBN;
    }

    public String getTypeEN() {
        return mTypeEN;
    }

    public String getTypeBN() {
        return mTypeBN;
    }
}

/*
 * Reads an ATM from JSON or a Parcel on top of BasePlace's fields, adding one int.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * An ATM booth; visa support is 1 for yes, anything else for no.
 */
public class Atm extends BasePlace {

    private int mVisaSupport;

    public Atm(JSONObject json) {
        super(json);
        // optInt gives 0 when the key is missing or not a number, which reads as no visa support.
        mVisaSupport = json.optInt(Config.KEY_VISA_SUPPORT);
    }

    protected Atm(Parcel in) {
        super(in);
        mVisaSupport = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching the read order in the Parcel constructor.
        dest.writeInt(mVisaSupport);
    }

    public static final Creator<Atm> CREATOR = new Creator<Atm>() {
        @Override
        public Atm createFromParcel(Parcel in) {
            return new Atm(in);
        }

        @Override
        public Atm[] newArray(int size) {
            return new Atm[size];
        }
    };

    public int getVisaSupport() {
        return mVisaSupport;
    }
}

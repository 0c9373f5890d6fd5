/*
 * Adds nothing to BasePlace: both constructors defer to it and the inherited writeToParcel is
 * used, so a Religion parcels exactly the base fields.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;

import org.json.JSONObject;

/**
 * A place of worship.
 */
public class Religion extends BasePlace {

    public Religion(JSONObject json) {
        super(json);
    }

    protected Religion(Parcel in) {
        super(in);
    }

    public static final Creator<Religion> CREATOR = new Creator<Religion>() {
        @Override
        public Religion createFromParcel(Parcel in) {
            return new Religion(in);
        }

        @Override
        public Religion[] newArray(int size) {
            return new Religion[size];
        }
    };
}

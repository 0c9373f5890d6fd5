/*
 * Holds one attraction read from JSON, with its name and description in English and Bangla; unlike
 * the places, it is not Parcelable and has no id or coordinates.
 */
package com.selnodex.barisaltourism.model;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * An attraction of a tourist spot; distance is from the spot.
 */
public class Attraction {

    private String mNameEN;
    private String mNameBN;
    private String mAboutEN;
    private String mAboutBN;
    private double mDistance;
    private String mPhoto;

    public Attraction(JSONObject json) {
        mNameEN = json.optString(Config.KEY_NAME_EN);
        mNameBN = json.optString(Config.KEY_NAME_BN);
        mAboutEN = json.optString(Config.KEY_ABOUT_EN);
        mAboutBN = json.optString(Config.KEY_ABOUT_BN);
        // optDouble gives NaN when the key is missing, and each missing string becomes an empty
        // string through optString.
        mDistance = json.optDouble(Config.KEY_DISTANCE);
        mPhoto = json.optString(Config.KEY_PHOTO);
    }

    public String getNameEN() {
        return mNameEN;
    }

    public String getNameBN() {
        return mNameBN;
    }

    public String getAboutEN() {
        return mAboutEN;
    }

    public String getAboutBN() {
        return mAboutBN;
    }

    public double getDistance() {
        return mDistance;
    }

    public String getPhoto() {
        return mPhoto;
    }
}

/*
 * Gives the place classes a shared core that can be built from a server JSON object or restored
 * from a Parcel, and written back to one. Subclasses call the matching super constructor first and
 * write their extra fields after super.writeToParcel, so the base fields take the front of the
 * parcel in one fixed order.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * What every place of the ten categories has: id, name and address in English and Bangla,
 * coordinates, the distance the server measured from the query point, and a photo file name.
 * A subclass reads and writes its own fields after these.
 */
public abstract class BasePlace implements Parcelable {

    private int mId;
    private String mNameEN;
    private String mNameBN;
    private String mAddressEN;
    private String mAddressBN;
    private double mLatitude;
    private double mLongitude;
    private double mDistance;
    private String mPhoto;

    /**
     * Package-private, so only classes in the model package can extend it. Missing keys do not
     * throw: optInt yields 0, optDouble NaN and optString an empty string, so a place with no
     * coordinates carries NaN for latitude and longitude.
     */
    BasePlace(JSONObject json) {
        mId = json.optInt(Config.KEY_ID);
        mNameEN = json.optString(Config.KEY_NAME_EN);
        mNameBN = json.optString(Config.KEY_NAME_BN);
        mAddressEN = json.optString(Config.KEY_ADDRESS_EN);
        mAddressBN = json.optString(Config.KEY_ADDRESS_BN);
        mLatitude = json.optDouble(Config.KEY_LATITUDE);
        mLongitude = json.optDouble(Config.KEY_LONGITUDE);
        mDistance = json.optDouble(Config.KEY_DISTANCE);
        mPhoto = json.optString(Config.KEY_PHOTO);
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping any two reads would shift every
     * later field, including the subclass fields that follow.
     */
    BasePlace(Parcel in) {
        mId = in.readInt();
        mNameEN = in.readString();
        mNameBN = in.readString();
        mAddressEN = in.readString();
        mAddressBN = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mDistance = in.readDouble();
        mPhoto = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mNameEN);
        dest.writeString(mNameBN);
        dest.writeString(mAddressEN);
        dest.writeString(mAddressBN);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mDistance);
        dest.writeString(mPhoto);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public int getId() {
        return mId;
    }

    public String getNameEN() {
        return mNameEN;
    }

    public String getNameBN() {
        return mNameBN;
    }

    public String getAddressEN() {
        return mAddressEN;
    }

    public String getAddressBN() {
        return mAddressBN;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getDistance() {
        return mDistance;
    }

    public String getPhoto() {
        return mPhoto;
    }
}

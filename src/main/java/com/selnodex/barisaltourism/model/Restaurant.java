package com.selnodex.barisaltourism.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A restaurant.
 */
public class Restaurant implements Parcelable {

    private int mId;
    private String mNameEN;
    private String mNameBN;
    private String mAddressEN;
    private String mAddressBN;
    private double mLatitude;
    private double mLongitude;
    private double mDistance;
    private String mPhoto;
    private String mCostEN;
    private String mCostBN;
    private String mHoursEN;
    private String mHoursBN;

    public Restaurant(JSONObject json) {
        mId = json.optInt(Config.KEY_ID);
        mNameEN = json.optString(Config.KEY_NAME_EN);
        mNameBN = json.optString(Config.KEY_NAME_BN);
        mAddressEN = json.optString(Config.KEY_ADDRESS_EN);
        mAddressBN = json.optString(Config.KEY_ADDRESS_BN);
        mLatitude = json.optDouble(Config.KEY_LATITUDE);
        mLongitude = json.optDouble(Config.KEY_LONGITUDE);
        mDistance = json.optDouble(Config.KEY_DISTANCE);
        mPhoto = json.optString(Config.KEY_PHOTO);
        mCostEN = json.optString(Config.KEY_COST_EN);
        mCostBN = json.optString(Config.KEY_COST_BN);
        mHoursEN = json.optString(Config.KEY_HOURS_EN);
        mHoursBN = json.optString(Config.KEY_HOURS_BN);
    }

    protected Restaurant(Parcel in) {
        mId = in.readInt();
        mNameEN = in.readString();
        mNameBN = in.readString();
        mAddressEN = in.readString();
        mAddressBN = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mDistance = in.readDouble();
        mPhoto = in.readString();
        mCostEN = in.readString();
        mCostBN = in.readString();
        mHoursEN = in.readString();
        mHoursBN = in.readString();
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
        dest.writeString(mCostEN);
        dest.writeString(mCostBN);
        dest.writeString(mHoursEN);
        dest.writeString(mHoursBN);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

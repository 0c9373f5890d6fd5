package com.selnodex.barisaltourism.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A police station.
 */
public class PoliceStation implements Parcelable {

    private int mId;
    private String mNameEN;
    private String mNameBN;
    private String mAddressEN;
    private String mAddressBN;
    private double mLatitude;
    private double mLongitude;
    private double mDistance;
    private String mPhoto;
    private String mPhoneEN;
    private String mPhoneBN;

    public PoliceStation(JSONObject json) {
        mId = json.optInt(Config.KEY_ID);
        mNameEN = json.optString(Config.KEY_NAME_EN);
        mNameBN = json.optString(Config.KEY_NAME_BN);
        mAddressEN = json.optString(Config.KEY_ADDRESS_EN);
        mAddressBN = json.optString(Config.KEY_ADDRESS_BN);
        mLatitude = json.optDouble(Config.KEY_LATITUDE);
        mLongitude = json.optDouble(Config.KEY_LONGITUDE);
        mDistance = json.optDouble(Config.KEY_DISTANCE);
        mPhoto = json.optString(Config.KEY_PHOTO);
        mPhoneEN = json.optString(Config.KEY_PHONE_EN);
        mPhoneBN = json.optString(Config.KEY_PHONE_BN);
    }

    protected PoliceStation(Parcel in) {
        mId = in.readInt();
        mNameEN = in.readString();
        mNameBN = in.readString();
        mAddressEN = in.readString();
        mAddressBN = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mDistance = in.readDouble();
        mPhoto = in.readString();
        mPhoneEN = in.readString();
        mPhoneBN = in.readString();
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
        dest.writeString(mPhoneEN);
        dest.writeString(mPhoneBN);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    public String getPhoneEN() {
        return mPhoneEN;
    }

    public String getPhoneBN() {
        return mPhoneBN;
    }
}

package com.selnodex.barisaltourism.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A shopping place.
 */
public class Shopping implements Parcelable {

    private int mId;
    private String mNameEN;
    private String mNameBN;
    private String mAddressEN;
    private String mAddressBN;
    private double mLatitude;
    private double mLongitude;
    private double mDistance;
    private String mPhoto;
    private String mHoursEN;
    private String mHoursBN;
    private String mTypeEN;
    private String mTypeBN;

    public Shopping(JSONObject json) {
        mId = json.optInt(Config.KEY_ID);
        mNameEN = json.optString(Config.KEY_NAME_EN);
        mNameBN = json.optString(Config.KEY_NAME_BN);
        mAddressEN = json.optString(Config.KEY_ADDRESS_EN);
        mAddressBN = json.optString(Config.KEY_ADDRESS_BN);
        mLatitude = json.optDouble(Config.KEY_LATITUDE);
        mLongitude = json.optDouble(Config.KEY_LONGITUDE);
        mDistance = json.optDouble(Config.KEY_DISTANCE);
        mPhoto = json.optString(Config.KEY_PHOTO);
        mHoursEN = json.optString(Config.KEY_HOURS_EN);
        mHoursBN = json.optString(Config.KEY_HOURS_BN);
        mTypeEN = json.optString(Config.KEY_TYPE_EN);
        mTypeBN = json.optString(Config.KEY_TYPE_BN);
    }

    protected Shopping(Parcel in) {
        mId = in.readInt();
        mNameEN = in.readString();
        mNameBN = in.readString();
        mAddressEN = in.readString();
        mAddressBN = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mDistance = in.readDouble();
        mPhoto = in.readString();
        mHoursEN = in.readString();
        mHoursBN = in.readString();
        mTypeEN = in.readString();
        mTypeBN = in.readString();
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
        dest.writeString(mHoursEN);
        dest.writeString(mHoursBN);
        dest.writeString(mTypeEN);
        dest.writeString(mTypeBN);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Shopping> CREATOR = new Creator<Shopping>() {
        @Override
        public Shopping createFromParcel(Parcel in) {
            return new Shopping(in);
        }

        @Override
        public Shopping[] newArray(int size) {
            return new Shopping[size];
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

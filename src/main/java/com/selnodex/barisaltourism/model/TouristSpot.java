package com.selnodex.barisaltourism.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A tourist spot; the About tab also shows its about, travel, cost, ideal stay and visit time.
 */
public class TouristSpot implements Parcelable {

    private int mId;
    private String mNameEN;
    private String mNameBN;
    private String mAddressEN;
    private String mAddressBN;
    private double mLatitude;
    private double mLongitude;
    private double mDistance;
    private String mPhoto;
    private String mAboutEN;
    private String mAboutBN;
    private String mTravelEN;
    private String mTravelBN;
    private String mCostEN;
    private String mCostBN;
    private String mIdealStayEN;
    private String mIdealStayBN;
    private String mVisitTimeEN;
    private String mVisitTimeBN;

    public TouristSpot(JSONObject json) {
        mId = json.optInt(Config.KEY_ID);
        mNameEN = json.optString(Config.KEY_NAME_EN);
        mNameBN = json.optString(Config.KEY_NAME_BN);
        mAddressEN = json.optString(Config.KEY_ADDRESS_EN);
        mAddressBN = json.optString(Config.KEY_ADDRESS_BN);
        mLatitude = json.optDouble(Config.KEY_LATITUDE);
        mLongitude = json.optDouble(Config.KEY_LONGITUDE);
        mDistance = json.optDouble(Config.KEY_DISTANCE);
        mPhoto = json.optString(Config.KEY_PHOTO);
        mAboutEN = json.optString(Config.KEY_ABOUT_EN);
        mAboutBN = json.optString(Config.KEY_ABOUT_BN);
        mTravelEN = json.optString(Config.KEY_TRAVEL_EN);
        mTravelBN = json.optString(Config.KEY_TRAVEL_BN);
        mCostEN = json.optString(Config.KEY_COST_EN);
        mCostBN = json.optString(Config.KEY_COST_BN);
        mIdealStayEN = json.optString(Config.KEY_IDEAL_STAY_EN);
        mIdealStayBN = json.optString(Config.KEY_IDEAL_STAY_BN);
        mVisitTimeEN = json.optString(Config.KEY_VISIT_TIME_EN);
        mVisitTimeBN = json.optString(Config.KEY_VISIT_TIME_BN);
    }

    protected TouristSpot(Parcel in) {
        mId = in.readInt();
        mNameEN = in.readString();
        mNameBN = in.readString();
        mAddressEN = in.readString();
        mAddressBN = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mDistance = in.readDouble();
        mPhoto = in.readString();
        mAboutEN = in.readString();
        mAboutBN = in.readString();
        mTravelEN = in.readString();
        mTravelBN = in.readString();
        mCostEN = in.readString();
        mCostBN = in.readString();
        mIdealStayEN = in.readString();
        mIdealStayBN = in.readString();
        mVisitTimeEN = in.readString();
        mVisitTimeBN = in.readString();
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
        dest.writeString(mAboutEN);
        dest.writeString(mAboutBN);
        dest.writeString(mTravelEN);
        dest.writeString(mTravelBN);
        dest.writeString(mCostEN);
        dest.writeString(mCostBN);
        dest.writeString(mIdealStayEN);
        dest.writeString(mIdealStayBN);
        dest.writeString(mVisitTimeEN);
        dest.writeString(mVisitTimeBN);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TouristSpot> CREATOR = new Creator<TouristSpot>() {
        @Override
        public TouristSpot createFromParcel(Parcel in) {
            return new TouristSpot(in);
        }

        @Override
        public TouristSpot[] newArray(int size) {
            return new TouristSpot[size];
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

    public String getAboutEN() {
        return mAboutEN;
    }

    public String getAboutBN() {
        return mAboutBN;
    }

    public String getTravelEN() {
        return mTravelEN;
    }

    public String getTravelBN() {
        return mTravelBN;
    }

    public String getCostEN() {
        return mCostEN;
    }

    public String getCostBN() {
        return mCostBN;
    }

    public String getIdealStayEN() {
        return mIdealStayEN;
    }

    public String getIdealStayBN() {
        return mIdealStayBN;
    }

    public String getVisitTimeEN() {
        return mVisitTimeEN;
    }

    public String getVisitTimeBN() {
        return mVisitTimeBN;
    }
}

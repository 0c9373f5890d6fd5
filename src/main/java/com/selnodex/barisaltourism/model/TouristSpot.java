/*
 * Carries a tourist spot's about, travel, cost, ideal stay and visit time texts, each as an EN and
 * BN pair, beside the fields BasePlace keeps. An instance is built from a JSON object or rebuilt
 * from a Parcel, and after that it is only read through its getters. Parcel reads are positional,
 * so the Parcel constructor and writeToParcel must list the ten strings in the same order.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A tourist spot; the About tab also shows its about, travel, cost, ideal stay and visit time.
 */
public class TouristSpot extends BasePlace {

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

    /**
     * Keys absent from the JSON leave their fields as empty strings. So a spot built from only an
     * id and coordinates still returns a non-null text from each getter of this class.
     */
    public TouristSpot(JSONObject json) {
        super(json);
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

    /**
     * Mirrors writeToParcel field for field. The base fields come first via super(in), then the
     * ten strings from about to visit time, each EN before BN. Adding a field means adding it at
     * the same position in both methods, or every later string shifts into the wrong field.
     */
    protected TouristSpot(Parcel in) {
        super(in);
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

    /**
     * super.writeToParcel must run first because the Parcel constructor calls super(in) before it
     * reads these strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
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

    /**
     * Required by the Parcelable contract. A TouristSpot read back from a Parcel, such as an
     * Intent extra, is rebuilt through createFromParcel.
     */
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

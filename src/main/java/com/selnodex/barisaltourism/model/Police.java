/*
 * Holds one officer read from a JSON object: designation, mobile and phone each in English and
 * Bangla, plus a single email. It is a plain value, neither a BasePlace nor Parcelable, so it has
 * no id, coordinates or photo.
 */
package com.selnodex.barisaltourism.model;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * An officer of a police station.
 */
public class Police {

    private String mDesignationEN;
    private String mDesignationBN;
    private String mMobileEN;
    private String mMobileBN;
    private String mPhoneEN;
    private String mPhoneBN;
    private String mEmail;

    /**
     * Every field comes from optString, so a missing key yields an empty string rather than an
     * exception.
     */
    public Police(JSONObject json) {
        mDesignationEN = json.optString(Config.KEY_DESIGNATION_EN);
        mDesignationBN = json.optString(Config.KEY_DESIGNATION_BN);
        mMobileEN = json.optString(Config.KEY_MOBILE_EN);
        mMobileBN = json.optString(Config.KEY_MOBILE_BN);
        mPhoneEN = json.optString(Config.KEY_PHONE_EN);
        mPhoneBN = json.optString(Config.KEY_PHONE_BN);
        mEmail = json.optString(Config.KEY_EMAIL);
    }

    public String getDesignationEN() {
        return mDesignationEN;
    }

    public String getDesignationBN() {
        return mDesignationBN;
    }

    public String getMobileEN() {
        return mMobileEN;
    }

    public String getMobileBN() {
        return mMobileBN;
    }

    public String getPhoneEN() {
        return mPhoneEN;
    }

    public String getPhoneBN() {
        return mPhoneBN;
    }

    public String getEmail() {
        return mEmail;
    }
}

/*
 * Wraps one photo file name taken from a JSON object, and can be passed through a Parcel as that
 * single string.
 */
package com.selnodex.barisaltourism.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnodex.barisaltourism.app.Config;

import org.json.JSONObject;

/**
 * A photo of a place; the photo URL is the file name, put after a size base URL.
 */
public class Photo implements Parcelable {

    private String mPhotoUrl;

    public Photo(JSONObject json) {
        // optString gives an empty string when the key is missing, so a photo built from JSON
        // never holds null here.
        mPhotoUrl = json.optString(Config.KEY_PHOTO);
    }

    protected Photo(Parcel in) {
        // The only field, so the read and write order cannot drift apart.
        mPhotoUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPhotoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public String getPhotoUrl() {
        return mPhotoUrl;
    }
}

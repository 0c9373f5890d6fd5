/*
 * Holds one review built directly from values, not from JSON, with the rating as a float; the
 * fields are set once in the constructor and only read afterwards.
 */
package com.selnodex.barisaltourism.model;

/**
 * A user's review of a place, as ReviewListAdapter shows it.
 */
public class Review {

    private String mUserFullName;
    private String mTimeStamp;
    private String mComments;
    private float mRating;

    public Review(String userFullName, String timeStamp, String comments, float rating) {
        mUserFullName = userFullName;
        mTimeStamp = timeStamp;
        mComments = comments;
        mRating = rating;
    }

    public String getUserFullName() {
        return mUserFullName;
    }

    public String getTimeStamp() {
        return mTimeStamp;
    }

    public String getComments() {
        return mComments;
    }

    public float getRating() {
        return mRating;
    }
}

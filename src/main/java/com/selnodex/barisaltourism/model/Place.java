package com.selnodex.barisaltourism.model;

/**
 * A named entry of ListAdapter's list.
 */
public class Place {

    private String mName;

    public Place(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}

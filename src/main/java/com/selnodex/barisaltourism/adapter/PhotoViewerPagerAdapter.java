/*
 * Gives a pager one photo-viewer fragment per page, taking each page's photo from the list passed
 * to the constructor by its position.
 */
package com.selnodex.barisaltourism.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selnodex.barisaltourism.FragmentPhotoViewer;
import com.selnodex.barisaltourism.model.Photo;

import java.util.List;

public class PhotoViewerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * This count is static and starts at 2, and setCount on any instance changes it for all of
     * them. getItem indexes the list directly, so the count must not exceed the list's size.
     */
    private static int pageCount = 2;
    Context mContext;
    List<Photo> mPhotoList;

    public PhotoViewerPagerAdapter(FragmentManager fm, List<Photo> photoList, Context context) {
        super(fm);
        this.mPhotoList = photoList;
        this.mContext = context;
    }


    @Override
    public Fragment getItem(int pos) {
        Photo photo = mPhotoList.get(pos);
        return FragmentPhotoViewer.newInstance(photo);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    public void setCount(int count) {
        pageCount = count;
    }

}

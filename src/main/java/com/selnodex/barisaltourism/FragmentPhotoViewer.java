/*
 * Shows one photo full size inside a page of PhotoViewerActivity. newInstance stores the Photo in
 * the fragment's arguments. onCreateView reads it back and has Glide load the large version into
 * the inflated ImageView, with a placeholder shown until the image arrives.
 */
package com.selnodex.barisaltourism;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Photo;

/**
 * One page of PhotoViewerActivity: the large photo.
 */
public class FragmentPhotoViewer extends Fragment {

    private static final String ARG_PHOTO = "PHOTO";

    public static FragmentPhotoViewer newInstance(Photo photo) {
        FragmentPhotoViewer fragment = new FragmentPhotoViewer();
        Bundle args = new Bundle();
        // Keeping the photo in the arguments rather than a field lets the system rebuild the
        // fragment with the same photo.
        args.putParcelable(ARG_PHOTO, photo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root view is the ImageView itself, so it is cast and returned directly.
        ImageView imagePhoto = (ImageView) inflater.inflate(R.layout.fragment_photo_viewer, container, false);
        Photo photo = (Photo) getArguments().getParcelable(ARG_PHOTO);
        // Glide.with(this) ties the load to this fragment's lifecycle. The address is
        // PHOTO_BASE_URL_LARGE joined directly to the photo's path, and DiskCacheStrategy.ALL
        // keeps the image on disk for later views.
        Glide.with(this)
                .load(Config.PHOTO_BASE_URL_LARGE + photo.getPhotoUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .into(imagePhoto);
        return imagePhoto;
    }
}

/*
 * Shows a grid of photo thumbnails in a RecyclerView and loads each image over HTTP with Glide,
 * using a fixed base path plus the photo's file name. The adapter keeps the caller's list rather
 * than a copy, so changes to that list appear after the usual notify calls. Taps and long presses
 * on a card are passed, with the position bound to that card, to listeners held in static fields
 * that every instance of this adapter shares.
 */
package com.selnodex.barisaltourism.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selnodex.barisaltourism.R;
import com.selnodex.barisaltourism.app.AppController;
import com.selnodex.barisaltourism.model.Photo;

import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.ViewHolder> {

    /**
     * These fields are static, so a listener set through any PhotoGridAdapter replaces the one
     * used by every other instance, and it stays set after that adapter is gone.
     */
    private static OnItemClickListener onItemClickListener;
    private static OnItemLongClickListener onItemLongClickListener;
    Context mContext;
    List<Photo> mPhotoList;
    LayoutInflater mInflater;
    SharedPreferences mSettings;
    String language;
    ImageLoader mImageLoader = AppController.getInstance().getImageLoader();

    public PhotoGridAdapter(Context context, List<Photo> photoList) {
        this.mContext = context;
        this.mPhotoList = photoList;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mPhotoList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        Photo photo = mPhotoList.get(position);
        // Builds the URL by appending the photo's file name to the small-photo path.
        // thumbnail(0.5f) first shows a half-size version, DiskCacheStrategy.ALL keeps both the
        // downloaded and the resized images on disk, and the placeholder stays until loading ends.
        Glide.with(mContext)
                .load("http://app-host.example/photos/small/" + photo.getPhotoUrl())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .into(viewHolder.imageThumbnail);
        // The position is captured when the card is bound, so a tap reports that index even if
        // items have moved since. The static listener is read at click time, so the most recent
        // setter call wins.
        viewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClicked(position, v);
            }
        });
        viewHolder.card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClickListener.onItemLongClicked(position, v);
                // Returning true marks the long press as consumed, so no ordinary click follows
                // it.
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The constructor always sets the inflater, so this system-service lookup runs only if the
        // field has been set to null since.
        if (mInflater == null)
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        View view = mInflater.inflate(R.layout.grid_item_photo, parent, false);
        return new ViewHolder(view);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(int position, View v);
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, View v);
    }

    /**
     * A static holder that finds the card and thumbnail once per inflated item, so each rebind
     * skips the findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageThumbnail;
        CardView card;

        public ViewHolder(View itemView) {

            super(itemView);

            card = itemView.findViewById(R.id.card);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);

        }
    }

}

/*
 * Shows TouristSpot records as grid cards that hold only a name and a thumbnail, with the name in
 * Bengali or English according to the language preference read when the adapter is built. Click
 * and long-click listeners are attached to each card during onBindViewHolder, not in the holder.
 * Both report the position the row had at that bind to the listeners registered through the two
 * setters.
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
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selnodex.barisaltourism.R;
import com.selnodex.barisaltourism.app.AppController;
import com.selnodex.barisaltourism.model.TouristSpot;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder>{

    Context mContext;
    List<TouristSpot> mTouristSpotList;
    LayoutInflater mInflater;

    SharedPreferences mSettings;
    String language;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    ImageLoader mImageLoader = AppController.getInstance().getImageLoader();

    public GridAdapter(Context context, List<TouristSpot> TouristSpots){
        mContext = context;
        mTouristSpotList = TouristSpots;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Read once, so a preference change applies only to adapters built later. "bn" in any case
        // selects getNameBN, and anything else, including the "en" fallback, selects getNameEN.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mTouristSpotList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        TouristSpot mTouristSpot = mTouristSpotList.get(position);

        if(language.equalsIgnoreCase("bn")) viewHolder.textName.setText(mTouristSpot.getNameBN());
        else viewHolder.textName.setText(mTouristSpot.getNameEN());

        // Same Glide chain as the list adapters: placeholder, half-size thumbnail, then the full
        // photo cross-faded in, all cached on disk. into on a reused ImageView supersedes its
        // previous load.
        Glide.with(mContext)
                .load("http://travelguide.example/photos/small/" + mTouristSpot.getPhoto())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .into(viewHolder.imageThumbnail);

        // A new listener is set on every bind and replaces the one from the holder's previous
        // item, so a recycled card never reports an old row.
        viewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at this bind. If items shift without a rebind,
                // this still reports the old index.
                GridAdapter.this.onItemClickListener.onItemClicked(position, v);
            }
        });

        viewHolder.card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no ordinary click fires after it.
                GridAdapter.this.onItemLongClickListener.onItemLongClicked(position, v);
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // inflate the layout
        View view = mInflater.inflate(R.layout.grid_item, parent, false);
        // The view was inflated with attachToRoot false so RecyclerView can attach it; the holder
        // caches its three views once.
        return new ViewHolder(view);
    }

    /**
     * Holds the views of an item in the grid
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        CardView card;
        TextView textName;
        ImageView imageThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);
        }
    }

    /**
     * Interface for recycler view item click
     */
    public interface OnItemClickListener {
        public void onItemClicked(int position, View view);
    }

    /**
     * Interface for recycler view item long click
     */
    public interface OnItemLongClickListener {
        public void onItemLongClicked(int position, View view);
    }

    /**
     * Must be set before any card is tapped, because the click handlers call the listener
     * directly.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }

    /**
     * Must be set before a long press, because onLongClick calls it directly.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener clickListener) {
        this.onItemLongClickListener = clickListener;
    }
}

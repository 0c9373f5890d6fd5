/*
 * Binds a list of Entertainment records to card rows in a RecyclerView, showing Bengali or English
 * text according to the language preference read when the adapter is built. onCreateViewHolder
 * inflates a row, and its ViewHolder caches the row's text and image views. onBindViewHolder then
 * fills those views for the record at a position and starts an asynchronous thumbnail load. A tap
 * on a card passes through the holder to the listener given to setOnItemClickListener, which
 * receives the row's current adapter position.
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
import com.selnodex.barisaltourism.model.Entertainment;

import java.util.List;

public class EntertainmentListAdapter extends RecyclerView.Adapter<EntertainmentListAdapter.ViewHolder>{

    Context mContext;
    /**
     * Held by reference, not copied, so getItemCount and each bind read the caller's list as it is
     * at that moment.
     */
    List<Entertainment> mEntertainmentList;
    LayoutInflater mInflater;
    SharedPreferences mSettings;
    String language;

    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    private OnItemClickListener onItemClickListener;
    private EntertainmentListAdapter.OnItemLongClickListener onItemLongClickListener;

    public EntertainmentListAdapter(Context context, List<Entertainment> data){
        mContext = context;
        mEntertainmentList = data;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Read once here, so a later change to the preference reaches only adapters built
        // afterwards. A missing key falls back to "en". Only "bn", in any letter case, selects the
        // BN fields, and any other value shows the EN ones.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mEntertainmentList.size();
    }

    @Override
    public void onBindViewHolder(EntertainmentListAdapter.ViewHolder viewHolder, int position) {
        Entertainment mEntertainment = mEntertainmentList.get(position);

        if(language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(mEntertainment.getNameBN());
            viewHolder.textAddress.setText(mEntertainment.getAddressBN());
            // Rounded to one decimal in the default locale and followed by a space and the km
            // label, e.g. 2.36 becomes "2.4" and then the label.
            viewHolder.textDistance.setText(String.format("%.1f", mEntertainment.getDistance())+" "+mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textHours.setText(mEntertainment.getHoursBN());
            viewHolder.textType.setText(mEntertainment.getTypeBN());
        }
        else {
            viewHolder.textName.setText(mEntertainment.getNameEN());
            viewHolder.textAddress.setText(mEntertainment.getAddressEN());
            // Formats distance exactly as the Bengali branch does; only the name, address, hours
            // and type fields switch language.
            viewHolder.textDistance.setText(String.format("%.1f", mEntertainment.getDistance())+" "+mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textHours.setText(mEntertainment.getHoursEN());
            viewHolder.textType.setText(mEntertainment.getTypeEN());
        }

        // Loads the record's photo name appended to a fixed base URL. Glide shows the placeholder
        // first, then a half-size thumbnail pass, then the full image with a cross-fade, and ALL
        // keeps both the source and the resized result in the disk cache. Calling into on a
        // recycled ImageView replaces the earlier request for it, so an old photo does not land in
        // a reused row.
        Glide.with(mContext)
                .load("http://travelguide.example/photos/small/" + mEntertainment.getPhoto())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .into(viewHolder.imageThumbnail);
    }

    @Override
    public EntertainmentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // inflate the layout
        View view = mInflater.inflate(R.layout.list_item_entertainment, parent, false);
        // The row was inflated against parent with attachToRoot false, so it takes the parent's
        // layout params while RecyclerView attaches it.
        return new EntertainmentListAdapter.ViewHolder(view);
    }

    /**
     * Holds the views of an item in the list
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView card;
        TextView textName, textAddress, textDistance, textHours, textType;
        ImageView imageThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);

            // Each view is looked up once per holder, so later binds only set contents.
            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            textAddress = itemView.findViewById(R.id.text_address);
            textDistance = itemView.findViewById(R.id.text_distance);
            textHours = itemView.findViewById(R.id.text_hours);
            textType = itemView.findViewById(R.id.text_type);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);

            // Only the card is clickable, and the holder is its listener, so one listener object
            // serves the row across rebinds.
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reports where the row is now, not where it was when bound, and is
            // RecyclerView.NO_POSITION (-1) while the row's removal is pending.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }
    }

    /**
     * Replaces any earlier listener. It must be set before a card can be tapped, because onClick
     * calls it directly.
     */
    public void setOnItemClickListener(EntertainmentListAdapter.OnItemClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }

    public void setOnItemLongClickListener(EntertainmentListAdapter.OnItemLongClickListener clickListener) {
        this.onItemLongClickListener = clickListener;
    }

    /**
     * Interface for recycler view item click
     */
    public interface OnItemClickListener {
        /**
         * position comes from getAdapterPosition, and view is the tapped card.
         */
        public void onItemClicked(int position, View view);
    }

    /**
     * Interface for recycler view item long click
     */
    public interface OnItemLongClickListener {
        public void onItemLongClicked(int position, View view);
    }
}

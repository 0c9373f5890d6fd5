/*
 * Binds a list of Hospital records to card rows in a RecyclerView, choosing Bengali or English
 * text once from the stored language preference. onCreateViewHolder inflates a row, and its
 * ViewHolder caches the name, address, distance, contact and image views. onBindViewHolder fills
 * those views for one record and starts an asynchronous photo load. A tap on a card goes through
 * the holder's onClick to the listener from setOnItemClickListener, with the row's current adapter
 * position.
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
import com.selnodex.barisaltourism.model.Hospital;

import java.util.List;

public class HospitalListAdapter extends RecyclerView.Adapter<HospitalListAdapter.ViewHolder>{

    Context mContext;
    /**
     * Held by reference, not copied: item count and binds always read the caller's current list.
     */
    List<Hospital> mHospitalList;
    LayoutInflater mInflater;
    SharedPreferences mSettings;
    String language;

    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    private OnItemClickListener onItemClickListener;
    private HospitalListAdapter.OnItemLongClickListener onItemLongClickListener;

    public HospitalListAdapter(Context context, List<Hospital> data){
        mContext = context;
        mHospitalList = data;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Read only in the constructor, so changing the language needs a new adapter. A missing
        // key falls back to "en". Only "bn", in any case, picks the BN getters.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mHospitalList.size();
    }

    @Override
    public void onBindViewHolder(HospitalListAdapter.ViewHolder viewHolder, int position) {
        Hospital mHospital = mHospitalList.get(position);

        if(language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(mHospital.getNameBN());
            viewHolder.textAddress.setText(mHospital.getAddressBN());
            // Distance shows one decimal in the default locale plus the km label, e.g. 0.95
            // becomes "1.0" and then the label.
            viewHolder.textDistance.setText(String.format("%.1f", mHospital.getDistance())+" "+mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textContact.setText(mHospital.getMobileBN());
        }
        else {
            viewHolder.textName.setText(mHospital.getNameEN());
            viewHolder.textAddress.setText(mHospital.getAddressEN());
            viewHolder.textDistance.setText(String.format("%.1f", mHospital.getDistance())+" "+mContext.getResources().getString(R.string.lbl_km));
            // The distance line matches the Bengali branch; only the name, address and mobile text
            // change with language.
            viewHolder.textContact.setText(mHospital.getMobileEN());
        }

        // Appends the record's photo name to a fixed base URL. Glide shows the placeholder, then a
        // half-size thumbnail, then the full image with a cross-fade, caching source and result on
        // disk. A new into on a recycled ImageView cancels that view's earlier load.
        Glide.with(mContext)
                .load("http://travelguide.example/photos/small/" + mHospital.getPhoto())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .into(viewHolder.imageThumbnail);
    }

    @Override
    public HospitalListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // inflate the layout
        View view = mInflater.inflate(R.layout.list_item_hospital, parent, false);
        // attachToRoot was false, so the row has the parent's layout params while RecyclerView
        // does the attaching.
        return new HospitalListAdapter.ViewHolder(view);
    }

    /**
     * Holds the views of an item in the list
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView card;
        TextView textName, textAddress, textDistance, textContact;
        ImageView imageThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);

            // The views are found once per holder; binds reuse them instead of searching the row
            // again.
            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            textAddress = itemView.findViewById(R.id.text_address);
            textDistance = itemView.findViewById(R.id.text_distance);
            textContact = itemView.findViewById(R.id.text_contact);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);

            // The card, not the whole row, receives taps, with the holder acting as listener for
            // every item it is rebound to.
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects moves and removals since the bind, and is
            // RecyclerView.NO_POSITION (-1) while this row's removal is pending.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }
    }

    /**
     * Replaces any earlier listener. It must be set before cards can be tapped, since onClick uses
     * it without a check.
     */
    public void setOnItemClickListener(HospitalListAdapter.OnItemClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }

    public void setOnItemLongClickListener(HospitalListAdapter.OnItemLongClickListener clickListener) {
        this.onItemLongClickListener = clickListener;
    }

    /**
     * Interface for recycler view item click
     */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position from getAdapterPosition and the card that was tapped.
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

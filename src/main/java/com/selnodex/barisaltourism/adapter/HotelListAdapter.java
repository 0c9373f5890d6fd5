/*
 * Binds a list of Hotel records to card rows in a RecyclerView. Each row shows a name, address,
 * distance, cost and contact in Bengali or English, chosen once from the language preference, plus
 * a remotely loaded thumbnail. onCreateViewHolder inflates a row and builds a ViewHolder that
 * caches its views, and onBindViewHolder fills them for the record at a position. Card taps go
 * through the holder to the listener registered with setOnItemClickListener, which gets the row's
 * current adapter position.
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
import com.selnodex.barisaltourism.model.Hotel;

import java.util.List;

public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.ViewHolder>{

    Context mContext;
    /**
     * The caller's list itself, not a copy, so getItemCount and binds see whatever it holds at the
     * time.
     */
    List<Hotel> mHotelList;
    LayoutInflater mInflater;
    SharedPreferences mSettings;
    String language;

    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    private OnItemClickListener onItemClickListener;
    private HotelListAdapter.OnItemLongClickListener onItemLongClickListener;

    public HotelListAdapter(Context context, List<Hotel> data){
        mContext = context;
        mHotelList = data;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Fixed for this adapter's lifetime, so a later language change shows only in a newly
        // built adapter. The "en" default applies when the key is absent, and only "bn", in any
        // letter case, switches to the BN fields.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mHotelList.size();
    }

    @Override
    public void onBindViewHolder(HotelListAdapter.ViewHolder viewHolder, int position) {
        Hotel mHotel = mHotelList.get(position);

        if(language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(mHotel.getNameBN());
            viewHolder.textAddress.setText(mHotel.getAddressBN());
            // One decimal in the default locale, a space, then the km label, e.g. 12.04 becomes
            // "12.0" and then the label.
            viewHolder.textDistance.setText(String.format("%.1f", mHotel.getDistance())+" "+mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textCost.setText(mHotel.getCostBN());
            viewHolder.textContact.setText(mHotel.getMobileBN());
        }
        else {
            viewHolder.textName.setText(mHotel.getNameEN());
            viewHolder.textAddress.setText(mHotel.getAddressEN());
            // Distance formatting is shared with the Bengali branch; name, address, cost and
            // mobile switch language.
            viewHolder.textDistance.setText(String.format("%.1f", mHotel.getDistance())+" "+mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textCost.setText(mHotel.getCostEN());
            viewHolder.textContact.setText(mHotel.getMobileEN());
            }

        // Builds the photo URL from a fixed base plus the record's photo name. Glide shows the
        // placeholder, then a half-size thumbnail, then the full image with a cross-fade, and ALL
        // caches source and resized copies on disk. into replaces any pending load on a recycled
        // ImageView, so rows do not show another hotel's photo.
        Glide.with(mContext)
                .load("http://travelguide.example/photos/small/" + mHotel.getPhoto())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .into(viewHolder.imageThumbnail);
    }

    @Override
    public HotelListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // inflate the layout
        View view = mInflater.inflate(R.layout.list_item_hotel, parent, false);
        // Inflated with attachToRoot false, so RecyclerView attaches the row while it keeps the
        // parent's layout params.
        return new HotelListAdapter.ViewHolder(view);
    }

    /**
     * Holds the views of an item in the list
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView card;
        TextView textName, textAddress, textDistance, textCost, textContact;
        ImageView imageThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);

            // Every view is found once here, and binds reuse the cached references.
            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            textAddress = itemView.findViewById(R.id.text_address);
            textDistance = itemView.findViewById(R.id.text_distance);
            textCost = itemView.findViewById(R.id.text_cost);
            textContact = itemView.findViewById(R.id.text_contact);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);

            // Only the card takes taps, and this holder handles them for whichever hotel it is
            // currently bound to.
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position now, after any moves since the bind, and
            // is RecyclerView.NO_POSITION (-1) while its removal is pending.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }
    }

    /**
     * Replaces any previous listener. It is needed before the first tap, since onClick calls it
     * directly.
     */
    public void setOnItemClickListener(HotelListAdapter.OnItemClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }

    public void setOnItemLongClickListener(HotelListAdapter.OnItemLongClickListener clickListener) {
        this.onItemLongClickListener = clickListener;
    }

    /**
     * Interface for recycler view item click
     */
    public interface OnItemClickListener {
        /**
         * position is the value from getAdapterPosition, and view is the card that was tapped.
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

/*
 * Shows a list of restaurants as cards in a RecyclerView, each with name, address, distance, cost,
 * opening hours and a photo. The constructor reads the language preference once, and
 * onBindViewHolder uses it to choose between the BN and EN fields of each Restaurant. Each
 * ViewHolder caches its card's views and passes card taps, with the tapped position, to the
 * listener set through setOnItemClickListener. The adapter keeps the caller's list by reference,
 * so a caller that changes the list must also call the adapter's notify methods.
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
import com.selnodex.barisaltourism.model.Restaurant;

import java.util.List;

public class RestaurantListAdapter extends RecyclerView.Adapter<RestaurantListAdapter.ViewHolder> {

    Context mContext;
    List<Restaurant> mRestaurantList;
    LayoutInflater mInflater;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClicked(int position, View view);
    }
    private OnItemLongClickListener onItemLongClickListener;
    public interface OnItemLongClickListener {
        void onItemLongClicked(int position, View view);
    }

    SharedPreferences mSettings;
    /**
     * Set only in the constructor, so a later change to the preference only shows up in a newly
     * created adapter.
     */
    String language;

    public RestaurantListAdapter(Context context, List<Restaurant> Restaurants) {
        this.mContext = context;
        this.mRestaurantList = Restaurants;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // If the key is missing, the value is "en". Any value other than "bn", in any letter case,
        // uses the EN branch of onBindViewHolder.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mRestaurantList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        Restaurant mRestaurant = mRestaurantList.get(position);

        if (language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(mRestaurant.getNameBN());
            viewHolder.textAddress.setText(mRestaurant.getAddressBN());
            // %.1f rounds to one decimal using the default locale, so a distance of 2.37 shows as
            // "2.4" followed by the km label.
            viewHolder.textDistance.setText(String.format("%.1f", mRestaurant.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            // The cost text is shown as stored, with only the taka label added after it.
            viewHolder.textCost.setText(mRestaurant.getCostBN() + " " + mContext.getResources().getString(R.string.lbl_taka));
            viewHolder.textHours.setText(mRestaurant.getHoursBN());
        } else {
            viewHolder.textName.setText(mRestaurant.getNameEN());
            viewHolder.textAddress.setText(mRestaurant.getAddressEN());
            viewHolder.textDistance.setText(String.format("%.1f", mRestaurant.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textCost.setText(mRestaurant.getCostEN() + " " + mContext.getResources().getString(R.string.lbl_taka));
            viewHolder.textHours.setText(mRestaurant.getHoursEN());
        }

        // The photo file name is appended to a fixed base path. Glide shows the placeholder, then
        // a half-size thumbnail, then the full image with a cross-fade, and caches both the
        // original and the resized versions on disk.
        Glide.with(mContext).load( "http://media-host.example/photos/small/" + mRestaurant.getPhoto())
            .thumbnail(0.5f)
            .crossFade()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_placeholder)
            .into(viewHolder.imageThumbnail);
    }

    /**
     * This class is not static, so onClick can reach the adapter's onItemClickListener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView card;
        TextView textName;
        TextView textAddress;
        TextView textDistance;
        TextView textCost;
        TextView textHours;
        ImageView imageThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            textAddress = itemView.findViewById(R.id.text_address);
            textDistance = itemView.findViewById(R.id.text_distance);
            textCost = itemView.findViewById(R.id.text_cost);
            textHours = itemView.findViewById(R.id.text_hours);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns the item's position at tap time, which can differ from
            // the bound position after inserts or removals. It is RecyclerView.NO_POSITION (-1)
            // while a removal is waiting for layout. The listener is called without a null check,
            // so setOnItemClickListener must run before any card can be tapped.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }

    }

    @Override
    public RestaurantListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mInflater == null)
        {
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Passing parent with false gives the card the parent's layout params but leaves attaching
        // it to RecyclerView.
        View v = mInflater.inflate(R.layout.list_item_restaurant, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

}

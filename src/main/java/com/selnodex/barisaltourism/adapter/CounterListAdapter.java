/*
 * Binds a list of Transportation records to card rows in a RecyclerView and picks Bangla or
 * English fields from the saved language preference. onCreateViewHolder inflates a card row, and
 * onBindViewHolder fills in the name, address, distance, contact number and a Glide-loaded
 * thumbnail. A tap on a card is forwarded, with its adapter position, to the listener set through
 * setOnItemClickListener.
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
import com.selnodex.barisaltourism.model.Transportation;

import java.util.List;

public class CounterListAdapter extends RecyclerView.Adapter<CounterListAdapter.ViewHolder> {

    Context mContext;
    List<Transportation> mTransportationList;
    LayoutInflater mInflater;

    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    SharedPreferences mSettings;
    /**
     * The constructor reads this a single time, so a later change to pref_key_language appears
     * only in a new adapter. "en" is the fallback when the key is unset.
     */
    String language;

    public CounterListAdapter(Context context, List<Transportation> transportationList) {
        mContext = context;
        mTransportationList = transportationList;
        mInflater = LayoutInflater.from(mContext);

        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public CounterListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate your custom row layout here
        if (mInflater == null)
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false the row gets the parent's layout params, and RecyclerView
        // attaches it itself.
        View view = mInflater.inflate(R.layout.list_item_transportation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // fill data for your row

        Transportation transportation = mTransportationList.get(position);
        // The comparison ignores case, so "bn" or "BN" selects Bangla. Anything else, the "en"
        // default included, uses the English fields.
        if (language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(transportation.getNameBN());
            viewHolder.textAddress.setText(transportation.getAddressBN());
            viewHolder.textDistance.setText(String.format("%.1f", transportation.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            // The contact text comes from a separate mobile field for each language, so the Bangla
            // and English numbers are stored apart.
            viewHolder.textContact.setText(transportation.getMobileBN());
        } else {
            viewHolder.textName.setText(transportation.getNameEN());
            viewHolder.textAddress.setText(transportation.getAddressEN());
            // The distance is rounded to one decimal in the default locale, so 3.14 shows as "3.1"
            // with the km label after it.
            viewHolder.textDistance.setText(String.format("%.1f", transportation.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textContact.setText(transportation.getMobileEN());
        }
        // The photo file name is appended to a fixed small-photo base address. Glide shows the
        // placeholder, then a half-size thumbnail, and keeps both the source and the resized image
        // in its disk cache.
        Glide.with(mContext).load("http://photos-host.example/photos/small/" + transportation.getPhoto()).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).into(viewHolder.imageThumbnail);
    }

    @Override
    public int getItemCount() {
        return mTransportationList.size();
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, View view);
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(int position, View view);
    }

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textName, textAddress, textDistance, textContact;
        ImageView imageThumbnail;
        CardView card;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            textAddress = itemView.findViewById(R.id.text_address);
            textDistance = itemView.findViewById(R.id.text_distance);
            textContact = itemView.findViewById(R.id.text_contact);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time and may be -1 (NO_POSITION) if the row is on
            // its way out. A click listener must be set before any card is tapped.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }
    }

}

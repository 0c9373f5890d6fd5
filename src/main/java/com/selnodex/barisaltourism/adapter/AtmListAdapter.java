/*
 * Binds a list of Atm records to card rows in a RecyclerView and picks Bangla or English fields
 * from the saved language preference. The constructor reads that preference once,
 * onCreateViewHolder inflates a card row, and onBindViewHolder fills in the name, address,
 * distance, the Visa support line and a Glide-loaded thumbnail. A tap on a card is passed, with
 * its adapter position, to the listener given through setOnItemClickListener.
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
import com.selnodex.barisaltourism.model.Atm;

import java.util.List;

public class AtmListAdapter extends RecyclerView.Adapter<AtmListAdapter.ViewHolder> {

    Context mContext;
    List<Atm> mAtmList;
    LayoutInflater mInflater;

    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    SharedPreferences mSettings;
    /**
     * The constructor reads this once, so a later change to pref_key_language shows only in a
     * newly built adapter. "en" is used when the key is absent.
     */
    String language;

    public AtmListAdapter(Context context, List<Atm> atmList) {
        mContext = context;
        mAtmList = atmList;
        mInflater = LayoutInflater.from(mContext);

        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public AtmListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate your custom row layout here
        if (mInflater == null)
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the parent supplies the layout params and RecyclerView
        // attaches the row itself.
        View view = mInflater.inflate(R.layout.list_item_atm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // fill data for your row

        Atm atm = mAtmList.get(position);
        // The check ignores case, so "bn" or "BN" selects Bangla. Any other value, including the
        // "en" default, falls through to English.
        if (language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(atm.getNameBN());
            viewHolder.textAddress.setText(atm.getAddressBN());
            // String.format rounds to one decimal using the default locale before the km label is
            // appended, so 2.36 becomes "2.4".
            viewHolder.textDistance.setText(String.format("%.1f", atm.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));

            // Only a value of exactly 1 counts as Visa support. A 0 or any other number shows the
            // "no" label.
            if (atm.getVisaSupport() == 1) {
                viewHolder.textVisaSupport.setText(mContext.getResources().getString(R.string.lbl_about_visa_support) + ": " + mContext.getResources().getString(R.string.lbl_yes));
            } else {
                viewHolder.textVisaSupport.setText(mContext.getResources().getString(R.string.lbl_about_visa_support) + ": " + mContext.getResources().getString(R.string.lbl_no));
            }
        } else {
            viewHolder.textName.setText(atm.getNameEN());
            viewHolder.textAddress.setText(atm.getAddressEN());
            viewHolder.textDistance.setText(String.format("%.1f", atm.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));

            if (atm.getVisaSupport() == 1) {
                viewHolder.textVisaSupport.setText(mContext.getResources().getString(R.string.lbl_about_visa_support) + ": " + mContext.getResources().getString(R.string.lbl_yes));
            } else {
                viewHolder.textVisaSupport.setText(mContext.getResources().getString(R.string.lbl_about_visa_support) + ": " + mContext.getResources().getString(R.string.lbl_no));
            }
        }
        // The photo file name is appended to a fixed small-photo base address. Glide shows the
        // placeholder while loading, then a half-size thumbnail, and caches both the source and
        // the resized image on disk.
        Glide.with(mContext).load("http://photos-host.example/photos/small/" + atm.getPhoto()).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).into(viewHolder.imageThumbnail);
    }

    @Override
    public int getItemCount() {
        // The size is read live from the list passed in, so later changes to that list appear only
        // after the adapter is notified.
        return mAtmList.size();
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

        TextView textName, textAddress, textDistance, textVisaSupport;
        ImageView imageThumbnail;
        CardView card;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            textAddress = itemView.findViewById(R.id.text_address);
            textDistance = itemView.findViewById(R.id.text_distance);
            textVisaSupport = itemView.findViewById(R.id.text_visa_support);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at tap time and is -1 (NO_POSITION) if
            // the row is being removed. A click listener must be set before any card is tapped.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }
    }

}

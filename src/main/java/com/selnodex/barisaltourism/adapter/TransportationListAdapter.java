/*
 * Shows transportation entries as RecyclerView cards with name, address, distance, a mobile number
 * and a photo. The constructor reads the language preference once, and each bind uses it to pick
 * the BN or EN getters of Transportation. onCreateViewHolder inflates the transportation card, and
 * the ViewHolder caches its views and reports card taps with their current adapter position to the
 * listener set by setOnItemClickListener. The adapter reads the caller's list directly, so changes
 * made to that list must be followed by a notify call.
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

public class TransportationListAdapter extends RecyclerView.Adapter<TransportationListAdapter.ViewHolder> {

    Context mContext;
    List<Transportation> mTransportationList;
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
     * Read once when the adapter is built, so a later language switch needs a new adapter.
     */
    String language;

    public TransportationListAdapter(Context context, List<Transportation> Transportations) {
        this.mContext = context;
        this.mTransportationList = Transportations;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The default is "en". Every value except "bn", in any letter case, falls to the EN
        // branch.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mTransportationList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        Transportation mTransportation = mTransportationList.get(position);

        if (language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(mTransportation.getNameBN());
            viewHolder.textAddress.setText(mTransportation.getAddressBN());
            // "%.1f" keeps one decimal using the default locale, so a distance of 12.04 shows as
            // "12.0" plus the km label.
            viewHolder.textDistance.setText(String.format("%.1f", mTransportation.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            // The contact line shows the mobile number in the chosen language's form, with no
            // label added.
            viewHolder.textContact.setText(mTransportation.getMobileBN());
        } else {
            viewHolder.textName.setText(mTransportation.getNameEN());
            viewHolder.textAddress.setText(mTransportation.getAddressEN());
            viewHolder.textDistance.setText(String.format("%.1f", mTransportation.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textContact.setText(mTransportation.getMobileEN());
        }

        // The photo file name is added to a fixed base path. The placeholder shows until a
        // half-size thumbnail and then the full image fade in, and both the original and resized
        // images are kept in the disk cache.
        Glide.with(mContext).load( "http://media-host.example/photos/small/" + mTransportation.getPhoto())
            .thumbnail(0.5f)
            .crossFade()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_placeholder)
            .into(viewHolder.imageThumbnail);
    }

    /**
     * This class is not static so onClick can reach onItemClickListener on the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView card;
        TextView textName;
        TextView textAddress;
        TextView textDistance;
        TextView textContact;
        ImageView imageThumbnail;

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
            // getAdapterPosition reflects the item's position when it is tapped, and it is -1 if a
            // removal has not yet been laid out. There is no null check, so a listener must be
            // registered before the list takes taps.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }

    }

    @Override
    public TransportationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mInflater == null)
        {
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // false lets RecyclerView attach the view while the parent still supplies its layout
        // params.
        View v = mInflater.inflate(R.layout.list_item_transportation, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

}

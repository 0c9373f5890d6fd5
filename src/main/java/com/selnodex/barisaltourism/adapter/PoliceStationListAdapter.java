/*
 * Lists police stations in a RecyclerView. Each card shows the station's name, address, contact
 * number, its distance in kilometres, and a thumbnail that Glide loads from a fixed base path plus
 * the station's photo file name. The constructor reads the display language once from the default
 * shared preferences, and "bn" chooses the BN getters over the EN ones. A tap on a card reaches
 * the click listener through the holder, which reads the adapter position when the tap happens.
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
import com.selnodex.barisaltourism.model.PoliceStation;

import java.util.List;

public class PoliceStationListAdapter extends RecyclerView.Adapter<PoliceStationListAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    Context mContext;
    List<PoliceStation> mPoliceStationList;
    LayoutInflater mInflater;
    SharedPreferences mSettings;
    String language;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public PoliceStationListAdapter(Context context, List<PoliceStation> policeStationList) {
        this.mContext = context;
        this.mPoliceStationList = policeStationList;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Defaults to "en" when the key is absent. It is read only here, so an adapter built
        // before a language change keeps the old choice.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mPoliceStationList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        PoliceStation policeStation = mPoliceStationList.get(position);
        // The match ignores case. The two branches differ only in which getters they call; the
        // distance line is built the same way in both.
        if (language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(policeStation.getNameBN());
            viewHolder.textAddress.setText(policeStation.getAddressBN());
            // "%.1f" rounds to one decimal place using the default locale, then adds a space and
            // the km label; for example, a distance of 1.26 is shown as "1.3" followed by the
            // label.
            viewHolder.textDistance.setText(String.format("%.1f", policeStation.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textContact.setText(policeStation.getPhoneBN());
        } else {
            viewHolder.textName.setText(policeStation.getNameEN());
            viewHolder.textAddress.setText(policeStation.getAddressEN());
            viewHolder.textDistance.setText(String.format("%.1f", policeStation.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textContact.setText(policeStation.getPhoneEN());
        }
        // The image loads in both languages. thumbnail(0.5f) first shows a half-size version,
        // DiskCacheStrategy.ALL caches both the downloaded and the resized images on disk, and the
        // placeholder stays until loading finishes.
        Glide.with(mContext)
                .load("http://app-host.example/photos/small/" + policeStation.getPhoto())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .into(viewHolder.imageThumbnail);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The constructor always assigns the inflater, so this lookup through the context's system
        // service runs only if the field was set to null afterwards.
        if (mInflater == null)
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches each row to the parent itself.
        View view = mInflater.inflate(R.layout.list_item_police_station, parent, false);
        return new ViewHolder(view);

    }

    /**
     * The holder reads this field when a card is tapped, so a later call replaces the listener for
     * every card, including those already bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(int position, View v);
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, View v);
    }

    /**
     * An inner class so that onClick can use the adapter's listener. The views are looked up once
     * per inflated row, and the card alone receives the click listener.
     */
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
            // The position is taken when the tap happens rather than when the card was bound, so
            // it follows later inserts and removals. It is RecyclerView.NO_POSITION (-1) while the
            // row is being removed or before a pending layout runs.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }
    }

}

/*
 * Binds a list of Attraction records to card rows in a RecyclerView and picks Bangla or English
 * text from the saved language preference. onCreateViewHolder inflates a card row, and
 * onBindViewHolder fills in the name, the description from the about field, the distance and a
 * Glide-loaded thumbnail. Taps on a card go, with the row's adapter position, to the listener set
 * through setOnItemClickListener.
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
import com.selnodex.barisaltourism.model.Attraction;

import java.util.List;

public class AttractionListAdapter extends RecyclerView.Adapter<AttractionListAdapter.ViewHolder> {

    Context mContext;
    List<Attraction> mAttractionList;
    LayoutInflater mInflater;

    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    SharedPreferences mSettings;
    /**
     * The constructor reads this once, so changing pref_key_language affects only adapters built
     * afterwards. The default is "en" when the key is missing.
     */
    String language;

    public AttractionListAdapter(Context context, List<Attraction> attractionList) {
        mContext = context;
        mAttractionList = attractionList;
        mInflater = LayoutInflater.from(mContext);

        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public AttractionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate your custom row layout here
        if (mInflater == null)
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot false keeps the parent's layout params but leaves attaching
        // to RecyclerView.
        View view = mInflater.inflate(R.layout.list_item_attraction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // fill data for your row

        Attraction attraction = mAttractionList.get(position);
        // The check ignores case, so "bn" and "BN" both select Bangla. Every other value,
        // including the "en" default, shows the English fields.
        if (language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(attraction.getNameBN());
            viewHolder.textDescription.setText(attraction.getAboutBN());
            // The distance is rounded to one decimal in the default locale, so 0.04 shows as "0.0"
            // followed by the km label.
            viewHolder.textDistance.setText(String.format("%.1f", attraction.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
        } else {
            viewHolder.textName.setText(attraction.getNameEN());
            viewHolder.textDescription.setText(attraction.getAboutEN());
            viewHolder.textDistance.setText(String.format("%.1f", attraction.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
        }
        // The photo file name is appended to a fixed small-photo base address. Glide shows the
        // placeholder, then a half-size thumbnail, and caches both the original and the resized
        // image on disk.
        Glide.with(mContext).load("http://photos-host.example/photos/small/" + attraction.getPhoto()).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).into(viewHolder.imageThumbnail);
    }

    @Override
    public int getItemCount() {
        return mAttractionList.size();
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

        TextView textName, textDescription, textDistance;
        ImageView imageThumbnail;
        CardView card;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card_item);
            textName = itemView.findViewById(R.id.text_item_name);
            textDescription = itemView.findViewById(R.id.text_item_description);
            textDistance = itemView.findViewById(R.id.text_item_distance);
            imageThumbnail = itemView.findViewById(R.id.image_item_thumbnail);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is taken when the tap happens and can be -1 (NO_POSITION) while the row
            // is being removed. A click listener has to be set before any card is tapped.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }
    }

}

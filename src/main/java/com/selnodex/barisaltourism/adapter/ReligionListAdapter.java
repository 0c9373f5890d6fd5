/*
 * Lists places of worship in a RecyclerView. Each card gets a name, address and distance in
 * kilometres from one Religion item, plus a thumbnail that Glide fetches from a fixed base path
 * followed by the item's photo file name. The language is read from the default shared preferences
 * in the constructor; "bn" chooses the BN getters and any other value the EN ones. A tap on a card
 * is passed through the holder to the click listener, along with the position read at that moment.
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
import com.selnodex.barisaltourism.model.Religion;

import java.util.List;

public class ReligionListAdapter extends RecyclerView.Adapter<ReligionListAdapter.ViewHolder> {

    private ReligionListAdapter.OnItemClickListener onItemClickListener;
    private ReligionListAdapter.OnItemLongClickListener onItemLongClickListener;
    Context mContext;
    List<Religion> mReligionList;
    LayoutInflater mInflater;
    SharedPreferences mSettings;
    String language;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public ReligionListAdapter(Context context, List<Religion> religionList) {
        this.mContext = context;
        this.mReligionList = religionList;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Falls back to "en" when nothing is stored. Because it is read only once, a change to the
        // preference affects only adapters created after it.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mReligionList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        Religion religion = mReligionList.get(position);
        // The match ignores case, so "bn" and "BN" behave alike. Both branches build the distance
        // text the same way and differ only in the name and address getters.
        if (language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(religion.getNameBN());
            viewHolder.textAddress.setText(religion.getAddressBN());
            // "%.1f" keeps one decimal in the default locale, then a space and the km label are
            // appended; for example, 0.04 becomes "0.0" and 12.35 becomes "12.3" or "12.4"
            // depending on how the double is stored.
            viewHolder.textDistance.setText(String.format("%.1f", religion.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
        } else {
            viewHolder.textName.setText(religion.getNameEN());
            viewHolder.textAddress.setText(religion.getAddressEN());
            viewHolder.textDistance.setText(String.format("%.1f", religion.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
        }
        // Runs in both language branches. thumbnail(0.5f) first shows a half-size version,
        // DiskCacheStrategy.ALL keeps both the source and the resized images on disk, and the
        // placeholder is shown until loading ends.
        Glide.with(mContext)
                .load("http://app-host.example/photos/small/" + religion.getPhoto())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .into(viewHolder.imageThumbnail);
    }

    @Override
    public ReligionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The constructor always fills this field, so the system-service lookup is only a fallback
        // for a field that has since been set to null.
        if (mInflater == null)
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row to the parent on its own.
        View view = mInflater.inflate(R.layout.list_item_religion, parent, false);
        return new ReligionListAdapter.ViewHolder(view);

    }

    /**
     * The holder reads this field at click time, so replacing the listener affects cards that are
     * already bound as well.
     */
    public void setOnItemClickListener(ReligionListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ReligionListAdapter.OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(int position, View v);
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, View v);
    }

    /**
     * An inner class so that onClick can reach the adapter's listener. It caches the card, three
     * text views and the thumbnail once per inflated row, and registers itself as the card's click
     * handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textName, textAddress, textDistance;
        ImageView imageThumbnail;
        CardView card;

        public ViewHolder(View itemView) {

            super(itemView);

            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            textAddress = itemView.findViewById(R.id.text_address);
            textDistance = itemView.findViewById(R.id.text_distance);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);

            card.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is evaluated when the tap happens, so it reflects changes made
            // since binding. It yields RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before a pending layout runs.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }
    }

}

/*
 * Lists police contacts in a RecyclerView and fills each card's designation, mobile, phone and
 * e-mail text from one Police item. The constructor reads the display language once from the
 * default shared preferences; "bn" selects the BN getters and any other value selects the EN ones.
 * A tap on a card goes through the holder, which reads the adapter position at the moment of the
 * click and passes it to the adapter's click listener.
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
import com.selnodex.barisaltourism.R;
import com.selnodex.barisaltourism.app.AppController;
import com.selnodex.barisaltourism.model.Police;

import java.util.List;

public class PoliceListAdapter extends RecyclerView.Adapter<PoliceListAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    Context mContext;
    List<Police> mPoliceList;
    LayoutInflater mInflater;
    SharedPreferences mSettings;
    String language;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public PoliceListAdapter(Context context, List<Police> policeList) {
        this.mContext = context;
        this.mPoliceList = policeList;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Falls back to "en" when the key is missing. The value is read only here, so a later
        // change to the preference does not reach an adapter that already exists.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mPoliceList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        Police police = mPoliceList.get(position);

        // The match ignores case, so "BN" also selects the BN getters. E-mail has a single getter
        // and is set the same way in both branches.
        if (language.equalsIgnoreCase("bn")) {
            viewHolder.textDesignation.setText(police.getDesignationBN());
            viewHolder.textMobile.setText(police.getMobileBN());
            viewHolder.textPhone.setText(police.getPhoneBN());
            viewHolder.textEmail.setText(police.getEmail());
        } else {
            viewHolder.textDesignation.setText(police.getDesignationEN());
            viewHolder.textMobile.setText(police.getMobileEN());
            viewHolder.textPhone.setText(police.getPhoneEN());
            viewHolder.textEmail.setText(police.getEmail());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The constructor always sets the inflater, so this fallback lookup runs only if the field
        // has been set to null since.
        if (mInflater == null)
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        View view = mInflater.inflate(R.layout.list_item_police, parent, false);
        return new ViewHolder(view);

    }

    /**
     * The holder reads this field when a card is tapped, so a new listener also applies to cards
     * already on screen.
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
     * An inner, non-static class so that onClick can reach the adapter's listener field. Only the
     * card is given a click listener, and each holder registers itself once when it is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textDesignation, textMobile, textPhone, textEmail;
        ImageView imageThumbnail;
        CardView card;

        public ViewHolder(View itemView) {

            super(itemView);

            card = itemView.findViewById(R.id.card);
            textDesignation = itemView.findViewById(R.id.text_designation);
            textMobile = itemView.findViewById(R.id.text_mobile);
            textPhone = itemView.findViewById(R.id.text_phone);
            textEmail = itemView.findViewById(R.id.text_email);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);

            card.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so it reflects inserts and removals made
            // since binding. It returns RecyclerView.NO_POSITION (-1) while the item is being
            // removed or before a pending layout completes.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }
    }

}

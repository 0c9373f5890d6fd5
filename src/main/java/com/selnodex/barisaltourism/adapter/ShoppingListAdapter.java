/*
 * Shows shopping places as RecyclerView cards with name, address, distance, opening hours, type
 * and a photo. The constructor reads the language preference once, and every bind uses it to take
 * either the BN or the EN getters of Shopping. onCreateViewHolder inflates the shopping card
 * layout, and each ViewHolder caches its views and sends card taps to the listener given through
 * setOnItemClickListener. The list is shared with the caller rather than copied, so the caller
 * must pair any change to it with a notify call.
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
import com.selnodex.barisaltourism.model.Shopping;

import java.util.List;

public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.ViewHolder> {

    Context mContext;
    List<Shopping> mShoppingList;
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
     * Fixed at construction, so changing the preference does not affect an adapter that already
     * exists.
     */
    String language;

    public ShoppingListAdapter(Context context, List<Shopping> Shoppings) {
        this.mContext = context;
        this.mShoppingList = Shoppings;
        mInflater = LayoutInflater.from(mContext);
        mSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // A missing key gives "en". Only "bn", compared ignoring case, selects the BN fields.
        language = mSettings.getString("pref_key_language", "en");
    }

    @Override
    public int getItemCount() {
        return mShoppingList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        Shopping mShopping = mShoppingList.get(position);

        if (language.equalsIgnoreCase("bn")) {
            viewHolder.textName.setText(mShopping.getNameBN());
            viewHolder.textAddress.setText(mShopping.getAddressBN());
            // The distance is rounded to one decimal in the default locale, so 0.95 becomes "1.0"
            // before the km label is added.
            viewHolder.textDistance.setText(String.format("%.1f", mShopping.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textHours.setText(mShopping.getHoursBN());
            // The type is the only text this card adds beyond the restaurant-style fields, and it
            // follows the same language choice.
            viewHolder.textType.setText(mShopping.getTypeBN());
        } else {
            viewHolder.textName.setText(mShopping.getNameEN());
            viewHolder.textAddress.setText(mShopping.getAddressEN());
            viewHolder.textDistance.setText(String.format("%.1f", mShopping.getDistance()) + " " + mContext.getResources().getString(R.string.lbl_km));
            viewHolder.textHours.setText(mShopping.getHoursEN());
            viewHolder.textType.setText(mShopping.getTypeEN());
        }

        // Glide builds the URL from a fixed base path plus the photo file name. It shows the
        // placeholder, then a half-size thumbnail, then fades in the full image, and caches both
        // the source and the resized image on disk.
        Glide.with(mContext).load( "http://media-host.example/photos/small/" + mShopping.getPhoto())
            .thumbnail(0.5f)
            .crossFade()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_placeholder)
            .into(viewHolder.imageThumbnail);
    }

    /**
     * This inner class is not static so onClick can use the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView card;
        TextView textName;
        TextView textAddress;
        TextView textDistance;
        TextView textHours;
        TextView textType;
        ImageView imageThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            textAddress = itemView.findViewById(R.id.text_address);
            textDistance = itemView.findViewById(R.id.text_distance);
            textHours = itemView.findViewById(R.id.text_hours);
            textType = itemView.findViewById(R.id.text_type);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, not when the card was bound, so it
            // follows later inserts and removals. It can be -1 while a removal is pending.
            // setOnItemClickListener must be called before taps arrive, because the listener is
            // not null-checked.
            onItemClickListener.onItemClicked(getAdapterPosition(), v);
        }

    }

    @Override
    public ShoppingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mInflater == null)
        {
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only to supply layout params.
        View v = mInflater.inflate(R.layout.list_item_shopping, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

}

/*
 * Shows Place names as cards backed by a caller-owned list that delete and add change in place,
 * notifying RecyclerView of each single-row change. Every card shows the same bundled cover image
 * through Picasso. Click and long-click handlers are attached at bind time and look up the row's
 * current position when fired.
 */
package com.selnodex.barisaltourism.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnodex.barisaltourism.R;
import com.selnodex.barisaltourism.model.Place;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder>{

    Context mContext;
    List<Place> mPlaceList;
    LayoutInflater mInflater;

    /**
     * Static, so all ListAdapter instances share one click listener and one long-click listener;
     * setting either on one adapter changes it for every adapter.
     */
    private static OnItemClickListener onItemClickListener;
    private static OnItemLongClickListener onItemLongClickListener;

    public ListAdapter(Context context, List<Place> places){
        this.mContext = context;
        // Kept by reference, so delete and add change the caller's own list.
        this.mPlaceList = places;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mPlaceList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        Place place = mPlaceList.get(position);

        viewHolder.textName.setText(place.getName());

        // Loads the same drawable for every row whatever the place, so the thumbnail never depends
        // on the item.
        Picasso.with(mContext)
                .load(R.drawable.cover)
                .into(viewHolder.imageThumbnail);

        viewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the row's current position, which a delete above it shifts without a
                // rebind. Both listeners must be set before cards are touched, because each is
                // called without a null check.
                onItemClickListener.onItemClicked(viewHolder.getAdapterPosition(), v);
            }
        });

        viewHolder.card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClickListener.onItemLongClicked(viewHolder.getAdapterPosition(), v);
                // Returning true consumes the long press, so the click handler does not also fire.
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // inflate the layout
        View view = mInflater.inflate(R.layout.grid_item, parent, false);
        // Reuses the grid_item layout, inflated with attachToRoot false so RecyclerView attaches
        // it.
        return new ViewHolder(view);
    }

    /**
     * Holds the views of an item in the list
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        CardView card;
        TextView textName;
        ImageView imageThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);
            textName = itemView.findViewById(R.id.text_name);
            imageThumbnail = itemView.findViewById(R.id.image_thumbnail);
        }
    }

    /**
     * Interface for recycler view item click
     */
    public interface OnItemClickListener {
        public void onItemClicked(int position, View view);
    }

    /**
     * Interface for recycler view item long click
     */
    public interface OnItemLongClickListener {
        public void onItemLongClicked(int position, View view);
    }

    /**
     * The assignment goes to the static field, so it affects every ListAdapter instance.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        ListAdapter.onItemClickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener clickListener) {
        ListAdapter.onItemLongClickListener = clickListener;
    }

    /**
     * Removes from the list before notifying, so the count RecyclerView reads matches the removal.
     * An index outside 0 to size-1 throws from remove, and nothing is notified.
     */
    public void delete(int position){
        mPlaceList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Appends to the end of the list, e.g. with 3 places the new one gets index 3 and only that
     * row is inserted.
     */
    public void add(Place place){
        mPlaceList.add(place);
        // the new item sits at the last index
        notifyItemInserted(mPlaceList.size() - 1);
    }
}

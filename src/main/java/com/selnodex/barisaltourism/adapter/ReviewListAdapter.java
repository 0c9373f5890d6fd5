/*
 * Lists reviews as cards showing the reviewer's name and time stamp, the comment text, a rating
 * bar, and the same launcher icon as every avatar. delete and add change the shared list and then
 * make the matching notify call, so RecyclerView animates only the affected row instead of
 * rebinding every row.
 */
package com.selnodex.barisaltourism.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selnodex.barisaltourism.R;
import com.selnodex.barisaltourism.model.Review;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ViewHolder> {

    Context mContext;
    List<Review> mReviewList;
    LayoutInflater mInflater;

    public ReviewListAdapter(Context context, List<Review> Reviews) {
        this.mContext = context;
        this.mReviewList = Reviews;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mReviewList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        Review mReview = mReviewList.get(position);

        // The name and time stamp share one TextView, split onto two lines by the newline.
        viewHolder.textName.setText(mReview.getUserFullName() + "\n" + mReview.getTimeStamp());
        viewHolder.textComments.setText(mReview.getComments());
        viewHolder.ratingBar.setRating(mReview.getRating());

        // This loads a fixed app resource, not a per-user image, so every row shows the same icon.
        Picasso.with(mContext)
                .load(R.mipmap.ic_launcher)
                .into(viewHolder.imageThumbnail);

        viewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * This class is static because it needs nothing from the adapter; it only caches the card's
     * views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView card;
        TextView textName;
        TextView textComments;
        ImageView imageThumbnail;
        RatingBar ratingBar;

        public ViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card_review);
            textName = itemView.findViewById(R.id.text_primary_name);
            textComments = itemView.findViewById(R.id.text_secondary_number);
            imageThumbnail = itemView.findViewById(R.id.img_avatar_icon);
            ratingBar = itemView.findViewById(R.id.ratingBar);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mInflater == null)
        {
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        View v = mInflater.inflate(R.layout.list_item_reviews, parent, false);
        return new ViewHolder(v);
    }

    // delete a review
    public void delete(int position) {
        // position must be within 0..size-1 or List.remove throws. Removing index 1 from three
        // items moves the old index 2 to index 1, and notifyItemRemoved tells RecyclerView to
        // animate that shift.
        mReviewList.remove(position);
        notifyItemRemoved( position);
    }

    // add a review at last
    public void add(Review review) {
        mReviewList.add(review);
        // The new review is the last element, so after adding one to a list of 3 the inserted
        // position is 3.
        notifyItemInserted(mReviewList.size() - 1);
    }
}

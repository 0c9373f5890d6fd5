/*
 * Shows one place's photos in the grid layout, fetched by the parent's id and category.
 * FragmentList loads the Photo list. A tap hands the whole loaded list and the tapped index to
 * PhotoViewerActivity, and a long press reaches FragmentList's empty handler.
 */
package com.selnodex.barisaltourism;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selnodex.barisaltourism.adapter.PhotoGridAdapter;
import com.selnodex.barisaltourism.app.Config;
import com.selnodex.barisaltourism.model.Photo;

import org.json.JSONObject;

import java.util.List;

/**
 * A place's photos in a grid; a tap pages through them in PhotoViewerActivity, from the tapped one.
 */
public class FragmentPhotoGallery extends FragmentList<Photo>
        implements PhotoGridAdapter.OnItemClickListener, PhotoGridAdapter.OnItemLongClickListener {

    public FragmentPhotoGallery() {
        // Tag 0, because the tap handler is replaced and opens the viewer instead of
        // DetailsActivity.
        super(Config.KEY_RESPONSE_PHOTOS, 0, R.layout.fragment_grid);
    }

    public static FragmentPhotoGallery newInstance(int id, String category) {
        // The parent is identified by two query pairs: its id and its category string.
        return withQuery(new FragmentPhotoGallery(), Config.URL_PHOTOS, Config.KEY_PARENT_ID, id,
                Config.KEY_PARENT_CATEGORY, category);
    }

    @Override
    Photo parse(JSONObject json) {
        return new Photo(json);
    }

    @Override
    RecyclerView.Adapter createAdapter(List<Photo> items) {
        PhotoGridAdapter adapter = new PhotoGridAdapter(mContext, items);
        adapter.setOnItemClickListener(this);
        // The long-press listener is FragmentList's onItemLongClicked, which does nothing.
        adapter.setOnItemLongClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClicked(int position, View view) {
        Intent intent = new Intent(mContext, PhotoViewerActivity.class);
        // The whole mItems list is passed, not only the tapped photo, so the viewer can page
        // through every photo; POSITION picks the page it starts on.
        intent.putParcelableArrayListExtra("PHOTOS", mItems);
        intent.putExtra("POSITION", position);
        startActivity(intent);
    }
}

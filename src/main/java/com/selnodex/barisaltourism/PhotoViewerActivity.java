/*
 * Shows a swipeable gallery of the photos passed in the launching intent, opening at a chosen
 * index. onCreate colours the status bar, installs the toolbar as the action bar, reads the photo
 * list and start position from the intent extras, and then calls loadData. loadData builds the
 * pager adapter and links page changes to the action bar subtitle. The subtitle is a one-based
 * "current / total" counter, and the toolbar's up arrow closes the screen.
 */
package com.selnodex.barisaltourism;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.selnodex.barisaltourism.adapter.PhotoViewerPagerAdapter;
import com.selnodex.barisaltourism.model.Photo;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class PhotoViewerActivity extends AppCompatActivity {

    Context mContext;
    ArrayList<Photo> mPhotos;
    PhotoViewerPagerAdapter mAdapter;
    int mPosition;

    ViewPager mPager;
    Toolbar mToolBar;
    ActionBar mActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_viewer);
        mContext = getApplicationContext();
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the status bar colour set below to
            // take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        mToolBar = findViewById(R.id.toolbar);
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            // mActionBar is assigned only here, but updateActionBarTitle uses it, so the layout
            // needs the toolbar for the counter to work.
            mActionBar = getSupportActionBar();
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
        mPager = findViewById(R.id.view_pager_photos);
        // POSITION is a zero-based index into PHOTOS. getExtras() must return extras here, so the
        // launching intent has to carry them.
        mPosition = getIntent().getExtras().getInt("POSITION");
        mPhotos = getIntent().getParcelableArrayListExtra("PHOTOS");
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                status = true;
                break;
            default:
                status = super.onOptionsItemSelected(item);
                break;
        }
        return status;
    }

    public void loadData() {
        mAdapter = new PhotoViewerPagerAdapter(getSupportFragmentManager(), mPhotos, mContext);
        mAdapter.setCount(mPhotos.size());
        mPager.setAdapter(mAdapter);
        // setCurrentItem comes after setAdapter because the pager has no pages to select before
        // then.
        mPager.setCurrentItem(mPosition);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                updateActionBarTitle(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is attached after setCurrentItem, so it does not report the opening page,
        // and this call sets the first counter instead.
        updateActionBarTitle(mPosition);
    }

    private void updateActionBarTitle(int position) {
        // Turns the zero-based position into a one-based label, so position 2 of 5 photos shows "3
        // / 5".
        mActionBar.setSubtitle(String.valueOf(position + 1) + " / " + mPhotos.size());
    }
}

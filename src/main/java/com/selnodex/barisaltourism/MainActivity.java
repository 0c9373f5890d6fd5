/*
 * Builds the start screen: onCreate remembers the language setting, sets the toolbar as the action
 * bar and attaches a DistrictsTabsFragmentPagerAdapter to the view pager, whose pages the tab
 * layout mirrors. onRestart compares the stored language with the current setting and rebuilds the
 * activity when they differ, and the options menu opens the nearby and settings screens.
 */
package com.selnodex.barisaltourism;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.selnodex.barisaltourism.adapter.DistrictsTabsFragmentPagerAdapter;

/**
 * The start screen: one tab of tourist spots per district, and the menu to the nearby screen and
 * the settings.
 */
public class MainActivity extends AppCompatActivity {

    Toolbar mToolBar;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    DistrictsTabsFragmentPagerAdapter mAdapter;

    /**
     * Language in force when this instance was built; onRestart compares it against the saved
     * setting.
     */
    String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Read before the tabs are built, so it matches the language the lists start with.
        language = loadLanguage();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        mViewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tabs);
        mAdapter = new DistrictsTabsFragmentPagerAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(mAdapter);
        // Takes the tab count and titles from the adapter set on the pager just above, so the
        // adapter must be set first.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The lists read the language when they are created: after a change in the settings the
        // screen is built again.
        if (!language.equals(loadLanguage())) {
            recreate();
        }
    }

    private String loadLanguage() {
        // Falls back to "en" when the setting has never been saved.
        return PreferenceManager.getDefaultSharedPreferences(this).getString("pref_key_language", "en");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_nearby:
                startActivity(new Intent(this, NearbyActivity.class));
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

/*
 * Builds the settings screen in code: a vertical layout with a toolbar above an empty container,
 * then a PreferenceFragment placed into that container, which loads the preferences resource.
 */
package com.selnodex.barisaltourism;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The language setting. The app theme has no action bar, so the toolbar is built here above the
 * preferences.
 */
public class SettingsActivity extends AppCompatActivity {

    Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The dark action-bar overlay gives the toolbar a light title and icons over the primary
        // colour background.
        mToolBar = new Toolbar(new ContextThemeWrapper(this, R.style.ThemeOverlay_AppCompat_Dark_ActionBar));
        mToolBar.setBackgroundResource(R.color.colorPrimary);
        layout.addView(mToolBar);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction below targets this id; without it, replace has no container to
        // find.
        container.setId(R.id.container);
        layout.addView(container);
        setContentView(layout);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setTitle(R.string.lbl_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After a recreation the fragment manager restores the existing fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.container, new SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up returns to the main screen, which started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Public and static so the framework can create it again on its own after the activity is
     * recreated.
     */
    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Values are saved to the default shared preferences, the same store MainActivity
            // reads the language from.
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}

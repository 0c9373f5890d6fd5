/*
 * Robolectric test of the language setting. MainActivity's settings menu starts SettingsActivity,
 * whose PreferenceFragment holds a language list with values en and bn and en as the current
 * value. After bn is set, settings is closed and MainActivity is brought back through a restart,
 * and the first district's spots must then show their Bangla names.
 */
package com.selnodex.barisaltourism;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class SettingsTest extends AppTestSupport {

    @Test
    public void choosingBanglaShowsTheSpotsInBangla() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // MainActivity is paused and stopped, not destroyed, as if behind the settings screen, so
        // the same instance is restarted later.
        main.pause().stop();

        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        // Settings uses the framework fragment manager, not the support one, so the preference
        // fragment is looked up there.
        PreferenceFragment fragment = (PreferenceFragment) settings.get().getFragmentManager().findFragmentById(R.id.container);
        ListPreference language = (ListPreference) fragment.findPreference("pref_key_language");
        assertArrayEquals(new CharSequence[]{"en", "bn"}, language.getEntryValues());
        assertEquals("en", language.getValue());
        // setValue stores the choice without opening the list dialog.
        language.setValue("bn");
        settings.pause().stop().destroy();

        main.restart().start().resume();
        // Idling the main looper lets work posted during the restart run before the list is read.
        shadowOf(getMainLooper()).idle();
        final RecyclerView list = (RecyclerView) showPage(main.get(), 0, FragmentDistrict.class).getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 2;
            }
        });
        // These are the same two spots MainActivityTest expects in English, now in Bangla and in
        // the same order.
        assertEquals(Arrays.asList("দুর্গাসাগর দিঘি", "গুঠিয়া মসজিদ"),
                Arrays.asList(texts(list.getChildAt(0)).get(0), texts(list.getChildAt(1)).get(0)));
    }
}

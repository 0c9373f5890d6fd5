package com.selnodex.barisaltourism;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import placesapi.PlacesServer;

/**
 * What the tests share: the stand-in API server (the JVM's HTTP proxy points every *.example host
 * at it), a bounded wait on the paused main looper, and reading the texts a view shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    static PlacesServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        if (sServer == null) {
            sServer = PlacesServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(sServer.getPort()));
    }

    static void setLanguage(String language) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_key_language", language).commit();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(getMainLooper()).idle();
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    static DetailsActivity startDetails(int tag, Parcelable item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("TAG", tag);
        intent.putExtra("ITEM", item);
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * The fragment of that class the activity shows, after selecting the pager's page at position
     * (a pager creates the current page and its neighbours).
     */
    static <F extends Fragment> F showPage(FragmentActivity activity, int position, Class<F> type) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getUserVisibleHint()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " at " + position);
    }

    /**
     * The texts of the visible TextViews under view, in layout order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}

package com.selnodex.barisaltourism;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app on this host, against the stand-in server the support class starts, and prints
 * what its first screen shows; not a test (the name keeps it out of a plain `mvn test`). Run:
 * mvn -B -ntp -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=nearby]
 * [-Dlang=bn]
 */
public class AppLauncher extends AppTestSupport {

    @Test
    public void launch() throws Exception {
        if ("bn".equals(System.getProperty("lang"))) {
            setLanguage("bn");
        }
        Class<? extends AppCompatActivity> screen = "nearby".equals(System.getProperty("screen"))
                ? NearbyActivity.class : MainActivity.class;
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();

        // Wait for the rows of the list on the shown tab.
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                    list = findList(fragment.getView());
                }
            }
        }

        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        System.out.println("Tabs: " + titles);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            System.out.println("  row: " + texts(list.getChildAt(i)));
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}

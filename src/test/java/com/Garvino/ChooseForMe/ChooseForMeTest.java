package com.Garvino.ChooseForMe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app's jobs as its user does: activities started as Android starts them, views clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseForMeTest {

    @Test
    public void launcherShowsSplashThenMainScreenListsCategoriesNewestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long started = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        while (!splash.isFinishing() && System.currentTimeMillis() - started < 10000) {
            Thread.sleep(50);
        }
        assertTrue(System.currentTimeMillis() - started >= 2000);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity first = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        first.mDBHelper.Insert_Cat(new Class_Category("Food"));
        first.mDBHelper.Insert_Cat(new Class_Category("Films"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Films", rowTitle(main.findViewById(R.id.RVCAtegory), 0));
        assertEquals("Food", rowTitle(main.findViewById(R.id.RVCAtegory), 1));
    }

    /** Lays the list out, as the screen does, and reads the Title of one of its rows. */
    static String rowTitle(RecyclerView list, int row) {
        return ((TextView) row(list, row).findViewById(R.id.Title)).getText().toString();
    }

    static View row(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row);
    }
}

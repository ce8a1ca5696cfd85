/*
 * Starts whichever activity the launcher intent names and prints each list row in brackets, which
 * makes leading and trailing spaces visible, then the banner text or "none".
 */
package com.sp.currentaffairs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher would and prints its rows and banner. Run with -Dtest=StartApp. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is found by name, so this follows any change of launcher activity as long as
        // it has myPDFList and banner_container1.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(screen, launch).setup().get();
        ListView list = started.findViewById(R.id.myPDFList);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("[" + list.getItemAtPosition(i) + "]");
        }
        // The banner is the first child of its container; AdView extends TextView, so the cast
        // holds, and when no ad has loaded it stays GONE and prints "none".
        TextView banner = (TextView) ((ViewGroup) started.findViewById(R.id.banner_container1)).getChildAt(0);
        System.out.println("banner: " + (banner.isShown() ? banner.getText() : "none"));
    }
}

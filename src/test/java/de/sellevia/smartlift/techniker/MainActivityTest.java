/*
 * Robolectric check that the launcher entry of the package resolves to MainActivity. Once that
 * activity is created, started and resumed, it must carry the app's primary color through its
 * theme and show the app name as its title.
 */
package de.sellevia.smartlift.techniker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderAppTheme() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // This is null if the manifest declares no launcher activity, and the test then fails on
    // getComponent.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> named =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // The class comes from the manifest, not from code, so the assertion below fails if the
    // launcher points at another activity.
    Activity activity = Robolectric.buildActivity(named, launch).create().start().resume().get();
    assertEquals(MainActivity.class, activity.getClass());
    TypedArray attrs = activity.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    // getColor returns the fallback 0 when the theme leaves colorPrimary unset, which fails the
    // comparison.
    assertEquals(app.getColor(R.color.colorPrimary), attrs.getColor(0, 0));
    attrs.recycle();
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
  }
}

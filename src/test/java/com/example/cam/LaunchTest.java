/*
 * Checks that the app's launcher entry opens StartActivity with its Start button visible. The
 * launch intent comes from the package manager, so the test follows whatever the manifest declares
 * instead of naming the screen.
 */
package com.example.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talnenia.bloodpressuresugartestprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherIntentOpensStartScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when no activity is registered for the launcher, which makes the next line
		// throw.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the declared launcher class is not an Activity.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

		assertEquals(StartActivity.class, activity.getClass());
		View start = activity.findViewById(R.id.startbtnonstartmenu2);
		// isShown needs the button and all of its parents to be visible and attached to a window.
		assertTrue(start.isShown());
		System.out.println("Launched " + screen.getName() + "; Start button shown: " + start.isShown());
	}
}

/*
 * Robolectric tests for the exit screen, AddActivity: its ten-row list of apps, and where each
 * row, Cancel, Exit and Back lead. Each test reads what the screen started from Robolectric's
 * record of started intents, so nothing is really launched. The Exit test installs a security
 * manager for one click, so System.exit can be observed without ending the test JVM.
 */
package com.example.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talnenia.bloodpressuresugartestprank.R;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
	/**
	 * JUnit builds a new instance for every test method, so each test gets its own activity.
	 * setup() has already taken it through create, start and resume.
	 */
	private final AddActivity exit = Robolectric.buildActivity(AddActivity.class).setup().get();

	@Test
	public void listsAllTenAppsAndOpensTappedStorePage() {
		ListView list = exit.findViewById(R.id.listview);
		assertEquals(10, list.getAdapter().getCount());
		int[] icons = { R.drawable.cp0, R.drawable.cp1, R.drawable.cp2, R.drawable.cp3, R.drawable.cp4,
				R.drawable.cp5, R.drawable.cp6, R.drawable.cp7, R.drawable.cp8, R.drawable.cp9 };
		for (int i = 0; i < 10; i++) {
			// A null convertView gives the adapter no row to reuse, so every call builds a fresh
			// row.
			View row = list.getAdapter().getView(i, null, list);
			ImageView icon = row.findViewById(R.id.flag);
			// getCreatedFromResId gives the resource the drawable was loaded from. Row i must show
			// cp i; for example, row 3 shows cp3.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			// Titles and descriptions are compared with the activity's own arrays, so this checks
			// only that they appear in order. The last title is checked as literal text below.
			assertEquals(exit.titles[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
			assertEquals(exit.descriptions[i], ((TextView) row.findViewById(R.id.cur)).getText().toString());
		}

		View last = list.getAdapter().getView(9, null, list);
		assertEquals("Fake Call", ((TextView) last.findViewById(R.id.txt)).getText().toString());
		// Position and id are both 9. The click must start a VIEW intent for that app's store
		// page, which is read back as the next started activity.
		list.performItemClick(last, 9, 9);
		assertEquals("market://details?id=com.playslide.fakecallprank",
				shadowOf(exit).getNextStartedActivity().getDataString());
	}

	@Test
	public void cancelOpensStartScreen() {
		exit.findViewById(R.id.cancle).performClick();
		assertEquals(StartActivity.class.getName(),
				shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backIsIgnored() {
		// Calls the handler directly. The screen must neither finish nor start another screen.
		exit.onBackPressed();
		assertFalse(exit.isFinishing());
		assertNull(shadowOf(exit).getNextStartedActivity());
	}

	/** Turns System.exit into an exception, so the test JVM keeps running. */
	private static class ExitTrap extends SecurityManager {
		Integer status;

		/**
		 * Allows every other check, so installing this manager and removing it in finally are not
		 * refused.
		 */
		@Override
		public void checkPermission(Permission permission) {
		}

		@Override
		public void checkExit(int code) {
			status = code;
			throw new SecurityException("exit " + code);
		}
	}

	@Test
	public void exitGoesHomeAndEndsProcess() {
		ExitTrap trap = new ExitTrap();
		System.setSecurityManager(trap);
		try {
			exit.findViewById(R.id.exit).performClick();
			// Reached only if the click returns normally. The AssertionError from fail is not a
			// SecurityException, so it escapes the catch and fails the test.
			fail("System.exit was not called");
		} catch (SecurityException expected) {
		} finally {
			// Removed in finally, so later tests run with no manager even if the click throws
			// something else.
			System.setSecurityManager(null);
		}
		assertEquals(Integer.valueOf(0), trap.status);
		// The home intent is found even though the handler was cut short at System.exit, so the
		// handler must start it before the exit call.
		Intent home = shadowOf(exit).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}
}

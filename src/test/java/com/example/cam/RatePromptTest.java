/*
 * Drives StartActivity through extra pause and resume pairs and checks the rate dialog's buttons.
 * A positive answer with a network sets the LOCK4 flag and opens the app's own store page, and
 * after that no prompt appears. Without a network it only shows a toast, and the prompt comes
 * back. Cancel just closes the prompt.
 */
package com.example.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rate prompt that every second resume of the start screen opens. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
	/**
	 * The controller is kept so each test can pause and resume the same activity instance again.
	 */
	private final ActivityController<StartActivity> controller =
			Robolectric.buildActivity(StartActivity.class).setup();
	private final StartActivity start = controller.get();

	/** Resumes the start screen again; the first resume came with setup. */
	private AlertDialog resume(int times) {
		// Clearing the record first means a null result shows that none of these resumes opened a
		// dialog, rather than leaving an older dialog in place.
		ShadowAlertDialog.reset();
		for (int i = 0; i < times; i++) {
			// Each pass adds one resume, so resume(2) after setup gives the third and fourth
			// resumes.
			controller.pause().resume();
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs what the button handler posted to the main looper, such as the toast or the
		// dismissal, before the test checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean locked() {
		// Mode 0 is MODE_PRIVATE. A missing flag reads as false.
		return start.getSharedPreferences("PROJECT_NAME", 0).getBoolean("LOCK4", false);
	}

	@Test
	public void rateUsOnlineSavesLockAndOpensOwnStorePage() {
		AlertDialog dialog = resume(1);
		assertEquals("Do you like Blood Sugar & Pressure Prank", shadowOf(dialog).getMessage());
		assertEquals("Blood Sugar & Pressure Prank", shadowOf(dialog).getTitle());
		click(dialog, AlertDialog.BUTTON_POSITIVE);

		assertTrue(locked());
		assertEquals("market://details?id=com.talnenia.bloodpressuresugartestprank",
				shadowOf(start).getNextStartedActivity().getDataString());
		assertNull(resume(2));
	}

	@Test
	public void rateUsOfflineWarnsAndPromptReturns() {
		ConnectivityManager connectivity =
				(ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no network info for either mobile or wifi, the activity sees no connection at all.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		click(resume(1), AlertDialog.BUTTON_POSITIVE);

		assertEquals("check your internet connection", ShadowToast.getTextOfLatestToast());
		assertFalse(locked());
		assertNull(shadowOf(start).getNextStartedActivity());
		// Because the flag was never set, the prompt shows again on the next pair of resumes.
		assertTrue(resume(2).isShowing());
	}

	@Test
	public void cancelClosesPrompt() {
		AlertDialog dialog = resume(1);
		click(dialog, AlertDialog.BUTTON_NEGATIVE);

		assertFalse(dialog.isShowing());
		assertFalse(locked());
	}
}

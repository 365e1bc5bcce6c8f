/*
 * Runs the scan screens end to end. It covers the chooser and menu taps that lead to Scener, a
 * held touch on its thumb image, and the result screens, whose varying readings are checked
 * against ranges. The scan runs on a background thread, so the helpers sleep in real time and idle
 * the main looper in turns. The last step, from the finished scan to the result screen, is reached
 * by advancing the looper clock by 1.5 s.
 */
package com.example.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.talnenia.bloodpressuresugartestprank.R;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The blood pressure and sugar scans, from the chooser to the result screens. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() takes the screen through create, start and resume before it is returned.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps the view and returns the screen that the tap started. */
	private static Intent tap(Activity activity, int id, Class<?> expected) {
		activity.findViewById(id).performClick();
		// Robolectric records started intents instead of launching them. This takes one recorded
		// intent off that list, and if none was started the next line throws.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	private static void touch(Activity scener, int action) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, the point is (10, 10) inside the view, and no
		// meta keys are set. The event goes straight to the image, not through the window.
		scener.findViewById(R.id.imageView2)
				.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
	}

	/** Lets real time pass while the main looper runs what the scan thread posts. */
	private static void waitFor(long millis) throws InterruptedException {
		// Each 20 ms step idles the main looper, so label changes and dialogs that the scan thread
		// posts appear within about one step.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static String label(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Holds the thumb until the scan completes and returns the result screen it opens. */
	private static Intent scan(Intent intent, Class<?> result) throws InterruptedException {
		Scener scener = open(Scener.class, intent);
		touch(scener, MotionEvent.ACTION_DOWN);
		assertEquals("Scanning.....", label(scener, R.id.textthumb));
		// Polls for up to 10 s. If no ProgressDialog turns up, the cast or the message check below
		// fails.
		long end = System.currentTimeMillis() + 10000;
		while (!(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
				&& System.currentTimeMillis() < end) {
			waitFor(50);
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Calculating.....", shadowOf((ProgressDialog) dialog).getMessage());
		assertEquals("Scanning Complaeed", label(scener, R.id.textthumb));
		// Advances the main looper's clock by 1.5 s and runs every task due by then. That must
		// finish the scan screen and start the result screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertTrue(scener.isFinishing());
		Intent next = shadowOf(scener).getNextStartedActivity();
		assertEquals(result.getName(), next.getComponent().getClassName());
		return next;
	}

	private static int reading(Activity activity, int id, String format) {
		Matcher matcher = Pattern.compile(format).matcher(label(activity, id));
		// matches() needs the whole label to fit the pattern, and the label is used as the failure
		// message. For "SYS: 120", group 1 gives 120.
		assertTrue(label(activity, id), matcher.matches());
		return Integer.parseInt(matcher.group(1));
	}

	private static void assertWithin(int low, int high, int value) {
		// Both bounds are inclusive: for 100-149, 149 passes and 150 fails.
		assertTrue(value + " not in " + low + "-" + high, value >= low && value <= high);
	}

	@Test
	public void bloodPressureScanShowsReadings() throws Exception {
		Multioption chooser = open(Multioption.class, null);
		Intent menu = tap(chooser, R.id.imageView1, Menuclass.class);
		Intent scener = tap(open(Menuclass.class, menu), R.id.mail, Scener.class);
		// The result screen is opened with the exact intent the scan started, as it would be on a
		// device.
		Activity details = open(DetailsBloodPresser.class, scan(scener, DetailsBloodPresser.class));

		assertWithin(100, 149, reading(details, R.id.details1, "SYS: (\\d+)"));
		assertWithin(10, 89, reading(details, R.id.details2, "DIA: (\\d+)"));
		assertWithin(20, 108, reading(details, R.id.details3, "PUL: (\\d+)"));
	}

	@Test
	public void sugarScanShowsReadingForFastingOrAfterLunch() throws Exception {
		Multioption chooser = open(Multioption.class, null);
		Sugertest choice = open(Sugertest.class, tap(chooser, R.id.imageView2, Sugertest.class));
		Intent menu = tap(choice, R.id.imageView1, Menuclass.class);
		Intent scener = tap(open(Menuclass.class, menu), R.id.femail2, Scener.class);
		Intent result = scan(scener, SugerResult.class);
		int highest = 0;
		// Readings vary between opens, so 30 opens with the same intent sample the range. Checking
		// only the highest means all 30 must be at most 129, and at least one must be 100 or more.
		for (int i = 0; i < 30; i++) {
			highest = Math.max(highest,
					reading(open(SugerResult.class, result), R.id.sugetresult, "(\\d+) MG/GL"));
		}
		assertWithin(100, 129, highest);

		// Tapping the second option changes the range even though the same result intent is reused
		// below. So the choice must be kept outside that intent.
		tap(choice, R.id.imageView2, Menuclass.class);
		int lowest = 999;
		highest = 0;
		for (int i = 0; i < 30; i++) {
			int value = reading(open(SugerResult.class, result), R.id.sugetresult, "(\\d+) MG/GL");
			lowest = Math.min(lowest, value);
			highest = Math.max(highest, value);
		}
		// Together, these two checks need every reading to fall in 100-179, and at least one of
		// the 30 to be 130 or above.
		assertWithin(100, 179, lowest);
		assertWithin(130, 179, highest);
	}

	@Test
	public void releasingEarlyStopsScan() throws Exception {
		Scener scener = open(Scener.class, null);
		touch(scener, MotionEvent.ACTION_DOWN);
		// Releases after 0.9 s of real time, before any ProgressDialog has appeared.
		waitFor(900);
		touch(scener, MotionEvent.ACTION_UP);
		assertEquals("Touch and hold your thumb to scan!", label(scener, R.id.textthumb));

		// Waits 4.5 s more to show that the stopped scan neither opens the dialog, nor starts a
		// result screen, nor changes the label.
		waitFor(4500);
		assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertNull(shadowOf(scener).getNextStartedActivity());
		assertEquals("Touch and hold your thumb to scan!", label(scener, R.id.textthumb));
	}

	@Test
	public void backFromScanAndResultsOpensStartScreen() {
		// Each screen is opened with no intent, so its back handling cannot depend on extras from
		// earlier screens.
		Activity[] screens = { open(Scener.class, null), open(DetailsBloodPresser.class, null),
				open(SugerResult.class, null) };
		for (Activity screen : screens) {
			screen.onBackPressed();
			assertEquals(StartActivity.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
	}
}

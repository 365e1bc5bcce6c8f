/*
 * Tests the start screen's buttons. Start opens the chooser, which starts the cross-promotion
 * screen only the first time. More Apps opens the store page of an app from moreAppsPackages, and
 * falls back to an https page when nothing handles the store link. Back opens the exit screen.
 */
package com.example.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.playslide.crosspromation.Crosspromation;
import com.talnenia.bloodpressuresugartestprank.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	/**
	 * JUnit builds a new instance for each test method, so every test gets a fresh resumed
	 * activity.
	 */
	private final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

	private Multioption openChooser(Intent intent) {
		Multioption chooser = Robolectric.buildActivity(Multioption.class, intent).setup().get();
		// Runs main-looper tasks due within 200 ms of looper time, so work the chooser posts on
		// creation happens before the test reads the started intents.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return chooser;
	}

	@Test
	public void startOpensChooserAndCrossPromotionOnlyOnce() {
		// adshow is static, so it outlives single activities and tests. Setting it here keeps the
		// result from depending on test order.
		StartActivity.adshow = true;
		start.findViewById(R.id.startbtnonstartmenu2).performClick();
		Intent chooser = shadowOf(start).getNextStartedActivity();
		assertEquals(Multioption.class.getName(), chooser.getComponent().getClassName());

		// Both choosers are built from the same intent, yet only the first may start
		// Crosspromation. So the once-only state must outlive a single chooser instance.
		Multioption first = openChooser(chooser);
		assertEquals(Crosspromation.class.getName(),
				shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(openChooser(chooser)).getNextStartedActivity());
	}

	@Test
	public void moreAppsOpensStorePageOfEveryListedApp() {
		Set<String> opened = new HashSet<>();
		// If the app is chosen at random, 300 taps make it very unlikely that a listed entry is
		// never drawn. The opened set must then equal the listed set exactly, with nothing extra.
		for (int i = 0; i < 300; i++) {
			start.findViewById(R.id.moreapps).performClick();
			Intent store = shadowOf(start).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			opened.add(store.getDataString());
		}
		Set<String> listed = new HashSet<>();
		for (String app : start.moreAppsPackages) {
			listed.add("market://details?id=" + app);
		}
		assertEquals(listed, opened);
	}

	@Test
	public void moreAppsWithoutStoreAppOpensStorePageInBrowser() {
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
		IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
		links.addCategory(Intent.CATEGORY_DEFAULT);
		links.addDataScheme("https");
		// Registers a browser activity that accepts https VIEW intents in the default category.
		shadowOf(start.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(start.getPackageManager()).addIntentFilterForActivity(browser, links);
		// With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
		// for any intent nothing resolves. The store link therefore fails, and the app must fall
		// back to https.
		shadowOf(start.getApplication()).checkActivities(true);

		start.findViewById(R.id.moreapps).performClick();
		assertEquals("https", shadowOf(start).getNextStartedActivity().getData().getScheme());
	}

	@Test
	public void backOpensExitScreen() {
		start.onBackPressed();
		assertEquals(AddActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}
}

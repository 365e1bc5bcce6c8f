/*
 * Plays the Gameplay colour game: the question names a colour, and the right tile is the one
 * showing that colour's square. Tests cover scoring, the game-over popup with the current and best
 * score, the countdown that ends a game, replay, the popup's gift and home buttons, and the
 * tap-to-start overlay after a pause. The game timers run on real threads, so the timer tests
 * sleep and idle the main looper. Every started game is kept in a list so its flags can be cleared
 * after each test.
 */
package com.example.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.cam.StartActivity;
import com.talnenia.bloodpressuresugartestprank.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {
	/**
	 * The three answer tiles, in the order that rightTile's result indexes.
	 */
	private static final int[] TILES = { R.id.ans1, R.id.ans2, R.id.ans3 };
	/**
	 * Holds every game started in one test, including second games, so that stopTimers reaches all
	 * of them.
	 */
	private final List<Gameplay> games = new ArrayList<>();

	private ActivityController<Gameplay> start() {
		ActivityController<Gameplay> controller = Robolectric.buildActivity(Gameplay.class).setup();
		games.add(controller.get());
		return controller;
	}

	/** Keeps the timer threads of finished tests from opening popups in later ones. */
	@After
	public void stopTimers() {
		for (Gameplay game : games) {
			game.showPopup = false;
			game.istime = false;
		}
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String text(Gameplay game, int id) {
		return text(game.getWindow().getDecorView(), id);
	}

	/** The tile whose square has the colour that the question word names. */
	private static int rightTile(Gameplay game) {
		// The word's position in this list picks the square: WHITE is 0 and gives r5, YELLOW gives
		// r4, and GREEN gives r2. Any other word makes indexOf return -1, and the array access
		// below throws.
		int colour = Arrays.asList("WHITE", "YELLOW", "GREEN").indexOf(text(game, R.id.question));
		int square = new int[] { R.drawable.r5, R.drawable.r4, R.drawable.r2 }[colour];
		for (int tile = 0; tile < 3; tile++) {
			ImageView view = game.findViewById(TILES[tile]);
			// Compares the resource that each tile's drawable was loaded from.
			if (shadowOf(view.getDrawable()).getCreatedFromResId() == square) {
				return tile;
			}
		}
		throw new AssertionError("no tile shows the answer");
	}

	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static void tapWrong(Gameplay game) {
		// (right + 1) % 3 always differs from the right tile; for example, right tile 2 gives tile
		// 0.
		game.findViewById(TILES[(rightTile(game) + 1) % 3]).performClick();
	}

	private static void waitForPopup() throws InterruptedException {
		long end = System.currentTimeMillis() + 6000;
		// Re-reads the latest popup on each pass, since the game may create a new one. Waits up to
		// 6 s of real time, idling the main looper every 50 ms so the timer thread's posts run.
		while ((popup() == null || !popup().isShowing()) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(popup().isShowing());
	}

	private static SharedPreferences scores() {
		// The game keeps its best score under the key Highscore in this private preferences file.
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
	}

	@Test
	public void rightTapsScoreFromZeroInEveryGame() {
		Gameplay game = start().get();
		Set<String> placed = new HashSet<>();
		// After each of 150 right taps, the score text must equal the number of taps so far.
		for (int i = 1; i <= 150; i++) {
			String word = text(game, R.id.question);
			int tile = rightTile(game);
			placed.add(word + tile);
			game.findViewById(TILES[tile]).performClick();
			assertEquals("" + i, text(game, R.id.scoreset));
		}
		// Three words times three tiles makes 9 pairs. Each word must have been the answer on each
		// tile at least once in the 150 rounds.
		assertEquals("every word lands on every tile", 9, placed.size());

		// A second game in the same process starts back at 0.
		Gameplay next = start().get();
		assertEquals("0", text(next, R.id.scoreset));
		next.findViewById(TILES[rightTile(next)]).performClick();
		assertEquals("1", text(next, R.id.scoreset));
	}

	@Test
	public void wrongTapEndsGameAndKeepsHighestScore() {
		Gameplay game = start().get();
		game.findViewById(TILES[rightTile(game)]).performClick();
		game.findViewById(TILES[rightTile(game)]).performClick();
		tapWrong(game);
		View shown = popup().getContentView();
		assertTrue(popup().isShowing());
		assertEquals("2", text(shown, R.id.yourscore));
		assertEquals("2", text(shown, R.id.highescore));
		// The first game-over stores its score as the best score.
		assertEquals(2, scores().getInt("Highscore", 0));

		// commit writes synchronously, so the next game reads 7.
		scores().edit().putInt("Highscore", 7).commit();
		Gameplay second = start().get();
		// Losing at once shows 0 but keeps the stored 7, since 0 is lower than 7.
		tapWrong(second);
		assertEquals("0", text(popup().getContentView(), R.id.yourscore));
		assertEquals("7", text(popup().getContentView(), R.id.highescore));
		assertEquals(7, scores().getInt("Highscore", 0));
	}

	@Test
	public void timeoutEndsGame() throws Exception {
		// No taps are made. The countdown alone must end the game, with score 0, within 6 s.
		start();
		waitForPopup();
		assertEquals("0", text(popup().getContentView(), R.id.yourscore));
	}

	@Test
	public void replayStartsNewGameAndTimer() throws Exception {
		Gameplay game = start().get();
		game.findViewById(TILES[rightTile(game)]).performClick();
		tapWrong(game);
		PopupWindow over = popup();
		over.getContentView().findViewById(R.id.replay).performClick();

		assertFalse(over.isShowing());
		assertEquals("0", text(game, R.id.scoreset));
		// Replay resets the countdown to 3 as well as the score.
		assertEquals("3", text(game, R.id.timeset));
		// One timer thread ticks after replay, so 1.5 s later the timer shows 2.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2", text(game, R.id.timeset));
		waitForPopup();
		// The game-over after replay must use a new PopupWindow, not show the old one again.
		assertTrue(popup() != over);
	}

	@Test
	public void homeAndFreeGiftLeaveTheGame() {
		Gameplay game = start().get();
		tapWrong(game);
		View shown = popup().getContentView();
		Set<String> opened = new HashSet<>();
		// After 200 taps, the set of opened links must equal the moreapps array exactly, so every
		// entry is opened and nothing else is.
		for (int i = 0; i < 200; i++) {
			shown.findViewById(R.id.freegift).performClick();
			Intent link = shadowOf(game).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			opened.add(link.getDataString());
		}
		assertEquals(new HashSet<>(Arrays.asList(game.moreapps)), opened);

		// Home on the same popup opens the start screen.
		shown.findViewById(R.id.home).performClick();
		assertEquals(StartActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pauseShowsTapToStartWhichRestartsTimer() throws Exception {
		ActivityController<Gameplay> controller = start();
		View tapToStart = controller.get().findViewById(R.id.tabtostart);
		// A pause and resume, with no game-over yet, brings up the tap-to-start overlay.
		controller.pause().resume();
		assertEquals(View.VISIBLE, tapToStart.getVisibility());

		// Tapping the overlay hides it and must restart the countdown, which then ends the game.
		tapToStart.performClick();
		assertEquals(View.INVISIBLE, tapToStart.getVisibility());
		waitForPopup();
	}
}

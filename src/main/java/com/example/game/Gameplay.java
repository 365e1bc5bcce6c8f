/*
 * Runs a colour-word tapping game. game() shows one of three words in a random text colour and
 * marks one of three image tiles as the answer. A tap on that tile adds a point and draws the next
 * word, while a wrong tap or the end of the three-second countdown opens a game-over popup. The
 * countdown runs on a background thread that shares time, istime, showPopup and timerThread with
 * the UI thread and posts its updates through runOnUiThread. The popup shows the score against a
 * high score kept in SharedPreferences and offers replay, home and a random store link.
 */
package com.example.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.cam.StartActivity;
import com.talnenia.bloodpressuresugartestprank.R;

import java.util.Random;

public class Gameplay extends Activity {
	ImageView ans1, ans2, ans3;
	TextView question, scoreset, timer, scoretext, highscoreText,
			highscoreLabel, textscore, tapToStart;
	Button freegift, replay, home;
	Typeface custom_font;
	private PopupWindow popupWindow;
	int width, height;
	/**
	 * game() compares the text against these words case-insensitively in its branches, so any word
	 * added here needs its own branch there.
	 */
	private String[] questions = { "WHITE", "GREEN", "YELLOW" };
	/**
	 * Picked with random(0, 5), so all five entries are used. "#ffffff" appears twice, which makes
	 * white text twice as likely.
	 */
	private String[] colorcode = { "#ffffff", "#FFFF00", "#ffffff", "#FF0000",
			"#00FFD8" };
	/**
	 * Static; onCreate and the replay button set it back to zero, so every game starts at 0.
	 */
	public static int score = 0;
	int answerTile1, answerTile2, answerTile3;

	public boolean setans = true;
	public boolean setans2 = true;
	public boolean setans3 = true;
	public boolean istime = true;
	Button btnCreatePopup;
	/**
	 * Seconds left for the current word. game() and replay set it to 3, and the timer thread takes
	 * one off per second while holding the lock on this activity.
	 */
	int time = 3;
	/** The one timer thread that may count down; an older one ends when it wakes. */
	private volatile Thread timerThread;
	/**
	 * Static reference to the latest instance, set first in onCreate; the timer thread,
	 * getHighscore and the ad calls all go through it.
	 */
	static Gameplay gameplay;
	/**
	 * True while no popup is open. game() sets it, initiatePopupWindow clears it, and the timer's
	 * UI runnables check it.
	 */
	boolean showPopup = true;
	boolean startThread=true;
	/**
	 * Holds the last value read by getHighscore.
	 */
	static int Highscore;
	String questionans1, questionans2, questionans3;
	/**
	 * Six store links; the first and third are identical, so that listing comes up twice as often.
	 */
	String[] moreapps = {
			"https://play.google.com/store/apps/details?id=com.sampledev.batterysaverbatterydoctor&hl=en",
			"https://play.google.com/store/apps/details?id=com.sampledev.girlvoicechanger&hl=en",
			"https://play.google.com/store/apps/details?id=com.sampledev.batterysaverbatterydoctor&hl=en",
			"https://play.google.com/store/apps/details?id=com.sampledev.mastercleaner&hl=en",
			"https://play.google.com/store/apps/details?id=com.testhouse.ultrasoundscanner&hl=en",
			"https://play.google.com/store/apps/details?id=com.sampledev.bloodpressurescanner&hl=en" };
 /**
  * Counts calls to initiatePopupWindow for this instance; every second call loads an ad.
  */
 int gameOverCount=0;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameplay);
		gameplay = this;

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Screen size in pixels, used to make the game-over popup cover the whole display.
		height = displaymetrics.heightPixels;
		width = displaymetrics.widthPixels;
		tapToStart = (TextView) findViewById(R.id.tabtostart);
		tapToStart.setVisibility(View.INVISIBLE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		custom_font = Typeface.createFromAsset(getAssets(), "fonts/FORTE.TTF");
		question = (TextView) findViewById(R.id.question);
		scoreset = (TextView) findViewById(R.id.scoreset);
		scoreset.setTypeface(custom_font);
		score = 0;
		scoreset.setText("" + 0);
		timer = (TextView) findViewById(R.id.timeset);
		timer.setTypeface(custom_font);
		TextView textscore = (TextView) findViewById(R.id.textView2);
		TextView texttime = (TextView) findViewById(R.id.textView1);
		textscore.setTypeface(custom_font);
		texttime.setTypeface(custom_font);

		ans1 = (ImageView) findViewById(R.id.ans1);
		ans2 = (ImageView) findViewById(R.id.ans2);
		ans3 = (ImageView) findViewById(R.id.ans3);
		// game() runs before the timer starts, so time is 3 and showPopup is true by the first
		// tick.
		game();
		// startThread is true on every new instance, so each onCreate starts one timer thread.
		if (startThread) {
			startThread = false;
			istime = true;
			startTimer();
		}
		ans1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the tile that game() marked holds the word, and the other two are left
				// empty, so a tap on them always ends the game. A right answer keeps the running
				// timer thread; game() only resets time.
				if (questionans1.equalsIgnoreCase(question.getText().toString()) && !questionans1.equalsIgnoreCase("")) {
					score++;
					scoreset.setText("" + score);
					game();
				}

				else {
					showPopup = true;
					initiatePopupWindow();
				}

			}
		});
		ans2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (questionans2.equalsIgnoreCase(question.getText().toString()) && !questionans2.equalsIgnoreCase("")){
					score++;
					scoreset.setText("" + score);
					game();
				}

				else {
					showPopup = true;
					initiatePopupWindow();
				}

			}
		});
		ans3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (questionans3.equalsIgnoreCase(question.getText().toString()) && !questionans3.equalsIgnoreCase("")) {
					score++;
					scoreset.setText("" + score);
					game();
				}

				else {
					showPopup = true;
					initiatePopupWindow();
				}

			}
		});

	}

	// Returns a value in [min, max)
	public static int random(int min, int max) {
		int start = min;
		int range = max;
		Random rn = new Random();
		// Example: random(0, 5) gives n = 5, so abs(nextInt()) % 5 picks 0 to 4, an index into
		// colorcode. min must be below max, or i % n divides by zero.
		int n = range - start;
		int i = rn.nextInt();
		i = Math.abs(i);
		int randomNum = start + i % n;
		return randomNum;
	}

	private void game() {
		// Clearing all three answers first leaves only the tile chosen below holding the word.
		questionans1="";
		questionans2="";
		questionans3="";
		showPopup = true;
		// Index 0 to 2 over questions. The text colour is chosen independently, so it often differs
		// from the word.
		int index = random(0, 3);
		int colornumber = random(0, 5);
		question.setTypeface(custom_font);
		question.setText(questions[index]);
		question.setTextColor(Color.parseColor(colorcode[colornumber]));

		// The timer thread reads time, so each new question gets a fresh three seconds.
		// The lock keeps a tick's decrement from overwriting this reset.
		synchronized (this) {
			time = 3;
		}
		timer.setText("" + time);

		// The answer tile gets r5 for WHITE, r4 for YELLOW and r2 for GREEN, and the other two
		// tiles get the two remaining images.
		if (question.getText().toString().equalsIgnoreCase("WHITE")) {
			// random(0, 3) places the WHITE answer on any of the three tiles.
			int answerTile = random(0, 3);
			if (answerTile == 0) {
				setans = false;
				ans1.setImageResource(R.drawable.r5);
				ans2.setImageResource(R.drawable.r4);
				ans3.setImageResource(R.drawable.r2);
				questionans1="WHITE";
			} else if (answerTile == 1) {
				setans2 = false;
				ans2.setImageResource(R.drawable.r5);
				ans1.setImageResource(R.drawable.r2);
				ans3.setImageResource(R.drawable.r4);
				questionans2="WHITE";
			} else if (answerTile == 2) {
				setans3 = false;
				ans3.setImageResource(R.drawable.r5);
				ans2.setImageResource(R.drawable.r4);
				ans1.setImageResource(R.drawable.r2);
				questionans3="WHITE";
			} 
		} else if (question.getText().toString().equalsIgnoreCase("YELLOW")) {
			int answerTile = random(0, 3);
			if (answerTile == 0) {
				setans = false;
				ans1.setImageResource(R.drawable.r4);
				ans2.setImageResource(R.drawable.r5);
				ans3.setImageResource(R.drawable.r2);
				questionans1="YELLOW";
			} else if (answerTile == 1) {
				setans2 = false;
				ans2.setImageResource(R.drawable.r4);
				ans1.setImageResource(R.drawable.r5);
				ans3.setImageResource(R.drawable.r2);
				questionans2="YELLOW";
			} else if (answerTile == 2) {
				setans3 = false;
				ans3.setImageResource(R.drawable.r4);
				ans2.setImageResource(R.drawable.r5);
				ans1.setImageResource(R.drawable.r2);
				questionans3="YELLOW";
			}
		} else if (question.getText().toString().equalsIgnoreCase("GREEN")) {
			// In this branch answerTile 0 marks the third tile and 2 marks the first, the reverse
			// of the other branches; each tile is still equally likely.
			int answerTile = random(0, 3);
			if (answerTile == 0) {
				setans3 = false;
				ans3.setImageResource(R.drawable.r2);
				ans2.setImageResource(R.drawable.r5);
				ans1.setImageResource(R.drawable.r4);
				questionans3="GREEN";
			} else if (answerTile == 1) {
				setans2 = false;
				ans2.setImageResource(R.drawable.r2);
				ans3.setImageResource(R.drawable.r5);
				ans1.setImageResource(R.drawable.r4);
				questionans2="GREEN";
			} else if (answerTile == 2) {
				setans = false;
				ans1.setImageResource(R.drawable.r2);
				ans2.setImageResource(R.drawable.r5);
				ans3.setImageResource(R.drawable.r4);
				questionans1="GREEN";
			}
		}
	}

	private void initiatePopupWindow() {
		// The game-over count and its ad happen before the showPopup check, so they run on every
		// call.
		gameOverCount++;
		if(gameOverCount==2)
		{
			gameOverCount=0;
			showFullAd();
		}
		try {
			// A wrong tap and the timer can both reach here; showPopup lets only the first open the
			// popup. Clearing it also tells the timer thread to stop.
			if (showPopup) {
				showPopup = false;
				LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater
						.inflate(R.layout.screen_popup,
								(ViewGroup) findViewById(R.id.popup_element));
				// Focusable popup sized from the width and height read in onCreate, shown centred
				// over the game.
				popupWindow = new PopupWindow(layout, width, height, true);
				popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
				popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
				freegift = (Button) layout.findViewById(R.id.freegift);
				replay = (Button) layout.findViewById(R.id.replay);
				home = (Button) layout.findViewById(R.id.home);
				scoretext = (TextView) layout.findViewById(R.id.yourscore);
				highscoreText = (TextView) layout.findViewById(R.id.highescore);
				textscore = (TextView) layout.findViewById(R.id.textView2);
				highscoreLabel = (TextView) layout.findViewById(R.id.textView4);

				scoretext.setTypeface(custom_font);
				highscoreText.setTypeface(custom_font);
				textscore.setTypeface(custom_font);
				highscoreLabel.setTypeface(custom_font);
				scoretext.setText("" + score);
				// Needs highscoreText, so it runs after the popup views are looked up.
				saveHighscore();
				freegift.setOnClickListener(freegiftClickListener);
				replay.setOnClickListener(replayClickListener);
				home.setOnClickListener(homeClickListener);

			}
		} catch (Exception e) {
			// A failure while building the popup is only printed. If showPopup was already
			// cleared, no further popup opens until game() sets it again.
			e.printStackTrace();
		}
	}

	private OnClickListener freegiftClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Any of the six links can be picked.
			int index = random(0, moreapps.length);
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(moreapps[index]));
			startActivity(browserIntent);
		}
	};
	// Replay btn Click
	private OnClickListener replayClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			popupWindow.dismiss();
			time = 3;
			score = 0;
			scoreset.setText("" + score);
			// game() sets showPopup back to true, which the new timer needs; otherwise its first
			// tick would stop the countdown. startTimer replaces timerThread, so any older thread
			// quits when it next wakes.
			game();
			// istime must be true before startTimer, or the new thread's loop exits at once.
			istime = true;
			startTimer();
			// Each replay also loads an ad through StartActivity's helper.
			StartActivity.fulladd_Apodeal_startapp(true, gameplay);
		}
	};

	// Home Button Click
	private OnClickListener homeClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent i = new Intent(Gameplay.this,
					StartActivity.class);
			startActivity(i);
			popupWindow.dismiss();
			// startActivity only queues the launch, so clearing splashAd after it still happens
			// before StartActivity's onCreate reads the flag on the main thread.
			StartActivity.splashAd=false;
			StartActivity.fulladd_Apodeal_startapp(false, gameplay);
		}
	};

	// Counts the timer down once per second until it hits zero or is stopped
	private void startTimer() {

		final Thread thread = new Thread(new Runnable() {
			public void run() {
				while (istime) {
					try {
						Thread.sleep(1000);
						if (timerThread != Thread.currentThread()) {
							break;
						}

						// Starting from time = 3, the ticks give 2, 1 and then 0, so the popup
						// opens about three seconds after the word appears unless game() resets
						// time first.
						if (time >= 1) {
							synchronized (Gameplay.this) {
								time = time - 1;
							}

							// time is read again when this runs on the UI thread, so the display
							// shows the value at that moment, which a correct answer may already
							// have reset to 3.
							gameplay.runOnUiThread(new Runnable() {
								public void run() {
									// showPopup false means a popup is already up, so the countdown
									// stops and resets instead of updating.
									if (showPopup) {
										timer.setText("" + time);
									} else {
										istime = false;
										time = 3;
										timer.setText("0");

									}
								}
							});
							System.out.println("time" + time);
						}

						// The check follows the decrement, so the tick that reaches zero also
						// posts the game-over. The break ends this thread without waiting for the
						// UI runnable to clear istime.
						if (time == 0) {
							System.out.println("time" + "0");
							gameplay.runOnUiThread(new Runnable() {
								public void run() {
									istime = false;
									if (showPopup) {
										initiatePopupWindow();
									}
								}
							});
							break;

						}
					} catch (InterruptedException e) {
						// An interrupt is only printed, and the loop goes on to the next sleep.
						e.printStackTrace();
					}
				}
			}
		});
		// timerThread is assigned before start, so the new thread finds itself current at its
		// first check.
		timerThread = thread;
		thread.start();
	}

	public static int getHighscore() {
		// Reads through the static gameplay instance, so onCreate must have run first; a missing
		// key gives 0. saveHighscore writes to the same file name, so both see the same value.
		SharedPreferences prefs = gameplay.getSharedPreferences(
				"SplashScreen_sportGuru", Context.MODE_PRIVATE);
		Highscore = prefs.getInt("Highscore", 0);

		return Highscore;
	}

	private void saveHighscore() {
		// A new best is written with commit, which writes synchronously, and is shown at once.
		// Example: with 7 stored, a score of 9 stores and shows 9, while a score of 5 or 7 leaves
		// 7 showing.
		if (getHighscore() < score) {
			SharedPreferences prefs = getApplicationContext()
					.getSharedPreferences("SplashScreen_sportGuru",
							Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();

			editor.putInt("Highscore", score);

			editor.commit();
			highscoreText.setText("" + score);
		} else {
			highscoreText.setText("" + getHighscore());
		}
	}
	private void showFullAd()
	{
		StartActivity.fulladd_Apodeal_startapp(false, gameplay);
	}
	@Override
	protected void onPause() {
		super.onPause();
		tapToStart.setVisibility(View.VISIBLE);
		// The timer thread tests istime only at the top of its loop, so it can still finish one
		// tick after the pause.
		istime = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered again on each resume, replacing the previous listener; the label is only
		// visible after a pause.
		tapToStart.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Restarts the countdown from the current time rather than from 3, using a new
				// thread that supersedes the old one.
				istime = true;
				startTimer();
				tapToStart.setVisibility(View.INVISIBLE);
			}
		});
	}

}

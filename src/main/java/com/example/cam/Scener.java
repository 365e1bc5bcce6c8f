/*
 * Fake thumb-scan screen. Pressing and holding the thumb image starts the rays animation, a
 * vibration and a background tick thread. Every 300 ms while scanning is true, the thread vibrates
 * and posts an increment of the static animation_Count to the UI thread. At 13 ticks the scan
 * completes: scanning goes false, a "Calculating" progress dialog appears, and 1.5 s later the
 * screen opens DetailsBloodPresser or SugerResult, depending on Multioption.isscannertype,
 * requests a StartApp ad and finishes. Releasing before completion clears scanning and resets the
 * counter, so the next press starts from zero. The statics scanning, handleRelease and
 * animation_Count connect the touch handler, the tick thread and other screens.
 */
package com.example.cam;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnenia.bloodpressuresugartestprank.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class Scener extends Activity  {
	Vibrator vibrator;
	private ProgressDialog pDialog;
	ImageView ray;
	TextView  thumbText;
	String screen_density;
	/**
	 * scanning is the loop condition of the tick thread. Setting it false ends the loop after the
	 * current sleep.
	 */
	public static boolean scanning = true;
	/** The tick thread that may count; an older one ends when it wakes, even if scanning is true again. */
	volatile Thread tickThread;
	/**
	 * fulladdscounte is never read by the code in this class.
	 */
	int i=0,fulladdscounte=0;
	private Scener scener;
	 String[] bloodgroupp = {
			 "O+",
			 "O-",
			 "A+",
			 "A-",
			 "B+",
			 "B-",
			 "AB+",
			 "AB-"			 
	};
	
	Animation rotate;
		
	private static final int DIALOG_LOGIN = 1;
	
	String[] moreAppsPackages={
			"com.funhome.ultrasoundscanner"
			,
			"com.funhome.xrayscannerprank",
			"com.funhome.photocutpaste",
			"com.playslide.wifihackermaster",
			"com.playslide.fakecallgirlsms"
	};
	public static String custamresponse;
	public static boolean handleRelease=true;
	boolean isprogressbar=true;
	Animation rays,resultleft,resultright;
	/**
	 * Reset on every press and release, and also by DetailsBloodPresser when Back is pressed.
	 */
	public static int animation_Count=0;
	Activity activity;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or requestFeature throws.
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.scener);
		scener = this;
		activity = this;
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/menu.ttf");
		thumbText = (TextView)findViewById(R.id.textthumb);
        thumbText.setText("Touch and hold your thumb to scan!");
        thumbText.setTypeface(custom_font);
		ray = (ImageView)findViewById(R.id.ray);
		ray.setVisibility(View.INVISIBLE);
		// Started on touch down and cleared on release.
		rays = AnimationUtils.loadAnimation(this, R.anim.rotate1);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			ActionBar bar = getActionBar();
			bar.hide();
		}
		ImageView imageView = (ImageView)findViewById(R.id.imageView2);
		// Returning true for every event keeps this view receiving the rest of the gesture,
		// including the ACTION_UP that stops the scan.
		imageView.setOnTouchListener(new View.OnTouchListener()  {
			public boolean onTouch(View v, MotionEvent event) {
				 int action = event.getAction();
				 // Touch down resets the counter and flags, starts the rays animation and
				 // vibration, then starts the tick thread with scanning true.
				 if (action == MotionEvent.ACTION_DOWN) {
					 animation_Count=0;
					 System.out.println("animation_Count"+animation_Count);
					 ImageView imageView = (ImageView)findViewById(R.id.imageView2);
					 ray.startAnimation(rays);
					 System.out.println("touch hua");
						scanning=true;
						handleRelease=true;
						i=0;
						// Stored in the field so the release branch and the delayed reset can
						// cancel the same vibrator.
						vibrator = (Vibrator) activity.getSystemService(VIBRATOR_SERVICE);
						  vibrator.vibrate(500);
						  updateScan();
				 } else if (action == MotionEvent.ACTION_UP) {
					 if (handleRelease) {
						  ray.clearAnimation();
						  vibrator.cancel();
						 if (handleRelease) {
						  vibrator.cancel();
						 ImageView imageView = (ImageView) findViewById(R.id.imageView2);
							// One second after release, the thumb image is set back to its idle
							// drawable.
							new Handler().postDelayed(new Runnable() {
								public void run() {
									ImageView imageView = (ImageView) findViewById(R.id.imageView2);
									imageView.setImageResource(R.drawable.thumb);
									vibrator.cancel();
								}
							}, 1000);
							
							
							// isprogressbar stays true until the scan completes. Releasing early
							// therefore stops the tick loop, but a release after completion leaves
							// scanning alone.
							if (isprogressbar) {
								scanning = false;   
							}	
							
						
							 i=0;
							  // With scanning now false, this restores the prompt text, and the
							  // thread it starts exits at once.
							  updateScan();
							
						
							// Reset again after updateScan so that an early release always leaves
							// the counter at zero.
							animation_Count=0;
						}		
				}
				}

				return true;
			}

		});
	}
	
	// Random number from st (inclusive) to end (exclusive)
	public static int random(int st, int end) {
		int Start = st;
		int Range = end;
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		int Sno = Start + no % (Range - Start);
		return Sno;
	}

	public void updateScan() {
	
		  Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/menu.ttf");
		if (scanning) {
		
			
				 TextView label = (TextView)findViewById(R.id.textthumb);
				 label.setText("Scanning.....");
				 label.setTypeface(custom_font);
		} else {
			TextView label = (TextView)findViewById(R.id.textthumb);
			label.setText("Touch and hold your thumb to scan!");
			label.setTypeface(custom_font);
		}
		
		if(isprogressbar==false)
		{
			
			thumbText.setText("Scanning Complaeed");
		}
		
	
		try {
			// Each call stores its new thread in tickThread. For example, after a release and a
			// new press within 300 ms, the first thread wakes, finds it is no longer tickThread
			// and exits, so only one thread counts.
			Thread myThread = new Thread(new CarCollisionLeftSideControl());
			tickThread = myThread;
			 myThread.start();

			// When scanning is already false, the thread ends at its first loop check anyway. Any
			// exception thrown by stop is swallowed by the catch below.
			if (scanning == false) {
				myThread.stop();
			}
		} catch (Exception ex) {
		}
	}

	// Vibrates and counts scan ticks while the thumb is held; at 13 ticks the scan completes
	class CarCollisionLeftSideControl implements Runnable {
		
		public CarCollisionLeftSideControl() {
		}

		
		public void run() {
			while (scanning) {
				try {
					Thread.sleep(300);
					if (tickThread != Thread.currentThread()) {
						break;
					}
					// Checked again after the sleep, because a release during those 300 ms clears
					// scanning.
					if (scanning) {
						vibrator = (Vibrator) activity.getSystemService(VIBRATOR_SERVICE);
						vibrator.vibrate(500);
						
						runOnUiThread(new Runnable() {
							 public void run() 
							 {
								 		
								 	  // The increment runs on the UI thread, so the touch
								 	  // handler's resets and these updates never interleave.
								 	  // Completion fires when the count reaches exactly 13, about
								 	  // 13 × 300 ms ≈ 3.9 s of holding. After that, scanning is
								 	  // false and no further ticks are posted.
								 	  if (animation_Count <=13) 
								 	  {
								 	 animation_Count++;
								 	   System.out.println("animation_Count"+animation_Count);
								 	  }
								 	   if(animation_Count==13)
								 	   {
								 		   thumbText.setText("Scanning Complaeed");
											
											// Clearing scanning here ends the tick loop and marks
											// the scan finished.
											scanning = false;
											
											// Created with this activity as its context.
											// openResultAfterDelay cancels it before finishing.
											pDialog = new ProgressDialog(scener);
									        pDialog.setMessage("Calculating.....");
									        pDialog.setIndeterminate(false);
									        pDialog.setCancelable(true);
									        pDialog.show();
									        
									       openResultAfterDelay();
								 	   }

							}
						});

					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
		
		
		
	/**
	 * Loads a StartApp interstitial and shows it only once it arrives. A failed load does nothing.
	 */
	public void fulladd(final boolean type) {
		
		final StartAppAd startAppAd = new StartAppAd(activity);
		startAppAd.loadAd(new AdEventListener() {

			// Error during the ad load process.
			@Override
			public void onFailedToReceiveAd(Ad arg0) {
			}

			// Callback when an ad received
			@Override
			public void onReceiveAd(Ad arg0) {
				startAppAd.showAd();
			}
		});

	}
	
/**
 * Clears StartActivity.splashAd and opens StartActivity as a new task. This screen is not
 * finished.
 */
public  void onBackPressed() {
	{
			StartActivity.splashAd=false;
	     
	       Intent intent3 = new Intent(this,StartActivity.class);
	       intent3.addFlags(intent3.FLAG_ACTIVITY_NEW_TASK);
	         this.startActivity(intent3);
	}

}
private void openResultAfterDelay() {
	// Marks the scan as complete. Later releases then leave scanning alone, and updateScan shows
	// the completion text.
	isprogressbar=false;
	Handler handler = new Handler();
    Runnable r = new Runnable() {
            public void run() {
            	
             // A true flag, set by the pressure and game buttons in Multioption, leads to
             // DetailsBloodPresser. Otherwise the sugar result screen opens.
             if(Multioption.isscannertype)
             	{
            	// The dialog is closed before finish so it does not outlive its activity.
            	pDialog.cancel();
            	Intent intent3 = new Intent(Scener.this, DetailsBloodPresser.class);
                intent3.addFlags(intent3.FLAG_ACTIVITY_NEW_TASK);
      	        startActivity(intent3);
      	        fulladd(false);
      	        
      	        finish();
             	}
             else
             {
            	 pDialog.cancel();
            	 Intent intent3 = new Intent(Scener.this, SugerResult.class);
	                intent3.addFlags(intent3.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(intent3);
		        fulladd(true);
		        
		        finish();

             	
             }
            	System.out.println("animation_Count"+animation_Count);
                
            }
        };
        // The result screen opens 1.5 s after the 13th tick, while the Calculating dialog is
        // shown.
        handler.postDelayed(r, 1500);
	
}
	

	
}

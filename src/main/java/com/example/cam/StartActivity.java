/*
 * Runs the launch screen. It goes full screen, initialises the ad SDK and, while the static
 * splashAd flag is still set, shows a splash ad. It then wires a start button that opens
 * Multioption and a more-apps button that opens a randomly chosen store listing. Gameplay also
 * calls the static ad helper fulladd_Apodeal_startapp, and every second resume of an instance
 * passes the static startActivity reference to Ratepoup.rateapp.
 */
package com.example.cam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talnenia.bloodpressuresugartestprank.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.Random;

public class StartActivity extends Activity {
	ImageView startbtn,moreappsbtn;
	/**
	 * Static, so it outlives this activity; SugerResult's back handler and Gameplay's home button
	 * set it to false.
	 */
	public static boolean splashAd=true;
	public static int adcounter=0;
	public static boolean adshow=true;

   public StartAppAd startAppAd;
   /**
    * Static reference to the most recently created instance, set in onCreate and passed to rateapp
    * in onResume.
    */
   static StartActivity startActivity;
   
   String[] moreAppsPackages={"com.whatsapplock.chatlock.sampledevapp",   
		   				"com.sampledev.videoprojector",
		   				"com.whatsapp.attitude_status_sampledev",
		   				"com.sampledev.bloodpressuresugartestprank",
		   				"com.sampledev.girlvoicechanger",
		   				"com.sampledev.fakecallprank",
		   				"com.sampledev.weightmachinescannerprank",
		   				"com.sampledev.android.lovelockets",
		   				"com.whatsapplock.gallerylock.demostudio" ,
		   				"com.automaticcallrecorder.android.demostudio",
		   				"com.callblocker.android.demostudio"
		   				};

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, which throws otherwise.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.stsrtscreen);
		startActivity=this;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// Initialises the ad SDK before the splash ad below is requested.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);
		// splashAd starts true and other screens clear it before navigating back here, so the
		// splash ad shows only on the first creation in a process.
		if(splashAd)
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig()
				.setTheme(SplashConfig.Theme.GLOOMY)
				.setLogo(R.drawable.icon512)
				.setAppName("Blood Sugar & Pressure Prank"));
		startbtn=(ImageView)findViewById(R.id.startbtnonstartmenu2);
		
		startbtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					Intent i = new Intent(StartActivity.this,Multioption.class);
					startActivity(i);
			}
		});
	
		moreappsbtn=(ImageView)findViewById(R.id.moreapps);
		moreappsbtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// random(0, moreAppsPackages.length) can pick every entry of moreAppsPackages.
					int index=random(0,moreAppsPackages.length);
					Intent intent=new Intent(Intent.ACTION_VIEW);	
					intent.setData(Uri.parse("market://details?id="+moreAppsPackages[index]));
					startActivity(intent);
				} catch (Exception e) {
					int index=random(0,9);
					// Without a store app the market link fails, so the fallback is the web store page.
					Intent intent=new Intent(Intent.ACTION_VIEW);	
					intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.callblocker.android.demostudio"));
					startActivity(intent);
				}
			}
		});
	}
	@Override
	public void onBackPressed() {
		// Back opens AddActivity instead of closing; super.onBackPressed is not called, so this
		// activity is not finished here.
		Intent i = new Intent(StartActivity.this,AddActivity.class);
		
				startActivity(i);

	}
	// Returns a value in [min, max)
	public static int random(int min, int max) {
		// n = max - min must be positive; with max equal to min, i % n divides by zero and throws
		// ArithmeticException. Example: random(0, 11) gives n = 11, so abs(nextInt()) % 11 yields
		// 0 to 10.
		int start = min;
	    int range = max;
	    Random rn = new Random();
	    int n = range - start;
	    int i = rn.nextInt();
	    i=Math.abs(i);
	    int randomNum =  start + i%n;
	    return randomNum;
	}


	public static void fulladd_Apodeal_startapp(final boolean type,Activity activity)
	{
		// Each call makes a new ad object bound to the given activity. loadAd returns at once and
		// the ad is shown only from onReceiveAd, so a failed load shows nothing.
		final StartAppAd startAppAd = new StartAppAd(activity);
		startAppAd.loadAd(new AdEventListener() {
	         public void onFailedToReceiveAd(Ad arg0) {
	         }
	         public void onReceiveAd(Ad arg0) {
	        	 startAppAd.showAd();
	         }
	      });
	}
	protected void onResume() {
		  super.onResume();
		  Ratepoup ratepoup=new Ratepoup();
		  // counter belongs to the instance and starts at 0. The resume right after onCreate makes
		  // it 1, and the next resume makes it 2, which calls rateapp and resets it to 0.
		  counter++;
		  if(counter==2)
		  {
			  counter=0;
		 ratepoup.rateapp(startActivity);
		  }

	}
	int counter=0;
}

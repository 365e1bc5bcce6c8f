/*
 * Shows a random blood sugar figure in a digital-style font. The static Sugertest.isfasting flag,
 * set by the Sugertest buttons, picks the range, and back returns to StartActivity without its
 * splash ad.
 */
package com.example.cam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.talnenia.bloodpressuresugartestprank.R;

import java.util.Random;

public class SugerResult extends Activity {
	TextView sugarResult;
	Typeface custom_font;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_sugar);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			getActionBar();
		}
		// createFromAsset throws a RuntimeException if the font asset cannot be loaded.
		custom_font = Typeface.createFromAsset(getAssets(), "fonts/digital-7.ttf");
		
		sugarResult=(TextView)findViewById(R.id.sugetresult);
		sugarResult.setTypeface(custom_font);
		int sugarLevel=0;
		// isfasting starts true, so the fasting range applies if Sugertest never set it. Fasting
		// uses random(100, 130), giving 100 to 129; otherwise random(100, 180) gives 100 to 179.
		if(Sugertest.isfasting)
		{
			 sugarLevel=random(100, 130);
		}
		else {
			 sugarLevel=random(100, 180);
		}
		sugarResult.setText(sugarLevel+" MG/GL");
		
		
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			getActionBar();
		}
		
	}
	// Returns a value in [min, max)
	public static int random(int min, int max) {
		int start = min;
	    int range = max;
	    Random rn = new Random();
	    int n = range - start;
	    int i = rn.nextInt();
	    i=Math.abs(i);
	    int randomNum =  start + i%n;
	    return randomNum;
	}
	@Override
	public void onBackPressed() {
		// Clearing splashAd keeps StartActivity from showing its splash ad again.
		StartActivity.splashAd=false;
		Intent intent=new Intent(SugerResult.this, StartActivity.class);
		// The intent carries NEW_TASK; this activity is not finished, and super.onBackPressed is
		// not called.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	
}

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

/**
 * Shows three randomly drawn readings in the digital font.
 */
public class DetailsBloodPresser extends Activity{
	 DetailsBloodPresser detailsBloodPresser;
	 TextView details1,details2,details3;

	 Typeface custom_font;
     int systolic,diastolic,pulseOffset;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);
		detailsBloodPresser=this;
	
		
		 if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				this.getWindow().setFlags(
		                 WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
				 getActionBar();
				 }
		
		details1=(TextView)findViewById(R.id.details1);
		details2=(TextView)findViewById(R.id.details2);
		details3=(TextView)findViewById(R.id.details3);
		
		
		
		// The font must be loaded before setBloodPressure runs, because that method applies it to
		// all three views.
		custom_font = Typeface.createFromAsset(getAssets(), "fonts/digital-7.ttf");
	
	    setBloodPressure();
		
	}
	
	// Random number from st (inclusive) to end (exclusive)
	public static int random(int st, int end) {
		// Requires end > st. Equal bounds divide by zero. For example, random(100,150) gives 100
		// to 149.
		int Start = st;
		int Range = end;
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		int Sno = Start + no % (Range - Start);
		return Sno;
	}
private void setBloodPressure() {
	
	       systolic = random(100,150);
	        diastolic = random(10, 90);
	        pulseOffset=random(10,20);
	        // The pulse shown is diastolic (10 to 89) plus pulseOffset (10 to 19), so it ranges from 20 to 108.
	        int pulse=diastolic+pulseOffset;
		    details1.setTypeface(custom_font);
		    details2.setTypeface(custom_font);
		    details3.setTypeface(custom_font);
		    details1.setText("SYS: "+systolic);
		    details2.setText("DIA: "+diastolic);
		    details3.setText("PUL: "+pulse);
		
	}


/**
 * Back resets the scan counter and opens StartActivity in a new task. This screen is not finished.
 */
public void onBackPressed() {
      Scener.animation_Count=0;
	   StartActivity.splashAd=false;
      Intent intent3 = new Intent(this, StartActivity.class);
      intent3.addFlags(intent3.FLAG_ACTIVITY_NEW_TASK);
			this.startActivity(intent3);
}


}

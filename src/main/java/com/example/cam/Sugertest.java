/*
 * Lets the user pick a fasting or an after-lunch test. Each button stores the choice in the static
 * isfasting, which SugerResult reads later, opens Menuclass and then starts loading an ad.
 */
package com.example.cam;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talnenia.bloodpressuresugartestprank.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

public class Sugertest extends Activity {
 ImageView fastingButton,afterLunchButton;
static public boolean isfasting=true;
 /**
  * Set to this in onCreate and used as the ad's context, so fulladd must not run before onCreate.
  */
 Sugertest sugertest;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.sugertestoption);
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	sugertest=this;
	fastingButton=(ImageView)findViewById(R.id.imageView1);
	afterLunchButton=(ImageView)findViewById(R.id.imageView2);
	fastingButton.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			isfasting=true;
			Intent i=new Intent(Sugertest.this, Menuclass.class);
			startActivity(i);
			fulladd(true);
		}
	});
	afterLunchButton.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			isfasting=false;
			Intent i=new Intent(Sugertest.this, Menuclass.class);
			startActivity(i);
			fulladd(false);
		}
	});
}

public void fulladd(final boolean type)
{
	// loadAd returns at once, so the ad appears from onReceiveAd after the Menuclass launch has
	// already been requested; a failed load is dropped silently.
	final StartAppAd startAppAd = new StartAppAd(sugertest);
	startAppAd.loadAd(new AdEventListener() {
         public void onFailedToReceiveAd(Ad arg0) {
         }
         public void onReceiveAd(Ad arg0) {
        	 startAppAd.showAd();
         }
      });
}
}

/*
 * Chooser screen with three image buttons: pressure test opens Menuclass, sugar test opens
 * Sugertest, and game opens Gameplay. Before starting the next screen, each button sets the static
 * flags isscannertype and istitletype and calls StartActivity.fulladd_Apodeal_startapp with this
 * activity. Scener later reads isscannertype to choose its result screen. 200 ms after creation,
 * if StartActivity.adshow is set, the screen clears that flag and opens Crosspromation.
 */
package com.example.cam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.game.Gameplay;
import com.talnenia.bloodpressuresugartestprank.R;
import com.playslide.crosspromation.Crosspromation;

public class Multioption extends Activity {
	ImageView blood_P_Test,blood_S_Test;
	ImageView gameButton;
	/**
	 * Read by Scener when a scan completes: true opens DetailsBloodPresser and false opens
	 * SugerResult.
	 */
	public static boolean isscannertype=false;
	public static boolean istitletype=false;
	/**
	 * Separate from StartActivity.adshow, which is the flag the delayed check below reads.
	 */
	public static boolean adshow=false;
	 Multioption multioption;
	 
	 
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.multioption);	
	        
	
	        // Kept so the anonymous listeners can pass this activity to
	        // StartActivity.fulladd_Apodeal_startapp.
	        multioption=this;
	        
	        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	            this
				.getWindow()
				.setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
	       
			
	        
			// The flag is cleared before Crosspromation starts, so a later creation of this screen
			// does not open it again unless something sets the flag back to true.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					if(StartActivity.adshow)
					{
						StartActivity.adshow=false;
						Intent newIntent =new Intent(Multioption.this, Crosspromation.class);
			             startActivity(newIntent);
					}
				}
			}, 200);
	        
	        blood_P_Test=(ImageView) findViewById(R.id.imageView1);
	        gameButton=(ImageView) findViewById(R.id.game);
	        blood_S_Test=(ImageView) findViewById(R.id.imageView2);
	     
	            
	        // Both flags are set true, so a scan reached from this path ends on
	        // DetailsBloodPresser.
	        blood_P_Test.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					 isscannertype=true;
					 istitletype=true;
					
					 StartActivity.fulladd_Apodeal_startapp(false, multioption);
					        Intent  newIntent = new Intent(
Multioption.this, Menuclass.class);

					       
			                 startActivity(newIntent);
				}
			});
	        // Both flags are set false. If Scener is reached afterwards, it opens SugerResult.
	        blood_S_Test.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
					isscannertype=false;
					istitletype=false;
				     StartActivity.fulladd_Apodeal_startapp(true, multioption);
				      Intent  newIntent = new Intent(
								Multioption.this, Sugertest.class);
	               
		        startActivity(newIntent);
				}
			});
	        // Sets the same flags as the pressure button before opening Gameplay.
	        gameButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					 isscannertype=true;
					 istitletype=true;
					
					 StartActivity.fulladd_Apodeal_startapp(true, multioption);
					 Intent  newIntent = new Intent(
								Multioption.this, Gameplay.class);
	              
	                 startActivity(newIntent);
				}
			});
	 }
	 
	 /**
	  * Same lookup as Menuclass.isPackageInstalled: true when the package resolves and false on
	  * NameNotFoundException.
	  */
	 private boolean isPackageInstalled(String packagename, Context context) {
			    PackageManager pm = context.getPackageManager();
			    try {
			        pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			        return true;
			    } catch (PackageManager.NameNotFoundException e) {
			        return false;
			    }	
	 }
}

/*
 * Menu screen with two image buttons that both open Scener as a new task. onCreate requests an
 * action bar feature, inflates the layout, stores itself in the static menu field, wires the
 * buttons, and then hides the action bar and goes fullscreen. The click listeners use that static
 * field as the context for starting Scener. A static helper reports whether a mobile or Wi-Fi
 * network is connected.
 */
package com.example.cam;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talnenia.bloodpressuresugartestprank.R;

public class Menuclass extends Activity{
	
	private ProgressDialog pDialog;
    /**
     * Set to the newest instance in onCreate and used by both click listeners as the launching
     * context.
     */
    public static Menuclass menu;
    String sPackName;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.menu);
        menu = this;
        // This must follow setContentView, because it looks up the image views in the inflated
        // layout.
        Buttonclick();
        sPackName = getPackageName();
    
      
        
       
        
         // The action bar requested above is hidden at once on API 11 and later.
         if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
    	       ActionBar actionBar;
    	 	   actionBar = getActionBar();
    	 	     actionBar.hide();
    	    }

           this.getWindow().setFlags(
        		 		 WindowManager.LayoutParams.FLAG_FULLSCREEN,
                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
          }
    /**
     * Returns true when the mobile or Wi-Fi network reports CONNECTED and false when neither does.
     * Any exception leaves the initial true in place. For example, with Wi-Fi off and mobile data
     * disconnected, both checks fail and the result is false.
     */
    public static boolean isNetworkAvailable(Context ctx)
	 {
	  boolean status = true;
	  
	  try
	  {
	   ConnectivityManager conMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
	   // Mobile is checked first, and Wi-Fi matters only when mobile is not connected. The null
	   // checks cover devices that lack that network type.
	   if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
	     status = true;
	    else if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)
	     status = true;
	    else status = false;
	  } catch (Exception ex) {}
	  
	 return status;
   }
    private void Buttonclick()
    {
       ImageView male = (ImageView)findViewById(R.id.mail);
       ImageView female = (ImageView)findViewById(R.id.femail2);
        
        male.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent3;
			
					 // Uses the static menu instance, which onCreate set to this activity.
					 intent3=new Intent(menu,Scener.class);		
				
					 intent3.addFlags(intent3.FLAG_ACTIVITY_NEW_TASK);
				        menu.startActivity(intent3);	
				
			}
		});
        
        // female does exactly what male does.
        female.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent3;
			
					 intent3=new Intent(menu,Scener.class);		
				
					 intent3.addFlags(intent3.FLAG_ACTIVITY_NEW_TASK);
				        menu.startActivity(intent3);	
				
			}
		});
       
        
    }
/**
 * True when PackageManager can resolve the package name and false when it throws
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

/*
 * Rate prompt that stays switched on until the user taps Rate Us while a network is connected. The
 * LOCK4 boolean in the PROJECT_NAME preferences records this: rateapp reads it and does nothing
 * once it is true. Rate Us with a network saves the lock and then opens this app's store page.
 * Without a network it only shows a toast and saves nothing, so the prompt returns on the next
 * call. The dialog cannot be cancelled by Back or an outside tap, only by its buttons.
 */
package com.example.cam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.talnenia.bloodpressuresugartestprank.R;

public class Ratepoup {
	
	
	 /**
	  * Returns false until saveRateLock has stored a value.
	  */
	 public boolean getRateLock(Activity activity) {
	        // Restore preferences
	        SharedPreferences settings = activity.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
	        return settings.getBoolean("LOCK4", false);
	    }
	 
	    public void saveRateLock(boolean lock, Activity activity) {
	        SharedPreferences settings = activity.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
	        SharedPreferences.Editor editor = settings.edit();
	        editor.putBoolean("LOCK4", lock);
	        // commit writes synchronously, so the next getRateLock call already sees the new value.
	        editor.commit();
	    }
/**
 * The given activity supplies the dialog context, the preferences and the package name for the
 * store link.
 */
public void rateapp(final Activity activity)
{
	 // Once the lock is stored, the method returns without showing anything.
	 if (getRateLock(activity) == false)
	 {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity); 
        builder.setTitle(activity.getString(R.string.app_name)).setIcon(R.drawable.icon)
               .setMessage("Do you like "+activity.getString(R.string.app_name))
               .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int whichButton) {
                    
           
                     if (isNetworkAvailable(activity))
               	  {
    			    	// The lock is saved before the store is opened, so the prompt stays off
    			    	// even if no store app handles the link.
    			    	saveRateLock(true, activity);
    			   
    			    	openStorePage(activity);
                  }
               	  else
               	  {
               		  
               		 // Without a network no lock is stored, so rateapp will show the dialog again
               		 // on its next call.
               		 Toast.makeText(activity, "check your internet connection", Toast.LENGTH_SHORT).show();
               	  }
                   
                  }
               })
               .setCancelable(false)
               
               .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int whichButton) {
                	 dialog.dismiss();
                  }
               })
               .show();
        

                  
     }
	 
}

private void openStorePage(Activity activity) {
	// When no app handles the market link, ActivityNotFoundException is swallowed and nothing is
	// shown.
	try{
    	    			activity
    	    					.startActivity(new Intent(
    	    							Intent.ACTION_VIEW,
    	    							Uri.parse("market://details?id=" + activity.getPackageName())));
    	    		} catch (ActivityNotFoundException anfe) {
    	    		}
	
}

/**
 * Same check as Menuclass.isNetworkAvailable. An exception also reports true.
 */
public static boolean isNetworkAvailable(Activity ctx)
{
 boolean status = true;
 
 try
 {
  ConnectivityManager conMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
  // Mobile is checked first, and Wi-Fi matters only when mobile is not connected.
  if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
    status = true;
   else if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)
    status = true;
   else status = false;
 } catch (Exception ex) {}
 
return status;
  }
	
	
}

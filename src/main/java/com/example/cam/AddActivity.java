/*
 * Shows a full-screen list of other apps, built from four parallel arrays, and opens the store
 * page for whichever row is tapped. onCreate turns the arrays into one map per row and binds them
 * to the list through a SimpleAdapter. The row position indexes straight back into moreapps. Back
 * is swallowed, so the screen can only be left through the list or the two buttons. Exit sends the
 * user to the home screen and ends the process. Cancel clears StartActivity.splashAd and opens
 * StartActivity.
 */
package com.example.cam;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.talnenia.bloodpressuresugartestprank.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddActivity extends Activity{
	
	
	/**
	 * Both are looked up by id in onCreate after setContentView. If the mainadd layout lacks
	 * either id, the setOnClickListener calls below fail.
	 */
	Button exitButton, cancelButton;
	/**
	 * moreapps, titles, icons and descriptions are parallel arrays. A row's package, title, icon
	 * and description must sit at the same index in all four.
	 */
	String[] moreapps={"com.nevways.applock","com.playslide.videoprojector",
                       "com.whatsapplock.gallerylock.games2play","com.callblocker.android.games2play",
                       "com.automaticcallrecorder.android.games2play","com.games2play.flashlight",
                       "com.appphobia.xrayscanner","com.whatsapplock.chatlock.playslideDan",
                       "com.appphobia.Crackscreenprank","com.playslide.fakecallprank"};
	/**
	 * Row labels, bound to the txt view of each row.
	 */
	String[] titles={"AppLock",

        "Video Projector",

		"Gallery Lock",

		"Call Blocker",

		"Call Recorder",

		"Flashlight",

		"X ray Scanner",
		
		"Chat Lock",
		
		"Crack Screen",

		"Fake Call"};
	
	
	
	/**
	 * Drawable resource ids. They go into each row map as decimal strings, and SimpleAdapter
	 * treats a digit string bound to an ImageView as a resource id, so these show as the row
	 * icons.
	 */
	int[] icons = new int[] {

	        R.drawable.cp0,

	        R.drawable.cp1,

	        R.drawable.cp2,

	        R.drawable.cp3,

	        R.drawable.cp4,

	        R.drawable.cp5,

	        R.drawable.cp6,

	        R.drawable.cp7,

	        R.drawable.cp8,

	        R.drawable.cp9,

	    };
	
	
	/**
	 * Row texts, bound to the cur view of each row.
	 */
	String[] descriptions = new String[] {

	        "With AppLock you can lock Facebook, Whatsapp, Gallery, Messenger, SMS, Contacts, Gmail, Settings, incoming calls and any app you choose behind a passcode or pattern. ",

	        "Video Projector Simulator is a prank and fun app for entertainment to watch HD and high quality projected videos on the phone.",

	        "Gallery Lock is a fantastic privacy protection app to easily hide and encrypt your photos, videos and any other files that you do not want others to see. ",

	        "Call blocker allows you to retain your privacy. Block numbers from those you don’t want to be able to contact you.",

	        "Call Recorder is a free call recorder application. This automatic Call Recorder is a great Telephone Recording app for android",

	        "Flashlight is amazing app to turn your device into a torch light. It will use your device's camera LED /flash / screen as a torch. Strobe / Blinking Mode is also supported and it's FREE !",

	        "If you lover of joke and Prank,then sure you will love X-ray Scanner!",

	        "Chat Lock allows you to lock all your chats, images and videos behind a password.It is practical, easy, effective and extremely lightweight.",

	        "Very funny prank app, Perfect way to fool your friends and girlfriends with this amazing prank app!",

	        "Fake Caller ID is a professional and beautiful fake caller id application in Android Market! Get out the trouble, give yourself a fake-call id!"

	    };
	
	


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.mainadd);

        // Fullscreen is only requested on Honeycomb (API 11) and later.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActionBar();
        }
        // The ids exit and cancle must match the mainadd layout exactly as spelled.
        exitButton = (Button)findViewById(R.id.exit);
        cancelButton= (Button)findViewById(R.id.cancle);

        // Each map is one list row keyed by txt, cur and flag. List order is array order, which
        // the click handler relies on.
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        // One row for each of the ten entries that the four arrays hold.
        for (int i = 0; i < moreapps.length; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("txt", titles[i]);
            hm.put("cur", descriptions[i]);

            // The icon id is stored as text because the adapter's maps hold only strings.
            hm.put("flag", Integer.toString(icons[i]) );
            aList.add(hm);
        }

        // Keys used in Hashmap
        String[] from = { "flag","txt","cur" };

        // Ids of views in listview_layout
        int[] to = { R.id.flag,R.id.txt,R.id.cur};

        // Instantiating an adapter to store each items

        // R.layout.listview_layout defines the layout of each item
        SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.listview_layout, from, to);

        // Getting a reference to listview of mainadd layout file
        ListView listView = ( ListView ) findViewById(R.id.listview);

        // Setting the adapter to the listView
        listView.setAdapter(adapter);
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                    int position, long arg3) {
            	
				
				 Intent intent =new Intent(Intent.ACTION_VIEW);
		         // The market scheme asks an installed store app to open that package's details
		         // page.
		         intent.setData(Uri.parse("market://details?id=" +moreapps[position]));
		         
		         startActivity(intent);
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                
	    		// The launcher's home screen is brought forward before the process ends, so the
	    		// user lands on home rather than on an earlier screen of this app.
	    		Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addCategory(Intent.CATEGORY_HOME);
				startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(startMain);
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());

			}
		});
        cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The flag is cleared before StartActivity is opened. DetailsBloodPresser and
				// Scener do the same when Back is pressed.
				StartActivity.splashAd=false;
				Intent i = new Intent(AddActivity.this,StartActivity.class);
				startActivity(i);
			}
		});
    }
    
    // Back is ignored on this screen
    public void onBackPressed() {
	}
}

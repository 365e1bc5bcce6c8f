// Stand-in for the cross-promotion library's ad screen: a plain screen whose Skip button closes it.
package com.playslide.crosspromation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.talnenia.bloodpressuresugartestprank.R;

public class Crosspromation extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.croesspromation);
		findViewById(R.id.skipadd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}

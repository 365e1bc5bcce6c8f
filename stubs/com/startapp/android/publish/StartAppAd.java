// Stand-in for the StartApp ad SDK's interstitial and splash ads. There is no ad network here:
// every load fails at once and nothing is ever shown.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}

	public void loadAd(AdEventListener listener) {
		// Fails synchronously inside loadAd, unlike the real SDK, which reports the result later
		// from the network.
		listener.onFailedToReceiveAd(new Ad());
	}

	public void showAd() {
	}
}

// Stand-in for the StartApp ad SDK's splash settings; the splash stand-in shows nothing.
package com.startapp.android.publish.splash;

public class SplashConfig {
	public enum Theme {
		GLOOMY
	}

	/**
	 * Ignores the theme, unlike the real SplashConfig, which keeps it.
	 */
	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setLogo(int resource) {
		return this;
	}

	public SplashConfig setAppName(String name) {
		return this;
	}
}

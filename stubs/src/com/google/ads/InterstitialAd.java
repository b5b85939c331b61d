/* Plain stand-in for the old AdMob SDK (ad services are not rebuilt here). */
package com.google.ads;

import android.app.Activity;

/**
 * A blank full-screen ad that loads at once and closes as soon as it is shown.
 */
public class InterstitialAd implements Ad {
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Reports the ad received at once, where the SDK first loads it over the network.
	 */
	public void loadAd(AdRequest request) {
		listener.onReceiveAd(this);
	}

	public void show() {
		listener.onPresentScreen(this);
		listener.onDismissScreen(this);
	}
}

/*
 * Forwards the menu's banner and interstitial calls to RunCatRunGame's static adController, which
 * must be set before any call.
 */
package com.fenritro.runcatrun;

/**
 * Static access for the menu to the banner and interstitial that the activity shows.
 */
public final class AdController {

	private AdController() {
	}

	public static void showBanner(boolean show) {
		RunCatRunGame.adController.showAds(show);
	}

	public static void showInterstitial() {
		RunCatRunGame.adController.showInterstitial();
	}
}

/*
 * Checks MainActivity's window and ads through GameHarness: the window opens full-screen, and the
 * loading screen shows first with the banner hidden. Reaching the menu starts music and shows the
 * banner, the banner's size follows the screen, and a requested interstitial is shown once before
 * the banner comes back.
 */
package com.fenritro.runcatrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.fenritro.runcatrun.screens.LoadingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
	@Test
	public void startShowsLoadingThenMainMenuWithMusicAndBanner() {
		GameHarness harness = new GameHarness();
		assertTrue((harness.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		harness.frame();
		assertTrue(harness.screen() instanceof LoadingScreen);
		assertFalse(harness.bannerVisible());
		harness.toMenu();
		assertTrue(harness.game().getMusicManager().getCurrentMusic().isPlaying());
		assertTrue(harness.bannerVisible());
		// Robolectric's default screen is 470 px high: the standard banner.
		assertEquals(50, harness.activity.adView.getMeasuredHeight());
	}

	@Test
	@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
	public void tallLowDensityScreenGetsTheMediumRectangle() {
		GameHarness harness = new GameHarness();
		// At mdpi the density is 1, so the AdView stub measures the 250 dp medium rectangle as
		// exactly 250 px.
		assertEquals(250, harness.activity.adView.getMeasuredHeight());
	}

	@Test
	public void requestedInterstitialShowsAndTheBannerReturnsAfterIt() {
		GameHarness harness = new GameHarness();
		// Hiding the banner first lets the test see that closing the interstitial brings it back.
		harness.activity.showAds(false);
		harness.frame();
		assertFalse(harness.bannerVisible());
		// Counting must begin before showInterstitial, or its onPresentScreen call would go
		// unseen.
		AtomicInteger shown = harness.countInterstitialsShown();
		harness.activity.showInterstitial();
		harness.frame();
		assertEquals(1, shown.get());
		assertFalse(harness.activity.interstitialPending);
		assertTrue(harness.bannerVisible());
	}
}

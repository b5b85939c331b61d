package com.fenritro.runcatrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenritro.runcatrun.screens.LoadingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsLoadingThenMainMenuWithMusicAndBanner() {
		GameHarness harness = new GameHarness();
		harness.frame();
		assertTrue(harness.screen() instanceof LoadingScreen);
		harness.toMenu();
		assertTrue(harness.game().e().d().isPlaying());
		assertEquals(View.VISIBLE, harness.activity.adView.getVisibility());
	}
}

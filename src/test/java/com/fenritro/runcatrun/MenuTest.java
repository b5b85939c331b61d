/*
 * Taps the main menu's buttons through GameHarness. Help and credits open HelpScreen with their
 * own background image and hide the banner until its back button returns to the menu. The sign
 * button toggles sign-in and swaps its image without piling up fades. The score buttons open a
 * board only when signed in, and Back finishes the activity.
 */
package com.fenritro.runcatrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.fenritro.runcatrun.GameHarness.field;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fenritro.runcatrun.c.menu.MainMenuLayout;
import com.fenritro.runcatrun.screens.HelpScreen;
import com.fenritro.runcatrun.screens.MainMenuScreen;
import com.google.android.gms.games.GamesClient;
import com.moribitotech.mtx.scene2d.AbstractActor;
import com.moribitotech.mtx.scene2d.ui.ButtonLight;
import com.moribitotech.mtx.screen.AbstractScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main menu's buttons, as a person taps them (positions in the 1024 x 600 layout). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * A field initializer, so each test method gets its own activity, since JUnit makes a new
	 * instance per test.
	 */
	private final GameHarness harness = new GameHarness();

	private void opensAndReturns(float x, float y, String image) {
		harness.toMenu();
		harness.tap(x, y);
		HelpScreen screen = harness.frameUntilShown(HelpScreen.class);
		// background is declared on AbstractScreen, so that class, not HelpScreen, is the owner
		// field() needs.
		assertSame(screen.getAtlas().findRegion(image), field(AbstractScreen.class, screen, "background"));
		assertFalse(harness.bannerVisible());
		// HelpScreen's back button near the bottom right; toMenu then waits out the menu's fade-in
		// before the banner check.
		harness.tap(959, 70);
		harness.toMenu();
		assertTrue(harness.bannerVisible());
	}

	@Test
	public void helpOpensAndBackReturns() {
		opensAndReturns(158, 311, "help");
	}

	@Test
	public void creditsOpensAndBackReturns() {
		opensAndReturns(878, 233, "credits");
	}

	@Test
	public void signButtonSignsInAndOutAndFollowsWithItsImage() {
		MainMenuScreen menu = harness.toMenu();
		TextureAtlas atlas = menu.getAtlas();
		assertFalse(harness.activity.isSignedIn());
		harness.tap(880, 73);
		assertTrue(harness.activity.isSignedIn());
		assertSame(atlas.findRegion("signout"), field(AbstractActor.class, signButton(menu), "region"));
		// Thirty frames give a fade restarted every frame time to stack up, which the next line
		// would catch.
		harness.frames(30);
		assertTrue("one fade at a time, not one more each frame", signButton(menu).getActions().size <= 1);
		harness.tap(880, 73);
		assertFalse(harness.activity.isSignedIn());
		assertSame(atlas.findRegion("signin"), field(AbstractActor.class, signButton(menu), "region"));
	}

	private static ButtonLight signButton(MainMenuScreen menu) {
		// menuButtons is private on MainMenuScreen; the button is read again after each tap rather
		// than kept.
		return ((MainMenuLayout) field(MainMenuScreen.class, menu, "menuButtons")).getSignButton();
	}

	@Test
	public void scoreButtonsOpenTheirBoardWhenSignedInElseAskToSignIn() {
		harness.toMenu();
		harness.tap(490, 300);
		assertEquals("Need to Sign in first", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(harness.activity).getNextStartedActivityForResult());
		// Signs in through the static helper, not a tap, so this test does not depend on the sign
		// button.
		GameServices.signIn();
		harness.tap(490, 300);
		assertBoard(R.string.leaderBoardEasyID);
		harness.tap(490, 90);
		assertBoard(R.string.leaderBoardNormalID);
	}

	private void assertBoard(int boardId) {
		Intent board = shadowOf(harness.activity).getNextStartedActivityForResult().intent;
		assertEquals(harness.activity.getString(boardId), board.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
	}

	@Test
	public void backOnTheMainMenuFinishesTheActivity() {
		harness.toMenu();
		harness.frames(10);
		harness.key(KeyEvent.KEYCODE_BACK);
		assertTrue(harness.activity.isFinishing());
	}
}

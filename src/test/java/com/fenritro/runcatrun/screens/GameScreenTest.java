/*
 * Plays GameScreen end to end through GameHarness from the menu's Play button: choosing touch or
 * tilt mode, scrolling and jumps, steering, pausing, game over with its leaderboard score, and
 * sharing a screenshot. As these asserts use it, state 0 is ready, 1 running, 2 paused and 3 game
 * over. Before each test the GL20 in Gdx is wrapped, so any frame that uses a deleted program
 * fails.
 */
package com.fenritro.runcatrun.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.fenritro.runcatrun.GameHarness.field;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.fenritro.runcatrun.GameHarness;
import com.fenritro.runcatrun.GameServices;
import com.fenritro.runcatrun.R;
import com.fenritro.runcatrun.actors.Cat.CatState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** The game screen's jobs, from the Play button on (positions in the 1024 x 600 layout, y up). */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	/**
	 * LEFT_X and RIGHT_X fall in the left and right halves of the 1024-wide layout, which choose
	 * touch and tilt mode.
	 */
	private static final float LEFT_X = 200, RIGHT_X = 800, FIELD_Y = 300;
	private final GameHarness harness = new GameHarness();

	/** A device's GL reports a program used after it was deleted; here that fails the frame. */
	@Before
	public void failOnADeletedProgram() {
		GL20 gl = Gdx.gl20;
		Set<Object> deleted = new HashSet<>();
		// Both Gdx.gl and Gdx.gl20 are replaced so code using either passes through the check,
		// while the kept gl does the real work.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glDeleteProgram")) {
						deleted.add(args[0]);
					}
					assertFalse("program used after it was deleted", method.getName().equals("glUseProgram") && deleted.contains(args[0]));
					return method.invoke(gl, args);
				});
	}

	/** Play, on a menu whose roll for an interstitial never comes up. */
	private GameScreen play() {
		MainMenuScreen menu = harness.toMenu();
		Object layout = field(MainMenuScreen.class, menu, "menuButtons");
		((Random) field(layout.getClass(), layout, "random")).setSeed(0);
		harness.tap(176, 143);
		return harness.frameUntilShown(GameScreen.class);
	}

	private GameScreen retry() {
		// Builds a fresh GameScreen and shows it directly, so each mode choice starts from state 0
		// with a new world and no trip through the menu.
		GameScreen screen = new GameScreen(harness.game(), "GameScreen");
		harness.game().setScreen(screen);
		harness.frame();
		return screen;
	}

	private Music track(GameScreen screen, String name) {
		return screen.getAssets().get("sounds/" + name + ".ogg", Music.class);
	}

	@Test
	public void playOpensTheReadyGameAndATouchOrGamepadPicksTheMode() {
		GameScreen screen = play();
		harness.frame();
		assertEquals(0, screen.state);
		assertFalse(track(screen, "musicmenu").isPlaying());
		assertSame(track(screen, "musicgame"), harness.game().getMusicManager().getCurrentMusic());
		assertTrue(harness.game().getMusicManager().getCurrentMusic().isPlaying());
		assertFalse(harness.bannerVisible());
		harness.tap(LEFT_X, FIELD_Y);
		assertEquals(1, screen.state);
		assertTrue("touch mode", screen.world.touchMode);

		screen = retry();
		harness.tap(RIGHT_X, FIELD_Y);
		assertEquals(1, screen.state);
		assertFalse("tilt mode", screen.world.touchMode);

		screen = retry();
		harness.key(KeyEvent.KEYCODE_BUTTON_A);
		assertEquals(1, screen.state);
		assertTrue(screen.world.touchMode);

		screen = retry();
		harness.key(KeyEvent.KEYCODE_BUTTON_B);
		assertEquals(1, screen.state);
		assertFalse(screen.world.touchMode);
	}

	@Test
	public void runScrollsAndTheCatJumpsAndDoubleJumps() {
		GameScreen screen = play();
		harness.tap(LEFT_X, FIELD_Y);
		// A block's x is kept to show the world scrolling it left over five frames.
		float blockX = screen.world.blocks.get(1).getX();
		harness.frames(5);
		assertTrue(screen.world.distance > 0);
		assertTrue(screen.world.blocks.get(1).getX() < blockX);
		assertEquals(CatState.RUN, screen.world.state);

		// The finger stays down two frames for the jump to start; after a release, a second press
		// in the air gives the double jump.
		harness.press(LEFT_X, FIELD_Y);
		harness.frames(2);
		assertEquals(CatState.JUMP, screen.world.state);
		harness.frame();
		harness.release(LEFT_X, FIELD_Y);
		harness.frames(2);
		harness.press(LEFT_X, FIELD_Y);
		harness.frames(2);
		assertEquals(CatState.DJUMP, screen.world.state);
		harness.release(LEFT_X, FIELD_Y);

		// Up to 200 frames for the cat to come down; the loop stops at the first frame in RUN.
		for (int i = 0; i < 200 && screen.world.state != CatState.RUN; i++) {
			harness.frame();
		}
		assertEquals("landed", CatState.RUN, screen.world.state);
		harness.key(KeyEvent.KEYCODE_Z);
		assertEquals(CatState.JUMP, screen.world.state);
	}

	@Test
	public void arrowKeysAndTiltSteerInTiltModeOnly() {
		GameScreen screen = play();
		harness.tap(LEFT_X, FIELD_Y);
		// In touch mode neither the left arrow nor a strong tilt moves the cat sideways.
		harness.keyDown(KeyEvent.KEYCODE_DPAD_LEFT);
		harness.tilt(-5f);
		harness.frames(3);
		assertEquals(0f, screen.world.cat.velocity.x, 0f);

		screen = retry();
		harness.tilt(0f);
		harness.tap(RIGHT_X, FIELD_Y);
		harness.keyDown(KeyEvent.KEYCODE_DPAD_LEFT);
		harness.frame();
		assertEquals(-3.7f, screen.world.cat.velocity.x, 0.001f);
		harness.keyUp(KeyEvent.KEYCODE_DPAD_LEFT);
		harness.tilt(5f);
		harness.frames(2);
		assertEquals(2.7f, screen.world.cat.velocity.x, 0.001f);
	}

	@Test
	public void pauseIconMenuAndBackPauseResumeContinuesQuitReturnsToTheMenu() {
		GameScreen screen = play();
		harness.tap(LEFT_X, FIELD_Y);
		// The pause icon at the top right; (500, 380) then resumes and (500, 250) quits.
		harness.tap(978, 555);
		assertEquals(2, screen.state);
		harness.tap(500, 380);
		assertEquals(1, screen.state);
		harness.key(KeyEvent.KEYCODE_MENU);
		assertEquals(2, screen.state);
		harness.tap(500, 380);
		harness.key(KeyEvent.KEYCODE_BACK);
		assertEquals(2, screen.state);
		// Counting starts just before Quit, so the one interstitial seen comes from quitting.
		AtomicInteger interstitials = harness.countInterstitialsShown();
		harness.tap(500, 250);
		assertTrue(harness.screen() instanceof MainMenuScreen);
		assertTrue(harness.bannerVisible());
		assertEquals(1, interstitials.get());

		screen = retry();
		harness.tap(LEFT_X, FIELD_Y);
		// Pausing the activity pauses a running game; the GL surface shadow runs queued events at
		// once, so this call returns.
		harness.controller.pause();
		assertEquals(2, screen.state);
	}

	private GameScreen gameOver(GameScreen screen, float x) {
		harness.tap(x, FIELD_Y);
		harness.frames(3);
		// y -200 is below the -100 line, so the run ends within the next two frames.
		screen.world.cat.position.y = -200;
		harness.frames(2);
		assertEquals(3, screen.state);
		return screen;
	}

	@Test
	public void gameOverRecordsTheScoreOnTheModesBoardThenMenuOrRetry() {
		GameServices.signIn();
		GameScreen screen = gameOver(play(), LEFT_X);
		// The score adds fish to distance and truncates, e.g. distance 37.6 with 2 fish gives 39.
		int score = (int) (screen.world.distance + screen.world.fishCount);
		assertEquals(score, screen.score);
		// (342, 120) returns to the menu; by then the touch run's score is on the easy board.
		harness.tap(342, 120);
		assertEquals(score, harness.bestScore(R.string.leaderBoardEasyID));
		assertEquals("nothing on the tilt board", 0, harness.bestScore(R.string.leaderBoardNormalID));
		assertTrue(harness.screen() instanceof MainMenuScreen);

		screen = gameOver(retry(), RIGHT_X);
		// (652, 120) retries after the tilt run's score reaches the normal board, opening a new
		// GameScreen in state 0.
		harness.tap(652, 120);
		assertEquals(screen.score, harness.bestScore(R.string.leaderBoardNormalID));
		GameScreen next = (GameScreen) harness.screen();
		assertTrue(next != screen);
		assertEquals(0, next.state);
	}

	@Test
	public void shareWritesTheScreenshotAndOffersItWithTheScore() {
		GameScreen screen = gameOver(play(), LEFT_X);
		harness.tap(497, 120);
		// The screenshot sits in the app's external files directory under a fixed name and must
		// not be empty.
		File image = new File(harness.activity.getExternalFilesDir(null), "runcatrunscreen.jpeg");
		assertTrue(image.length() > 0);
		Intent chooser = shadowOf(harness.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(": " + screen.score + "!"));
		assertEquals(image.getPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}
}

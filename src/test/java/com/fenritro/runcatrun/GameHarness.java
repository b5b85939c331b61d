/*
 * Runs the game on Robolectric as a device would. The constructor gives every media file a length
 * and adds an accelerometer before the activity starts, then replays the surface callbacks with a
 * proxy GL10. Each frame sleeps about one 60 Hz tick, draws once and drains the main looper, so
 * UI-thread work such as banner visibility is done before a test asserts. Input helpers send
 * Android touch, key and sensor events to the libGDX view, and field() reads private game state.
 */
package com.fenritro.runcatrun;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.fenritro.runcatrun.screens.GameScreen;
import com.fenritro.runcatrun.screens.MainMenuScreen;
import com.google.ads.AdListener;
import com.google.android.gms.games.GamesClient;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.screen.AbstractScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

/**
 * Starts MainActivity under Robolectric and plays the GL thread's part: the surface is created,
 * changed to the 1024 x 600 layout, then one frame is drawn per call.
 */
public final class GameHarness {
	public static final int WIDTH = 1024, HEIGHT = 600;
	/**
	 * Returns the version string for glGetString and null for everything else; a GL10 method with
	 * a primitive return would throw NullPointerException through this proxy, so only void or
	 * object calls may reach it.
	 */
	private static final GL10 GL = (GL10) Proxy.newProxyInstance(GameHarness.class.getClassLoader(),
			new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	final AndroidGraphics graphics;

	public GameHarness() {
		// MediaInfo(60000, 0) means 60 s long with no preparation delay, so music prepares and
		// plays at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		// Created, then changed, in that order, as the GL thread does before its first
		// onDrawFrame.
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
	}

	/** Reads a private field that the game keeps to itself. */
	public static Object field(Class<?> owner, Object object, String name) {
		try {
			// getDeclaredField only sees fields declared on owner itself, so an inherited field
			// needs its declaring class as owner; a missing or unreadable field fails the test
			// with AssertionError.
			Field field = owner.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(object);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** The device tilted: y below -1 steers left, above 1 right. */
	public void tilt(float y) {
		SensorManager manager = sensorManager();
		// One reading of (0, y, 9.8) with gravity on z, sent only to the listeners registered at
		// this moment; the timestamp is fixed at 1.
		shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setTimestamp(1L)
				.setValues(new float[] { 0f, y, 9.8f }).build());
	}

	public boolean bannerVisible() {
		return activity.adView.getVisibility() == View.VISIBLE;
	}

	/** Counts the interstitials shown from now on; the activity still hears of each. */
	public AtomicInteger countInterstitialsShown() {
		AtomicInteger shown = new AtomicInteger();
		// The proxy counts onPresentScreen, then forwards every call to the activity itself, so
		// MainActivity must implement AdListener; this replaces whatever listener the ad had.
		activity.interstitialAd.setAdListener((AdListener) Proxy.newProxyInstance(AdListener.class.getClassLoader(),
				new Class<?>[] { AdListener.class }, (proxy, method, args) -> {
					if (method.getName().equals("onPresentScreen")) {
						shown.incrementAndGet();
					}
					return method.invoke(activity, args);
				}));
		return shown;
	}

	/** The best score recorded on the board with that string id. */
	public int bestScore(int boardId) {
		// The GamesClient stub puts the best score in the intent, 0 when the board has none; -1
		// would mean the extra is missing.
		return activity.gameHelper.getGamesClient().getLeaderboardIntent(activity.getString(boardId)).getIntExtra(GamesClient.EXTRA_BEST_SCORE, -1);
	}

	/** Finishes the asset loads that the loading screen waits for. */
	public void finishLoading() {
		game().getAssets().getAssetManager().finishLoading();
	}

	public AbstractGame game() {
		return (AbstractGame) activity.getApplicationListener();
	}

	public Screen screen() {
		return game().getScreen();
	}

	View view() {
		return graphics.getView();
	}

	public void frame() {
		try {
			// The 16 ms sleep gives the backend a frame delta near one 60 Hz frame, so time-based
			// game logic moves; idle then runs main-thread work posted during the draw.
			Thread.sleep(16);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		graphics.onDrawFrame(GL);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Draws frames until a screen of that type is shown and its fade-in has ended. */
	public <T extends Screen> T frameUntilShown(Class<T> type) {
		// 600 frames of at least 16 ms each is a limit of about ten seconds.
		for (int i = 0; i < 600; i++) {
			frame();
			Screen screen = screen();
			// GameScreen draws without its stage, so its fade never runs.
			if (type.isInstance(screen) && (screen instanceof GameScreen || !((AbstractScreen) screen).getStage().getRoot().hasActions())) {
				return type.cast(screen);
			}
		}
		throw new AssertionError("not shown: " + type.getSimpleName() + ", showing " + screen());
	}

	public MainMenuScreen toMenu() {
		return frameUntilShown(MainMenuScreen.class);
	}

	/** A finger put down at x, y of the layout (y up) and held. */
	public void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap: down on one frame, up on the next. */
	public void tap(float x, float y) {
		press(x, y);
		// The frame between down and up lets the game see the touch held before it lifts.
		frame();
		release(x, y);
		frame();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Android's y runs down from the top, so layout y 500 becomes 100 in the 600-high view.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	public void keyDown(int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	public void keyUp(int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	public void key(int keyCode) {
		keyDown(keyCode);
		frame();
		keyUp(keyCode);
		frame();
	}
}

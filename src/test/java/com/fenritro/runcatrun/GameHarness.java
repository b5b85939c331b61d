package com.fenritro.runcatrun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.fenritro.runcatrun.screens.MainMenuScreen;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.screen.AbstractScreen;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Starts MainActivity under Robolectric and plays the GL thread's part: the surface is created,
 * changed to the 1024 x 600 layout, then one frame is drawn per call.
 */
final class GameHarness {
	static final int WIDTH = 1024, HEIGHT = 600;
	private static final GL10 GL = (GL10) Proxy.newProxyInstance(GameHarness.class.getClassLoader(),
			new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

	final MainActivity activity;
	final AndroidGraphics graphics;

	GameHarness() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
	}

	AbstractGame game() {
		return (AbstractGame) activity.getApplicationListener();
	}

	Screen screen() {
		return game().getScreen();
	}

	View view() {
		return graphics.getView();
	}

	void frame() {
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		graphics.onDrawFrame(GL);
		shadowOf(Looper.getMainLooper()).idle();
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Draws frames until a screen of that type is shown and its fade-in has ended. */
	<T extends Screen> T frameUntilShown(Class<T> type) {
		for (int i = 0; i < 600; i++) {
			frame();
			Screen screen = screen();
			if (type.isInstance(screen)
					&& (!(screen instanceof AbstractScreen) || !((AbstractScreen) screen).g().getRoot().hasActions())) {
				return type.cast(screen);
			}
		}
		throw new AssertionError("not shown: " + type.getSimpleName() + ", showing " + screen());
	}

	MainMenuScreen toMenu() {
		return frameUntilShown(MainMenuScreen.class);
	}

	/** A finger put down at x, y of the layout (y up) and held. */
	void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap: down on one frame, up on the next. */
	void tap(float x, float y) {
		press(x, y);
		frame();
		release(x, y);
		frame();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	void keyDown(int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	void keyUp(int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	void key(int keyCode) {
		keyDown(keyCode);
		frame();
		keyUp(keyCode);
		frame();
	}
}

/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The game's settings, kept in libGDX Preferences.
 */
public final class SettingsManager {
	private static final String MUSIC = "music";
	private static final String SOUND = "sound";
	private static final String FIRST_START_DONE = "firstStartDone";

	private SettingsManager() {
	}

	private static Preferences preferences() {
		return Gdx.app.getPreferences("settings");
	}

	private static void set(String key) {
		preferences().putBoolean(key, true).flush();
	}

	/** Whether the first-start settings were written already. */
	public static boolean isFirstStartDone() {
		return preferences().getBoolean(FIRST_START_DONE, false);
	}

	public static void setMusicOn() {
		set(MUSIC);
	}

	public static void setSoundOn() {
		set(SOUND);
	}

	public static void setFirstStartDone() {
		set(FIRST_START_DONE);
	}

	static boolean isMusicOn() {
		return preferences().getBoolean(MUSIC, false);
	}

	static boolean isSoundOn() {
		return preferences().getBoolean(SOUND, false);
	}
}

/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.managers;

import com.badlogic.gdx.audio.Sound;

public final class AudioManager {
	/** Plays the sound at that volume while sound is on. */
	public static void playSound(Sound sound, float volume) {
		if (SettingsManager.isSoundOn()) {
			sound.play(volume);
		}
	}
}

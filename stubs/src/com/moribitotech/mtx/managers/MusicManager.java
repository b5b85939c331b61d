/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.managers;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.Array;

/**
 * Plays one looping track, or a playlist that moves on when a track ends. Tracks play while music
 * is on.
 */
public final class MusicManager {
	private final Array<Music> playlist = new Array<>();
	private Music current;
	private int index;
	private boolean playingList;

	private void play(Music music, boolean looping) {
		if (current != null) {
			current.stop();
		}
		current = music;
		music.setLooping(looping);
		if (SettingsManager.isMusicOn()) {
			music.play();
		}
	}

	/** Stops the current track and plays this one, looping, as the current. */
	public void playMusic(Music music) {
		playingList = false;
		play(music, true);
	}

	/** Stops the current track, which stays the current. */
	public void stopMusic() {
		playingList = false;
		if (current != null) {
			current.stop();
		}
	}

	/** The current track, null before any. */
	public Music getCurrentMusic() {
		return current;
	}

	/** Adds a track to the playlist. */
	public void addToPlaylist(Music music) {
		if (!playlist.contains(music, true)) {
			playlist.add(music);
		}
	}

	/** Plays the playlist from its first track. */
	public void playPlaylist() {
		if (playlist.size == 0) {
			return;
		}
		index = 0;
		playingList = true;
		play(playlist.get(0), false);
	}

	/** Called every frame: starts the next playlist track once the current one has ended. */
	public void update() {
		if (playingList && SettingsManager.isMusicOn() && !current.isPlaying()) {
			index = (index + 1) % playlist.size;
			play(playlist.get(index), false);
		}
	}
}

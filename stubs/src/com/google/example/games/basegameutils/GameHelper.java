/* Plain stand-in for the Play Games sign-in helper (sign-in services are not rebuilt here). */
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

/**
 * Signs the player in when asked; the state lasts while the app runs.
 */
public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GamesClient client = new GamesClient();
	private GameHelperListener listener;
	private boolean signedIn;

	public GameHelper(Activity activity) {
	}

	/** Sets the helper up. */
	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void onStart(Activity activity) {
	}

	public void onStop() {
	}

	/** After an activity result. */
	public void onActivityResult(int request, int response) {
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	/** The player asks to sign in. */
	public void signIn() {
		// Succeeds at once with no connection, where the real helper connects to Play Games first.
		signedIn = true;
		listener.onSignInSucceeded();
	}

	public void signOut() {
		signedIn = false;
	}

	public GamesClient getGamesClient() {
		return client;
	}
}

/* Plain stand-in for the Play Games sign-in helper (sign-in services are not rebuilt here). */
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

/**
 * Signs the player in when asked; the state lasts while the app runs.
 */
public class GameHelper {
	public interface GameHelperListener {
		/** Sign-in failed. */
		void b_();

		/** Sign-in succeeded. */
		void b();
	}

	private final GamesClient client = new GamesClient();
	private GameHelperListener listener;
	private boolean signedIn;

	public GameHelper(Activity activity) {
	}

	/** Sets the helper up. */
	public void a(GameHelperListener listener) {
		this.listener = listener;
	}

	/** On start. */
	public void a(Activity activity) {
	}

	/** On stop. */
	public void e() {
	}

	/** After an activity result. */
	public void a(int request, int response) {
	}

	/** Signed in. */
	public boolean d() {
		return signedIn;
	}

	/** The player asks to sign in. */
	public void g() {
		signedIn = true;
		listener.b();
	}

	/** Signs out. */
	public void f() {
		signedIn = false;
	}

	/** The games client. */
	public GamesClient c() {
		return client;
	}
}

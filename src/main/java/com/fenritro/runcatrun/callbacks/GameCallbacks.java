package com.fenritro.runcatrun.callbacks;

/**
 * Game services for the game: scores for the touch and tilt boards, the boards themselves, sign-in
 * state, sign-in and sign-out.
 */
public interface GameCallbacks {
	
	void submitTouchScore(int score);
	void submitTiltScore(int score);
	void showEasyLeaderboard();
	void signOut();
	boolean isSignedIn();
	void showNormalLeaderboard();
	void signIn();
}

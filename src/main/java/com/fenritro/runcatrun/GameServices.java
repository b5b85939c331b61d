/*
 * Forwards the menu's sign-in, sign-out and leaderboard calls to the actionResolver that
 * RunCatRunGame holds statically, so menu code needs no activity reference; that field must be set
 * before any call, or the call throws NullPointerException.
 */
package com.fenritro.runcatrun;

/**
 * Static access for the menu to the game services that the activity provides.
 */
public final class GameServices {

	private GameServices() {
	}

	public static boolean isSignedIn() {
		return RunCatRunGame.actionResolver.isSignedIn();
	}

	public static void signIn() {
		RunCatRunGame.actionResolver.signIn();
	}

	public static void signOut() {
		RunCatRunGame.actionResolver.signOut();
	}

	/** Opens the easy board, or the sign-in toast when signed out. */
	public static void showEasyScores() {
		RunCatRunGame.actionResolver.showEasyLeaderboard();
	}

	/** Opens the normal board, or the sign-in toast when signed out. */
	public static void showNormalScores() {
		RunCatRunGame.actionResolver.showNormalLeaderboard();
	}
}

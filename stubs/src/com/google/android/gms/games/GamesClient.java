/* Plain stand-in for the Play Games client (sign-in and leaderboard services are not rebuilt here). */
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the best score recorded on each leaderboard.
 */
public class GamesClient {
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
	public static final String EXTRA_BEST_SCORE = "bestScore";

	private final Map<String, Integer> bestScores = new HashMap<>();

	/** Records the score on that board. */
	public void submitScore(String leaderboardId, int score) {
		// Keeps the best score in memory only; the Play Games client sends it to the server.
		bestScores.merge(leaderboardId, score, Math::max);
	}

	/** The Intent that shows that board. */
	public Intent getLeaderboardIntent(String leaderboardId) {
		return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
				.putExtra(EXTRA_BEST_SCORE, bestScores.getOrDefault(leaderboardId, 0));
	}
}

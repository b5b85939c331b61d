/* Plain stand-in for a Play Games leaderboard type (not served by any registry). */
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
	/** The player's name. */
	String getPlayerName();

	/** The score, as shown. */
	String getDisplayScore();
}

/* Plain stand-in for a Play Games leaderboard type (not served by any registry). */
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
	/** The player's name. */
	String f();

	/** The score, as shown. */
	String c();
}

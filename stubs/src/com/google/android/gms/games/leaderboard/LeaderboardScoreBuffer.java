/* Plain stand-in for a Play Games leaderboard type (not served by any registry). */
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScoreBuffer {
	int getCount();

	LeaderboardScore get(int index);
}

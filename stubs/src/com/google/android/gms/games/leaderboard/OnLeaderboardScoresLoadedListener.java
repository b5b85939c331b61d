/* Plain stand-in for a Play Games leaderboard type (not served by any registry). */
package com.google.android.gms.games.leaderboard;

public interface OnLeaderboardScoresLoadedListener {
	void onLeaderboardScoresLoaded(LeaderboardScoreBuffer buffer);
}

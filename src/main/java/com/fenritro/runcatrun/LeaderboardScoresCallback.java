/*
 * Receives a loaded leaderboard score buffer and prints a marker line, then one line per entry
 * with the player's name and display score, to standard output; an empty buffer prints only the
 * marker.
 */
package com.fenritro.runcatrun;

import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

final class LeaderboardScoresCallback implements OnLeaderboardScoresLoadedListener {
	final MainActivity activity;
	
	LeaderboardScoresCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLeaderboardScoresLoaded(LeaderboardScoreBuffer buffers) {
		System.out.println("In call back");
		for(int i=0;i<buffers.getCount();i++){
			System.out.println(buffers.get(i).getPlayerName() +" : "+buffers.get(i).getDisplayScore());
		}
		
	}
}

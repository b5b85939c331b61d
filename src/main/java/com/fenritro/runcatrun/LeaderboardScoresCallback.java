package com.fenritro.runcatrun;

import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

/**
 * Prints each entry of the loaded leaderboard buffer to standard output, one line per index from 0
 * upward.
 */
final class LeaderboardScoresCallback implements OnLeaderboardScoresLoadedListener {
	final MainActivity activity;
	
	LeaderboardScoresCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(LeaderboardScoreBuffer buffers) {
		System.out.println("In call back");
		for(int i=0;i<buffers.a();i++){
			System.out.println(buffers.a(i).f() +" : "+buffers.a(i).c());
		}
		
	}
}

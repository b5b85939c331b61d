package com.fenritro.runcatrun.callbacks;

/**
 * Receives game events: distance and coin changes, pause, resume, start and game over.
 */
public interface GameCallbacks {
	
	void onDistanceChanged(int distance);
	void onCoinsChanged(int coins);
	void onGameOver();
	void onPause();
	boolean isRunning();
	void onResume();
	void onStart2();
}

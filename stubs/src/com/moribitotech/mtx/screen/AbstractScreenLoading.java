/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.screen;

import com.moribitotech.mtx.game.AbstractGame;

/**
 * A loading screen, shown for at least a least time.
 */
public abstract class AbstractScreenLoading extends AbstractScreen {
	private static final float LEAST_SECONDS = 1f;
	private float start;

	public AbstractScreenLoading(AbstractGame game, String name) {
		super(game, name);
		setUpLoading();
	}

	public abstract void setUpLoading();

	/** The time this screen shows at least, counted as getSecondsShown() counts. */
	public float getMinLoadingTime() {
		return start + LEAST_SECONDS;
	}

	/** Starts the least time from now. */
	public void startLoadingTime() {
		start = getSecondsShown();
	}
}

/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.moribitotech.mtx.asset.AbstractAssets;
import com.moribitotech.mtx.managers.MusicManager;
import com.moribitotech.mtx.screen.AbstractScreen;

public abstract class AbstractGame extends Game {
	private final MusicManager musicManager = new MusicManager();
	private AbstractAssets assets;

	/** Runs the settings, the assets and the first screen, in that order. */
	@Override
	public void create() {
		setUpSettings();
		setUpAssets();
		showFirstScreen();
	}

	public abstract void setUpSettings();

	public abstract void setUpAssets();

	public abstract void showFirstScreen();

	public void setAssets(AbstractAssets assets) {
		this.assets = assets;
	}

	public AbstractAssets getAssets() {
		return assets;
	}

	public MusicManager getMusicManager() {
		return musicManager;
	}

	/** from's stage runs out, then to is shown and its stage runs in. */
	public void switchScreen(AbstractScreen from, Action out, final AbstractScreen to, final Action in) {
		from.getStage().addAction(Actions.sequence(out, Actions.run(new Runnable() {
			@Override
			public void run() {
				setScreen(to);
				to.getStage().addAction(in);
			}
		})));
	}
}

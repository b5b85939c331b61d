/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.game;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.moribitotech.mtx.screen.AbstractScreen;

public abstract class AbstractGameManager {
	private final AbstractScreen screen;

	public AbstractGameManager(Stage stage, AbstractScreen screen) {
		this.screen = screen;
	}

	public AbstractScreen getScreen() {
		return screen;
	}
}

/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.settings;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public final class MtxLogger {
	private MtxLogger() {
	}

	/** Turns the game's logging on. */
	public static void enable() {
		Gdx.app.setLogLevel(Application.LOG_DEBUG);
	}
}

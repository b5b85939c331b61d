/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public final class UtilsOrigin {
	public enum Origin {
		CENTER
	}

	private UtilsOrigin() {
	}

	public static void setOrigin(Origin origin, Actor... actors) {
		for (Actor actor : actors) {
			setOrigin(actor, origin);
		}
	}

	public static void setOrigin(Actor actor, Origin origin) {
		actor.setOrigin(Align.center);
	}
}

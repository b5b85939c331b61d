/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.scene2d.effects;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class EffectCreator {
	private EffectCreator() {
	}

	/** A short press effect: the actor dims and comes back. */
	public static void pressEffect(Actor actor) {
		actor.addAction(Actions.sequence(Actions.alpha(0.5f, 0.1f), Actions.alpha(1f, 0.1f)));
	}
}

/*
 * A cloud actor that adds public position and velocity vectors and a frame counter to
 * AbstractActor; nothing in this class updates them.
 */
package com.fenritro.runcatrun.actors;

import com.badlogic.gdx.math.Vector2;
import com.moribitotech.mtx.scene2d.AbstractActor;

public final class CloudActor extends AbstractActor {

	public final Vector2 position = new Vector2();
	public final Vector2 velocity = new Vector2();

	public final int frameStart = 0;
	public final int frameEnd = 1;

	public int frame = 0;

	public CloudActor(final float x, final float y, final float width, final float height) {

		super(x, y, width, height);
	}
}

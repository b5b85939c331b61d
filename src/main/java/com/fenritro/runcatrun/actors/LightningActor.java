package com.fenritro.runcatrun.actors;

import com.badlogic.gdx.math.Vector2;
import com.moribitotech.mtx.scene2d.AbstractActor;

public final class LightningActor extends AbstractActor {

	public final Vector2 position = new Vector2();
	public final Vector2 velocity = new Vector2();

	public final int frameStart = 0;
	public final int frameEnd = 1;
	public final int kind = 2;

	public int houseType;

	/**
	 * houseType is stored as given, with no range check, and it is the only field set from
	 * arguments. kind is always 2.
	 */
	public LightningActor(final int houseType, final float x, final float y, final float width, final float height) {

		super(x, y, width, height);
		this.houseType = houseType;
	}

}

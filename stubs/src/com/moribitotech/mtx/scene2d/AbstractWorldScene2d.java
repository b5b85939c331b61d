/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.scene2d;

import com.badlogic.gdx.scenes.scene2d.Group;

public abstract class AbstractWorldScene2d extends Group {
	public AbstractWorldScene2d(float width, float height) {
		setSize(width, height);
	}
}

/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.scene2d.models;

import com.moribitotech.mtx.scene2d.AbstractActor;

/**
 * An actor that draws the image it is given.
 */
public class EmptyActorLight extends AbstractActor {
	public EmptyActorLight(float width, float height) {
		super(0f, 0f, width, height);
	}
}

/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.moribitotech.mtx.scene2d.models.EmptyActorLight;

/**
 * A touchable image, so its ClickListeners fire.
 */
public class ButtonLight extends EmptyActorLight {
	public ButtonLight(float width, float height, TextureRegion region) {
		super(width, height);
		setTextureRegion(region);
	}
}

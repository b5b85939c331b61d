/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.animation;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public final class AnimationCreator {
	private AnimationCreator() {
	}

	/** An animation of the atlas's regions of that name, frames 1 to frames in order. */
	public static Animation<TextureRegion> createAnimation(TextureAtlas atlas, String name, int frames, float frameDuration) {
		Array<TextureRegion> regions = new Array<>();
		for (int i = 1; i <= frames; i++) {
			regions.add(atlas.findRegion(name, i));
		}
		return new Animation<>(frameDuration, regions);
	}
}

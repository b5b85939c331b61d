/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Shows a still image or an animation over its bounds.
 */
public abstract class AbstractActor extends Actor {
	private TextureRegion region;
	private Animation<TextureRegion> animation;
	private boolean active;
	private boolean looping;
	private float stateTime;

	public AbstractActor(float x, float y, float width, float height) {
		setBounds(x, y, width, height);
	}

	/** Shows a still image. */
	public void setTextureRegion(TextureRegion region) {
		this.region = region;
		this.animation = null;
	}

	/** Shows an animation; setting the one it shows already does not restart it. */
	@SuppressWarnings("unchecked")
	public void setAnimation(Animation animation, boolean active, boolean looping) {
		if (this.animation != animation) {
			this.animation = animation;
			stateTime = 0f;
		}
		this.active = active;
		this.looping = looping;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (animation != null && active) {
			stateTime += delta;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureRegion frame = animation != null ? animation.getKeyFrame(stateTime, looping) : region;
		if (frame == null) {
			return;
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(frame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}

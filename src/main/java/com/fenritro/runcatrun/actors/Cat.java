package com.fenritro.runcatrun.actors;

import com.badlogic.gdx.math.Vector2;
import com.moribitotech.mtx.scene2d.AbstractActor;
import com.moribitotech.mtx.settings.AppSettings;

public final class Cat extends AbstractActor {

	public final int health = 75;
	public final long cooldownMillis = 100L;
	public final float jumpForce = 22.0f;
	public final float friction = 0.87f;

	public final Vector2 velocity = new Vector2();
	public final Vector2 position = new Vector2();

	/**
	 * Widths are multiplied by AppSettings.getScaleX() and heights by AppSettings.getScaleY(). They
	 * are read once, when the cat is constructed, so later changes to those values do not resize
	 * these fields.
	 */
	public final float runWidth = 120.0F * AppSettings.getScaleX();
	public final float runHeight = 67.0F * AppSettings.getScaleY();

	public final float jumpWidth = 71.0F * AppSettings.getScaleX();
	public final float jumpHeight = 120.0F * AppSettings.getScaleY();

	public final float attackWidth = 120.0F * AppSettings.getScaleX();
	public final float attackHeight = 71.0F * AppSettings.getScaleY();

	public final float dyingWidth = 98.0F * AppSettings.getScaleX();
	public final float dyingHeight = 90.0F * AppSettings.getScaleY();

	/**
	 * The states the cat can be in, including power-up and trap states.
	 */
	public enum CatState {
		RUN, JUMP, FALL, DYING, HITWALL, IDLE, DJUMP, ATTACK, CAGED, DOGED, WATERED, BALLED, TURBO, MAGNET;
	}

	public Cat(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}

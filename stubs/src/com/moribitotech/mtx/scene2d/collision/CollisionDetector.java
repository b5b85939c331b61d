/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.scene2d.collision;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class CollisionDetector {
	private CollisionDetector() {
	}

	/** Whether the two actors' bounds overlap. */
	public static boolean actorsOverlap(Actor first, Actor second) {
		return first.getX() < second.getX() + second.getWidth() && second.getX() < first.getX() + first.getWidth()
				&& first.getY() < second.getY() + second.getHeight() && second.getY() < first.getY() + first.getHeight();
	}

	/** Whether the point lies in the rectangle. */
	public static boolean pointInRectangle(float pointX, float pointY, float x, float y, float width, float height) {
		return pointX >= x && pointX <= x + width && pointY >= y && pointY <= y + height;
	}
}

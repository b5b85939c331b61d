/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.settings;

/**
 * The screen size, and the size the layout is drawn for; the scales are screen over layout.
 */
public final class AppSettings {
	/** Screen width and height in pixels. */
	public static float screenWidth, screenHeight;
	private static float layoutWidth, layoutHeight;

	private AppSettings() {
	}

	public static void setUp(float screenWidth, float screenHeight, float layoutWidth, float layoutHeight) {
		AppSettings.screenWidth = screenWidth;
		AppSettings.screenHeight = screenHeight;
		AppSettings.layoutWidth = layoutWidth;
		AppSettings.layoutHeight = layoutHeight;
	}

	public static float getScaleX() {
		return screenWidth / layoutWidth;
	}

	public static float getScaleY() {
		return screenHeight / layoutHeight;
	}

	/** One scale for text: the smaller of the two, so text fits both ways. */
	public static float getFontScale() {
		return Math.min(getScaleX(), getScaleY());
	}
}

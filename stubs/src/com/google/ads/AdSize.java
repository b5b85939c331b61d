/* Plain stand-in for the old AdMob SDK (ad services are not rebuilt here). */
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize IAB_MRECT = new AdSize(300, 250);

	/** In density-independent pixels. */
	final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}

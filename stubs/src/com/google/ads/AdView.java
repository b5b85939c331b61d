/* Plain stand-in for the old AdMob SDK (ad services are not rebuilt here). */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * A plain view of the ad's size with a solid background.
 */
public class AdView extends View implements Ad {
	private final AdSize size;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.size = size;
		setBackgroundColor(Color.rgb(255, 200, 0));
	}

	/**
	 * Does nothing here, where the SDK's AdView fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
	}
}

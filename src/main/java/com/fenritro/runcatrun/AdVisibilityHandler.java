/*
 * Sets the banner's visibility on the thread that owns this handler's looper: message code 0 hides
 * the activity's banner, 1 shows it, and other codes are ignored.
 */
package com.fenritro.runcatrun;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class AdVisibilityHandler extends Handler {
	final MainActivity activity;
	AdVisibilityHandler(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
	    switch (msg.what) {
	    case 0:
	    	activity.adView.setVisibility(View.GONE);
	        break;
	    case 1:
            activity.adView.setVisibility(View.VISIBLE);
            break;
	    }
	}

}

/*
 * Handles ad messages on its looper thread: code 0 hides the banner, code 1 starts loading the
 * interstitial with a fresh request, and other codes do nothing; showInterstitial sends code 1.
 */
package com.fenritro.runcatrun;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.ads.AdRequest;

final class InterstitialLoadHandler extends Handler {
	final MainActivity activity;
	InterstitialLoadHandler(MainActivity activity) {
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
	    	AdRequest request= new AdRequest();
	    	activity.interstitialAd.loadAd(request);
            break;
	    }
	}

}

/*
 * Shows a centered short toast asking the user to sign in for every message it gets, whatever its
 * code; both leaderboard show methods send it when not signed in.
 */
package com.fenritro.runcatrun;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

final class SignInToastHandler extends Handler {
	final MainActivity activity;
	SignInToastHandler(MainActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public final void handleMessage(Message msg) {
		Toast t = Toast.makeText(activity.getApplicationContext(),"Need to Sign in first", Toast.LENGTH_SHORT);
		t.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
		t.show();
	}
}

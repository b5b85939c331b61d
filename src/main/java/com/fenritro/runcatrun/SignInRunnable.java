package com.fenritro.runcatrun;

/**
 * Posted by signIn so the helper call runs on the UI thread.
 */
final class SignInRunnable implements Runnable{
	final MainActivity activity;
	SignInRunnable(MainActivity activity) {
		this.activity = activity;
	}
		public final void run() {
			activity.gameHelper.signIn();
		}
	}

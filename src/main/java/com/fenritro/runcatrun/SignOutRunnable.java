/*
 * Runs the helper's signOut when signOut posts it to the UI thread.
 */
package com.fenritro.runcatrun;

final class SignOutRunnable implements Runnable{
		final MainActivity activity;
		SignOutRunnable(MainActivity activity) {
			this.activity = activity;
		}
			public final void run() {
				activity.gameHelper.signOut();
			}
		}

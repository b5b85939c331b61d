/*
 * Test-only stand-in for the device's GL thread (nothing draws frames under Robolectric): events
 * queued for it run at once, so a pause does not wait for a thread that never comes.
 */
package com.fenritro.runcatrun.gpu;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class ShadowDeviceGLSurfaceView extends ShadowGLSurfaceView {
	@Implementation
	protected void queueEvent(Runnable event) {
		// Runs at once on the caller; GLSurfaceView queues it for its GL thread.
		event.run();
	}
}

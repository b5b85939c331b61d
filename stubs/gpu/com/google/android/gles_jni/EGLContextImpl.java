/*
 * Test-only stand-in for the device's EGL context: the original builds a native GL that can't load
 * on a JVM.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		// Gives null, where the device's context returns its GL.
		return null;
	}
}

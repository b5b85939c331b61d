/*
 * Test-only stand-in for the GPU's GLES 2.0 answers (Robolectric has no GPU): shaders compile,
 * programs link, any other query reads 0, and strings are empty.
 */
package com.fenritro.runcatrun.gpu;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.IntBuffer;

@Implements(GLES20.class)
public class ShadowDeviceGLES20 extends ShadowGLES20 {
	/**
	 * Every shader reports compiled and any other query gives 0, unlike GLES20, which asks the
	 * driver.
	 */
	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return "";
	}
}

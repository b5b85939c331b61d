/*
 * Test-only stand-in for the device's EGL (Robolectric has none): the EGL it hands out finds one
 * config and answers every other call with true or null, so the libGDX Android backend can start.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("eglChooseConfig")) {
					((int[]) args[args.length - 1])[0] = 1;
				}
				// Boolean calls return true and object calls null, unlike a device's EGL.
				return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}

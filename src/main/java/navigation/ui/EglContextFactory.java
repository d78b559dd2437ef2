/*
 * Creates and destroys the EGL rendering context for a GLSurfaceView, asking for client version 2
 * and sharing with no other context. OpenGLSurfaceView.checkEglError runs before and after
 * creation, and its labels tell the two checks apart.
 */
package navigation.ui;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Simple factory class that creates an OpenGL ES 2.0 rendering context.
 */
final class EglContextFactory implements GLSurfaceView.EGLContextFactory {
    
    private static int contextClientVersionAttrib = 0x3098;
    
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        
        OpenGLSurfaceView.checkEglError("Before eglCreateContext", egl);
        
        // Attribute list of key-value pairs ending in EGL_NONE; the key is
        // contextClientVersionAttrib and the value is 2.
        int[] contextAttrs = {contextClientVersionAttrib, 2, EGL10.EGL_NONE};
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttrs);
        
        OpenGLSurfaceView.checkEglError("After eglCreateContext", egl);
        
        return context;
    }

    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }
    
}

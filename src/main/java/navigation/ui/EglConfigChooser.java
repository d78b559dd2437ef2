/*
 * Picks an EGL frame buffer config for a GLSurfaceView. chooseConfig first asks EGL how many
 * configs meet the minimum color sizes and ES 2 rendering, then fetches them and passes the list
 * to findBestConfig. That search takes the first config with exact RGBA sizes and at least one bit
 * each of depth and stencil. If none fits, it lowers the stencil minimum to zero and searches once
 * more.
 */
package navigation.ui;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * A simple EGL config chooser.
 * It can select a minimum depth (set to 1) and stencil (set to 1) buffer.
 */
final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
  
  /**
   * Declared above configAttribs because static fields initialize in text order. Moved below, the
   * array would read zero here.
   */
  private static int glesVersionBit = EGL14.EGL_OPENGL_ES2_BIT;
  
  private static int[] configAttribs = 
    {
      EGL10.EGL_RED_SIZE, 4,
      EGL10.EGL_GREEN_SIZE, 4,
      EGL10.EGL_BLUE_SIZE, 4,
      EGL14.EGL_RENDERABLE_TYPE, glesVersionBit,
      EGL10.EGL_NONE
    };

  protected int redSize;
  protected int greenSize;
  protected int blueSize;
  protected int alphaSize;
  protected int minDepth;
  protected int minStencil;

  private int[] valueBuffer = new int[1];
  
  public EglConfigChooser(int r, int g, int b, int a) {
    redSize = r;
    greenSize = g;
    blueSize = b;
    alphaSize = a;
    minDepth = 1;
    minStencil = 1;
  }

  public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

    int[] nConfigs = new int[1];
    // With a null array this call only fills nConfigs with the match count, which sizes the real
    // query.
    egl.eglChooseConfig(display, configAttribs, null, 0, nConfigs);

    int nC = nConfigs[0];
    if (nC <= 0) {
        throw new IllegalArgumentException("No configs match configSpec");
    }

    EGLConfig[] configs = new EGLConfig[nC];
    egl.eglChooseConfig(display, configAttribs, configs, nC, nConfigs);

    return findBestConfig(egl, display, configs);
  }

  private EGLConfig findBestConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
    EGLConfig bestConfig = null;

    for (EGLConfig config : configs) {
        int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
        int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);

        // Check the depth and stencil if we must have them, at minimum
        if (d >= minDepth && s >= minStencil) {

            int r = getConfigAttrib(egl, display, config,EGL10.EGL_RED_SIZE);
            int g = getConfigAttrib(egl, display, config,EGL10.EGL_GREEN_SIZE);
            int b = getConfigAttrib(egl, display, config,EGL10.EGL_BLUE_SIZE);
            int a = getConfigAttrib(egl, display, config,EGL10.EGL_ALPHA_SIZE);

            // The RGBA values must match exactly
            if ((r == redSize) &&
                    (g == greenSize) &&
                    (b == blueSize) &&
                    (a == alphaSize)) {
                bestConfig = config;
                break;
            }
        }
    }

    // Retry once without a stencil buffer; give up with null after that
    if (bestConfig == null && minStencil != 0) {
        // The change persists on this instance, so later chooseConfig calls also accept configs
        // without stencil.
        minStencil = 0;
        return findBestConfig(egl, display, configs);
    }

    return bestConfig;
  }

  private int getConfigAttrib(EGL10 egl, EGLDisplay display,
          EGLConfig config, int attribute) {
    // A failed query reads as 0, which fails the depth test and any color size above zero.
    return egl.eglGetConfigAttrib(display, config, attribute, valueBuffer)
          ? valueBuffer[0] : 0;
  }
}

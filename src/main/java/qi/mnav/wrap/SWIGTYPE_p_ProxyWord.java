/*
 * Holds a bare native address it never releases; the boolean is ignored, and the no-argument form
 * stores 0.
 */
package qi.mnav.wrap;

public class SWIGTYPE_p_ProxyWord {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ProxyWord(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ProxyWord() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ProxyWord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

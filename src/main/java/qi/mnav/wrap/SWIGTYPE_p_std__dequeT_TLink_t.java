/*
 * Holds a native pointer as a long with no ownership or release step; getCPtr returns that value,
 * or 0 for a null wrapper.
 */
package qi.mnav.wrap;

public class SWIGTYPE_p_std__dequeT_TLink_t {
  private transient long swigCPtr;
  
  protected SWIGTYPE_p_std__dequeT_TLink_t(long pointer, boolean ignore) {
    swigCPtr = pointer;
  }

  protected SWIGTYPE_p_std__dequeT_TLink_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__dequeT_TLink_t wrapper) {
    return (wrapper == null) ? 0 : wrapper.swigCPtr;
  }
}

/*
 * Holds a native pointer as a long, never freeing it; getCPtr returns that value, or 0 for a null
 * wrapper.
 */
package qi.mnav.wrap;

public class SWIGTYPE_p_unsigned_int {
  private transient long swigCPtr;
  
  protected SWIGTYPE_p_unsigned_int(long pointer, boolean ignore) {
    swigCPtr = pointer;
  }

  protected SWIGTYPE_p_unsigned_int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_int wrapper) {
    return (wrapper == null) ? 0 : wrapper.swigCPtr;
  }
}

/*
 * Wraps a native record of two ints, offset and size, through navigation_systemJNI. Public
 * constructors create a native object that this wrapper owns, and accessors forward the address
 * and this. delete or finalize frees it at most once.
 */
package qi.mnav.wrap;

public class ImageSpecifier {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ImageSpecifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ImageSpecifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A fallback that depends on the garbage collector. Call delete explicitly to free native memory
   * promptly, because finalize timing is not guaranteed.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ImageSpecifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_offset(int value) {
    navigation_systemJNI.ImageSpecifier_m_offset_set(swigCPtr, this, value);
  }

  public int getM_offset() {
    return navigation_systemJNI.ImageSpecifier_m_offset_get(swigCPtr, this);
  }

  public void setM_size(int value) {
    navigation_systemJNI.ImageSpecifier_m_size_set(swigCPtr, this, value);
  }

  public int getM_size() {
    return navigation_systemJNI.ImageSpecifier_m_size_get(swigCPtr, this);
  }

  public ImageSpecifier() {
    this(navigation_systemJNI.new_ImageSpecifier__SWIG_0(), true);
  }

  public ImageSpecifier(ImageSpecifier other) {
    this(navigation_systemJNI.new_ImageSpecifier__SWIG_1(ImageSpecifier.getCPtr(other), other), true);
  }

}

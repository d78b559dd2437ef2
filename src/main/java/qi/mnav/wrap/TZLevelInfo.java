/*
 * Wraps a native record with l_linkId, l_coordX, l_coordY and b_isLinkAvailable, each read and
 * written through navigation_systemJNI calls keyed by the held pointer. Public constructors own
 * their native object, and delete(), direct or from finalize(), frees it at most once and zeroes
 * the pointer.
 */
package qi.mnav.wrap;

public class TZLevelInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TZLevelInfo(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TZLevelInfo obj)
  {
    // Null becomes 0, which is what the copy constructor passes for a null source.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete()
  {
    // Zero pointer means already deleted or never set, so nothing is done.
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        // Cleared first so a second delete() cannot reach the native free.
        swigCMemOwn = false;
        navigation_systemJNI.delete_TZLevelInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setL_linkId(int value)
  {
    navigation_systemJNI.TZLevelInfo_l_linkId_set(swigCPtr, this, value);
  }

  public int getL_linkId()
  {
    return navigation_systemJNI.TZLevelInfo_l_linkId_get(swigCPtr, this);
  }

  public void setL_coordX(int value)
  {
    navigation_systemJNI.TZLevelInfo_l_coordX_set(swigCPtr, this, value);
  }

  public int getL_coordX()
  {
    return navigation_systemJNI.TZLevelInfo_l_coordX_get(swigCPtr, this);
  }

  public void setL_coordY(int value)
  {
    navigation_systemJNI.TZLevelInfo_l_coordY_set(swigCPtr, this, value);
  }

  public int getL_coordY()
  {
    return navigation_systemJNI.TZLevelInfo_l_coordY_get(swigCPtr, this);
  }

  public void setB_isLinkAvailable(boolean value)
  {
    // Each call crosses JNI; the getter reads the value back from native memory, not from Java.
    navigation_systemJNI.TZLevelInfo_b_isLinkAvailable_set(swigCPtr, this, value);
  }

  public boolean getB_isLinkAvailable()
  {
    return navigation_systemJNI.TZLevelInfo_b_isLinkAvailable_get(swigCPtr, this);
  }

  public TZLevelInfo()
  {
    this(navigation_systemJNI.new_TZLevelInfo__SWIG_0(), true);
  }

  public TZLevelInfo(TZLevelInfo other)
  {
    // The new wrapper owns the copy's native object; other keeps its own ownership flag.
    this(navigation_systemJNI.new_TZLevelInfo__SWIG_1(TZLevelInfo.getCPtr(other), other), true);
  }

}

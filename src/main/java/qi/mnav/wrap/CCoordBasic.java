/*
 * Wraps a native integer X/Y coordinate behind a long address. Constructors get that address from
 * navigation_systemJNI, every accessor hands it and this object back to native code, and delete()
 * frees the native object once, and only when this wrapper owns it.
 */
package qi.mnav.wrap;

public class CCoordBasic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CCoordBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CCoordBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing the ownership flag before freeing, and zeroing the address afterwards, turns a second
   * delete() or the later finalize() into a no-op instead of a double free.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_CCoordBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public CCoordBasic(int x, int y) {
    this(navigation_systemJNI.new_CCoordBasic__SWIG_0(x, y), true);
  }
  
  public void setX(int x) {
    navigation_systemJNI.CCoordBasic_X_set(swigCPtr, this, x);
  }
  
  public int getX() {
    return navigation_systemJNI.CCoordBasic_X_get(swigCPtr, this);
  }
  
  public void setY(int y) {
    navigation_systemJNI.CCoordBasic_Y_set(swigCPtr, this, y);
  }
  
  public int getY() {
    return navigation_systemJNI.CCoordBasic_Y_get(swigCPtr, this);
  }
  
  public CCoordBasic(CCoordBasic c) {
    this(navigation_systemJNI.new_CCoordBasic__SWIG_1(CCoordBasic.getCPtr(c), c), true);
  }
  
}

/*
 * Wraps an underlying record holding a category count, a category word, an int array of ids and a
 * categories query, with each accessor forwarding swigCPtr to navigation_systemJNI. Instances
 * built by the public constructors own their address, and delete or finalization hands it to the
 * delete call once.
 */
package qi.mnav.wrap;

public class PoiCategories {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PoiCategories(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PoiCategories obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PoiCategories(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PoiCategories() {
    this(navigation_systemJNI.new_PoiCategories__SWIG_0(), true);
  }

  public void setM_CategoryCount(int value) {
    navigation_systemJNI.PoiCategories_m_CategoryCount_set(swigCPtr, this, value);
  }

  public int getM_CategoryCount() {
    return navigation_systemJNI.PoiCategories_m_CategoryCount_get(swigCPtr, this);
  }

  public void setM_Category(word value) {
    navigation_systemJNI.PoiCategories_m_Category_set(swigCPtr, this, word.getCPtr(value), value);
  }

  public word getM_Category() {
    // A zero address comes back as null; anything else is wrapped with ownership false, unlike
    // getCategories, which passes true.
    long cPtr = navigation_systemJNI.PoiCategories_m_Category_get(swigCPtr, this);
    return (cPtr == 0) ? null : new word(cPtr, false);
  }

  public void setM_CategoryId(int[] value) {
    navigation_systemJNI.PoiCategories_m_CategoryId_set(swigCPtr, this, value);
  }

  public int[] getM_CategoryId() {
    return navigation_systemJNI.PoiCategories_m_CategoryId_get(swigCPtr, this);
  }

  public SWIGTYPE_p_ProxyWord getCategories() {
    return new SWIGTYPE_p_ProxyWord(navigation_systemJNI.PoiCategories_getCategories(swigCPtr, this), true);
  }

  public PoiCategories(PoiCategories pc) {
    // pc is passed along with its address so it stays referenced during the call; a null pc sends
    // address 0.
    this(navigation_systemJNI.new_PoiCategories__SWIG_1(PoiCategories.getCPtr(pc), pc), true);
  }

}

/*
 * Wraps an underlying record pairing an int category id with an IntVector of type ids, read and
 * written through navigation_systemJNI using swigCPtr. Instances from the public constructors own
 * their address and hand it to the delete call once, from delete or finalization.
 */
package qi.mnav.wrap;

public class Poi_Category_Hierarchy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Poi_Category_Hierarchy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Poi_Category_Hierarchy obj) {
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
        navigation_systemJNI.delete_Poi_Category_Hierarchy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setICatId(int value) {
    navigation_systemJNI.Poi_Category_Hierarchy_iCatId_set(swigCPtr, this, value);
  }

  public int getICatId() {
    return navigation_systemJNI.Poi_Category_Hierarchy_iCatId_get(swigCPtr, this);
  }

  public void setVTypeId(IntVector value) {
    // Sends the vector's address, 0 for null, and the vector itself, so it stays referenced while
    // the setter call runs.
    navigation_systemJNI.Poi_Category_Hierarchy_vTypeId_set(swigCPtr, this, IntVector.getCPtr(value), value);
  }

  public IntVector getVTypeId() {
    // A zero address becomes null; otherwise the IntVector is created with ownership false, so its
    // delete only zeroes its own address.
    long cPtr = navigation_systemJNI.Poi_Category_Hierarchy_vTypeId_get(swigCPtr, this);
    return (cPtr == 0) ? null : new IntVector(cPtr, false);
  }

  public Poi_Category_Hierarchy() {
    this(navigation_systemJNI.new_Poi_Category_Hierarchy__SWIG_0(), true);
  }

  public Poi_Category_Hierarchy(Poi_Category_Hierarchy pc) {
    this(navigation_systemJNI.new_Poi_Category_Hierarchy__SWIG_1(Poi_Category_Hierarchy.getCPtr(pc), pc), true);
  }

}

/*
 * Wraps a native record reached through a long pointer. Its fields sName, lXCoord, lYCoord,
 * lLinkID, lXAdjCoord, lYAdjCoord, lLinkAdjID and iSegmentID are read and written by get/set
 * pairs, and each pair forwards the pointer to navigation_systemJNI, so no value is cached in
 * Java. Public constructors create the native object and mark this wrapper as its owner. delete(),
 * called directly or from finalize(), frees it at most once and zeroes the pointer, after which
 * accessors pass 0.
 */
package qi.mnav.wrap;

public class TRouteNode {
  /**
   * Address of the native object; 0 when none was given or after delete().
   */
  private transient long swigCPtr;
  /**
   * True when delete() must free the native object; taken from the constructor argument.
   */
  protected transient boolean swigCMemOwn;

  protected TRouteNode(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TRouteNode obj)
  {
    // Null maps to 0, so new TRouteNode(null) hands pointer 0 to the native copy call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both see a nonzero pointer and free it twice.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        // The flag is cleared before the native free, so a repeated call skips the free.
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRouteNode(swigCPtr);
      }
      // The pointer is zeroed even when not owned, so a non-owning wrapper just detaches.
      swigCPtr = 0;
    }
  }

  public void setSName(String value)
  {
    // Passing this with the pointer keeps the wrapper reachable for the call, so finalize() cannot
    // free the object mid-call.
    navigation_systemJNI.TRouteNode_sName_set(swigCPtr, this, value);
  }

  public String getSName()
  {
    return navigation_systemJNI.TRouteNode_sName_get(swigCPtr, this);
  }

  public void setLXCoord(int value)
  {
    navigation_systemJNI.TRouteNode_lXCoord_set(swigCPtr, this, value);
  }

  public int getLXCoord()
  {
    return navigation_systemJNI.TRouteNode_lXCoord_get(swigCPtr, this);
  }

  public void setLYCoord(int value)
  {
    navigation_systemJNI.TRouteNode_lYCoord_set(swigCPtr, this, value);
  }

  public int getLYCoord()
  {
    return navigation_systemJNI.TRouteNode_lYCoord_get(swigCPtr, this);
  }

  public void setLLinkID(int value)
  {
    navigation_systemJNI.TRouteNode_lLinkID_set(swigCPtr, this, value);
  }

  public int getLLinkID()
  {
    return navigation_systemJNI.TRouteNode_lLinkID_get(swigCPtr, this);
  }

  public void setLXAdjCoord(int value)
  {
    navigation_systemJNI.TRouteNode_lXAdjCoord_set(swigCPtr, this, value);
  }

  public int getLXAdjCoord()
  {
    return navigation_systemJNI.TRouteNode_lXAdjCoord_get(swigCPtr, this);
  }

  public void setLYAdjCoord(int value)
  {
    navigation_systemJNI.TRouteNode_lYAdjCoord_set(swigCPtr, this, value);
  }

  public int getLYAdjCoord()
  {
    return navigation_systemJNI.TRouteNode_lYAdjCoord_get(swigCPtr, this);
  }

  public void setLLinkAdjID(int value)
  {
    navigation_systemJNI.TRouteNode_lLinkAdjID_set(swigCPtr, this, value);
  }

  public int getLLinkAdjID()
  {
    return navigation_systemJNI.TRouteNode_lLinkAdjID_get(swigCPtr, this);
  }

  public void setISegmentID(int value)
  {
    navigation_systemJNI.TRouteNode_iSegmentID_set(swigCPtr, this, value);
  }

  public int getISegmentID()
  {
    return navigation_systemJNI.TRouteNode_iSegmentID_get(swigCPtr, this);
  }

  public TRouteNode()
  {
    // Owner flag true: delete() or finalization of this wrapper frees the new native object.
    this(navigation_systemJNI.new_TRouteNode__SWIG_0(), true);
  }

  public TRouteNode(TRouteNode other)
  {
    // The copy is made in native code and owned by the new wrapper; other keeps its own pointer
    // and flag.
    this(navigation_systemJNI.new_TRouteNode__SWIG_1(TRouteNode.getCPtr(other), other), true);
  }

}

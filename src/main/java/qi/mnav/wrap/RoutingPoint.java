/*
 * Wraps a native point record of x, y, a link id and a segment id, each read or written through
 * navigation_systemJNI on every call. The three public constructors create owned records: empty,
 * from four ints, or from another point. delete(), whether called directly or via finalize(),
 * gives up the record once.
 */
package qi.mnav.wrap;

public class RoutingPoint {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RoutingPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RoutingPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper triggers the native release. The flag is cleared before the release and
   * the address is zeroed after it, so repeating the call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RoutingPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(int value) {
    navigation_systemJNI.RoutingPoint_x_set(swigCPtr, this, value);
  }

  public int getX() {
    return navigation_systemJNI.RoutingPoint_x_get(swigCPtr, this);
  }

  public void setY(int value) {
    navigation_systemJNI.RoutingPoint_y_set(swigCPtr, this, value);
  }

  public int getY() {
    return navigation_systemJNI.RoutingPoint_y_get(swigCPtr, this);
  }

  public void setLinkID(int value) {
    navigation_systemJNI.RoutingPoint_linkID_set(swigCPtr, this, value);
  }

  public int getLinkID() {
    return navigation_systemJNI.RoutingPoint_linkID_get(swigCPtr, this);
  }

  public void setSegmentID(int value) {
    navigation_systemJNI.RoutingPoint_segmentID_set(swigCPtr, this, value);
  }

  public int getSegmentID() {
    return navigation_systemJNI.RoutingPoint_segmentID_get(swigCPtr, this);
  }

  public RoutingPoint() {
    this(navigation_systemJNI.new_RoutingPoint__SWIG_0(), true);
  }

  /**
   * The arguments go to the native constructor in the order x, y, link id, segment id, and Java
   * checks none of them.
   */
  public RoutingPoint(int _x, int _y, int _linkID, int _segmentID) {
    this(navigation_systemJNI.new_RoutingPoint__SWIG_1(_x, _y, _linkID, _segmentID), true);
  }

  public RoutingPoint(RoutingPoint rhs) {
    this(navigation_systemJNI.new_RoutingPoint__SWIG_2(RoutingPoint.getCPtr(rhs), rhs), true);
  }

}

/*
 * A Java handle on a native traffic observer whose two notification methods forward straight to
 * navigation_systemJNI. It has only a protected constructor, so instances come from code in this
 * package or from subclasses that supply an existing native address and an ownership flag.
 */
package qi.mnav.wrap;

public class ITrafficObserver {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ITrafficObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrafficObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_ITrafficObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void trafficUpdates(int trafficDataUpdated) {
    navigation_systemJNI.ITrafficObserver_trafficUpdates(swigCPtr, this, trafficDataUpdated);
  }

  public void updateUserReportedIncidents(String userReportedIncident) {
    navigation_systemJNI.ITrafficObserver_updateUserReportedIncidents(swigCPtr, this, userReportedIncident);
  }

}

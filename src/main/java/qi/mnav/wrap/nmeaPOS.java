/*
 * Java proxy for a native position record holding latitude and longitude as doubles, read and
 * written through navigation_systemJNI using the stored native address. Both constructors create
 * owned records, which delete() or finalize() frees once before zeroing the address.
 */
package qi.mnav.wrap;

public class nmeaPOS {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected nmeaPOS(final long cPtr, final boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(final nmeaPOS obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    /**
     * Synchronized so two threads cannot both pass the owner check and free the record twice;
     * later calls find the address at 0 and do nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_nmeaPOS(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public void setLat(final double value) {
        navigation_systemJNI.nmeaPOS_lat_set(this.swigCPtr, this, value);
    }

    public double getLat() {
        return navigation_systemJNI.nmeaPOS_lat_get(this.swigCPtr, this);
    }

    public void setLon(final double value) {
        navigation_systemJNI.nmeaPOS_lon_set(this.swigCPtr, this, value);
    }

    public double getLon() {
        return navigation_systemJNI.nmeaPOS_lon_get(this.swigCPtr, this);
    }

    public nmeaPOS() {
        this(navigation_systemJNI.new_nmeaPOS__SWIG_0(), true);
    }

    public nmeaPOS(final nmeaPOS other) {
        this(navigation_systemJNI.new_nmeaPOS__SWIG_1(getCPtr(other), other),
                true);
    }
}

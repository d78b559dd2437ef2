/*
 * Java proxy for a native satellite summary: in-use and in-view counts as ints plus one nested
 * nmeaSATELLITE record, all accessed through navigation_systemJNI with the stored address.
 * Instances come either from the owning constructors here or as non-owning views from
 * nmeaINFO.getSatinfo.
 */
package qi.mnav.wrap;

public class nmeaSATINFO {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected nmeaSATINFO(final long cPtr, final boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(final nmeaSATINFO obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_nmeaSATINFO(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public void setInuse(final int value) {
        navigation_systemJNI.nmeaSATINFO_inuse_set(this.swigCPtr, this, value);
    }

    public int getInuse() {
        return navigation_systemJNI.nmeaSATINFO_inuse_get(this.swigCPtr, this);
    }

    public void setInview(final int value) {
        navigation_systemJNI.nmeaSATINFO_inview_set(this.swigCPtr, this, value);
    }

    public int getInview() {
        return navigation_systemJNI.nmeaSATINFO_inview_get(this.swigCPtr, this);
    }

    public void setSat(final nmeaSATELLITE value) {
        // A null value reaches the native side as address 0, since getCPtr maps null to 0.
        navigation_systemJNI.nmeaSATINFO_sat_set(this.swigCPtr, this,
                nmeaSATELLITE.getCPtr(value), value);
    }

    public nmeaSATELLITE getSat() {
        final long cPtr = navigation_systemJNI.nmeaSATINFO_sat_get(
                this.swigCPtr, this);
        // The satellite proxy is non-owning, so deleting it frees nothing; a 0 address yields
        // null.
        return (cPtr == 0L) ? null : new nmeaSATELLITE(cPtr, false);
    }

    public nmeaSATINFO() {
        this(navigation_systemJNI.new_nmeaSATINFO__SWIG_0(), true);
    }

    public nmeaSATINFO(final nmeaSATINFO other) {
        this(navigation_systemJNI.new_nmeaSATINFO__SWIG_1(getCPtr(other),
                other), true);
    }
}

/*
 * Java proxy for one native satellite record with five int fields (id, in-use flag, elevation,
 * azimuth, signal), each read or written by a native call on the stored address. Instances built
 * by the public constructors own their records. Instances from nmeaSATINFO.getSat and
 * nmeaSATELLITEVector.get are non-owning views, and only owned ones free memory in delete().
 */
package qi.mnav.wrap;

public class nmeaSATELLITE {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Used by nmeaSATINFO and nmeaSATELLITEVector to wrap an address they hand out; with
     * cMemoryOwn false the wrapper never frees it.
     */
    protected nmeaSATELLITE(final long cPtr, final boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(final nmeaSATELLITE obj) {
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
                navigation_systemJNI.delete_nmeaSATELLITE(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public void setId(final int value) {
        navigation_systemJNI.nmeaSATELLITE_id_set(this.swigCPtr, this, value);
    }

    public int getId() {
        return navigation_systemJNI.nmeaSATELLITE_id_get(this.swigCPtr, this);
    }

    public void setIn_use(final int value) {
        navigation_systemJNI.nmeaSATELLITE_in_use_set(this.swigCPtr, this, value);
    }

    public int getIn_use() {
        return navigation_systemJNI.nmeaSATELLITE_in_use_get(this.swigCPtr,
                this);
    }

    public void setElv(final int value) {
        navigation_systemJNI.nmeaSATELLITE_elv_set(this.swigCPtr, this, value);
    }

    public int getElv() {
        return navigation_systemJNI.nmeaSATELLITE_elv_get(this.swigCPtr, this);
    }

    public void setAzimuth(final int value) {
        navigation_systemJNI.nmeaSATELLITE_azimuth_set(this.swigCPtr, this,
                value);
    }

    public int getAzimuth() {
        return navigation_systemJNI
                .nmeaSATELLITE_azimuth_get(this.swigCPtr, this);
    }

    public void setSig(final int value) {
        navigation_systemJNI.nmeaSATELLITE_sig_set(this.swigCPtr, this, value);
    }

    public int getSig() {
        return navigation_systemJNI.nmeaSATELLITE_sig_get(this.swigCPtr, this);
    }

    public nmeaSATELLITE() {
        this(navigation_systemJNI.new_nmeaSATELLITE__SWIG_0(), true);
    }

    public nmeaSATELLITE(final nmeaSATELLITE other) {
        // other may be null, because getCPtr turns it into 0 before the native copy call; the new
        // record is owned either way.
        this(navigation_systemJNI.new_nmeaSATELLITE__SWIG_1(
                getCPtr(other), other), true);
    }
}

/*
 * Java proxy for a native time record with seven int fields, from year to hsec, each get and set
 * forwarded to navigation_systemJNI with the stored native address. Records from the public
 * constructors are owned and freed once by delete() or finalize(). Records obtained from
 * nmeaINFO.getUtc are non-owning views.
 */
package qi.mnav.wrap;

public class nmeaTIME {
    /**
     * Checked only by delete(): true for records made by the public constructors, false for views
     * from nmeaINFO.getUtc.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected nmeaTIME(final long cPtr, final boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        // No native call happens here; the protected constructor only records an address made
        // elsewhere, so the caller decides ownership.
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(final nmeaTIME obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        // A 0 address means the record was already released or never existed, so repeated delete()
        // calls do nothing.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_nmeaTIME(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public void setYear(final int value) {
        navigation_systemJNI.nmeaTIME_year_set(this.swigCPtr, this, value);
    }

    public int getYear() {
        return navigation_systemJNI.nmeaTIME_year_get(this.swigCPtr, this);
    }

    public void setMon(final int value) {
        navigation_systemJNI.nmeaTIME_mon_set(this.swigCPtr, this, value);
    }

    public int getMon() {
        return navigation_systemJNI.nmeaTIME_mon_get(this.swigCPtr, this);
    }

    public void setDay(final int value) {
        navigation_systemJNI.nmeaTIME_day_set(this.swigCPtr, this, value);
    }

    public int getDay() {
        return navigation_systemJNI.nmeaTIME_day_get(this.swigCPtr, this);
    }

    public void setHour(final int value) {
        navigation_systemJNI.nmeaTIME_hour_set(this.swigCPtr, this, value);
    }

    public int getHour() {
        return navigation_systemJNI.nmeaTIME_hour_get(this.swigCPtr, this);
    }

    public void setMin(final int value) {
        navigation_systemJNI.nmeaTIME_min_set(this.swigCPtr, this, value);
    }

    public int getMin() {
        return navigation_systemJNI.nmeaTIME_min_get(this.swigCPtr, this);
    }

    public void setSec(final int value) {
        navigation_systemJNI.nmeaTIME_sec_set(this.swigCPtr, this, value);
    }

    public int getSec() {
        return navigation_systemJNI.nmeaTIME_sec_get(this.swigCPtr, this);
    }

    public void setHsec(final int value) {
        navigation_systemJNI.nmeaTIME_hsec_set(this.swigCPtr, this, value);
    }

    public int getHsec() {
        return navigation_systemJNI.nmeaTIME_hsec_get(this.swigCPtr, this);
    }

    public nmeaTIME() {
        this(navigation_systemJNI.new_nmeaTIME__SWIG_0(), true);
    }

    public nmeaTIME(final nmeaTIME other) {
        this(navigation_systemJNI.new_nmeaTIME__SWIG_1(getCPtr(other), other),
                true);
    }
}

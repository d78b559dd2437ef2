/*
 * Wraps a native NMEA information record as a Java object. Each accessor forwards to a static
 * native method in navigation_systemJNI, passing the record's native address and the proxy itself.
 * The address and an ownership flag are the only Java state. The no-arg and copy constructors
 * create owned records, while getUtc and getSatinfo return nested time and satellite-info records
 * as non-owning proxies. delete(), called directly or from finalize(), frees an owned record once
 * and zeroes the address, so accessor calls belong before it.
 */
package qi.mnav.wrap;

public class nmeaINFO {
    /**
     * When true, delete() frees the native record; proxies built with false, such as those
     * returned by getUtc and getSatinfo, never free anything.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address of the record, where 0 means none or already released; transient keeps it out
     * of Java serialization, where a raw address would mean nothing in another process.
     */
    private transient long swigCPtr;

    protected nmeaINFO(final long cPtr, final boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Null maps to 0, so passing null to setUtc, setSatinfo or the copy constructor hands the
     * native side a 0 address.
     */
    protected static long getCPtr(final nmeaINFO obj) {
        return (obj == null) ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        // Lets the garbage collector release an owned record that was never deleted explicitly.
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                // The flag is cleared before the native free, so a second delete() call, for
                // example an explicit delete followed by finalize, cannot free the same memory
                // twice.
                this.swigCMemOwn = false;
                navigation_systemJNI.delete_nmeaINFO(this.swigCPtr);
            }
            // Zeroed even for non-owning proxies, so after delete() every accessor passes 0 to the
            // native side.
            this.swigCPtr = 0L;
        }
    }

    public void setSmask(final int value) {
        // Passing this alongside the address keeps the proxy reachable for the length of the
        // native call, so finalize() cannot free the record midway; the other accessors follow the
        // same pattern.
        navigation_systemJNI.nmeaINFO_smask_set(this.swigCPtr, this, value);
    }

    public int getSmask() {
        return navigation_systemJNI.nmeaINFO_smask_get(this.swigCPtr, this);
    }

    public void setUtc(final nmeaTIME value) {
        navigation_systemJNI.nmeaINFO_utc_set(this.swigCPtr, this,
                nmeaTIME.getCPtr(value), value);
    }

    public nmeaTIME getUtc() {
        final long cPtr = navigation_systemJNI.nmeaINFO_utc_get(this.swigCPtr,
                this);
        // The result is built with ownership false, so deleting or collecting it frees nothing; a
        // 0 address from the native side yields null instead of a proxy.
        return (cPtr == 0L) ? null : new nmeaTIME(cPtr, false);
    }

    public void setSig(final int value) {
        navigation_systemJNI.nmeaINFO_sig_set(this.swigCPtr, this, value);
    }

    public int getSig() {
        return navigation_systemJNI.nmeaINFO_sig_get(this.swigCPtr, this);
    }

    public void setFix(final int value) {
        navigation_systemJNI.nmeaINFO_fix_set(this.swigCPtr, this, value);
    }

    public int getFix() {
        return navigation_systemJNI.nmeaINFO_fix_get(this.swigCPtr, this);
    }

    public void setPDOP(final double value) {
        navigation_systemJNI.nmeaINFO_PDOP_set(this.swigCPtr, this, value);
    }

    public double getPDOP() {
        return navigation_systemJNI.nmeaINFO_PDOP_get(this.swigCPtr, this);
    }

    public void setHDOP(final double value) {
        navigation_systemJNI.nmeaINFO_HDOP_set(this.swigCPtr, this, value);
    }

    public double getHDOP() {
        return navigation_systemJNI.nmeaINFO_HDOP_get(this.swigCPtr, this);
    }

    public void setVDOP(final double value) {
        navigation_systemJNI.nmeaINFO_VDOP_set(this.swigCPtr, this, value);
    }

    public double getVDOP() {
        return navigation_systemJNI.nmeaINFO_VDOP_get(this.swigCPtr, this);
    }

    public void setLat(final double value) {
        navigation_systemJNI.nmeaINFO_lat_set(this.swigCPtr, this, value);
    }

    public double getLat() {
        return navigation_systemJNI.nmeaINFO_lat_get(this.swigCPtr, this);
    }

    public void setLon(final double value) {
        navigation_systemJNI.nmeaINFO_lon_set(this.swigCPtr, this, value);
    }

    public double getLon() {
        return navigation_systemJNI.nmeaINFO_lon_get(this.swigCPtr, this);
    }

    public void setElv(final double value) {
        navigation_systemJNI.nmeaINFO_elv_set(this.swigCPtr, this, value);
    }

    public double getElv() {
        return navigation_systemJNI.nmeaINFO_elv_get(this.swigCPtr, this);
    }

    public void setSpeed(final double value) {
        navigation_systemJNI.nmeaINFO_speed_set(this.swigCPtr, this, value);
    }

    public double getSpeed() {
        return navigation_systemJNI.nmeaINFO_speed_get(this.swigCPtr, this);
    }

    public void setDirection(final double value) {
        navigation_systemJNI.nmeaINFO_direction_set(this.swigCPtr, this, value);
    }

    public double getDirection() {
        return navigation_systemJNI.nmeaINFO_direction_get(this.swigCPtr, this);
    }

    public void setDeclination(final double value) {
        navigation_systemJNI.nmeaINFO_declination_set(this.swigCPtr, this, value);
    }

    public double getDeclination() {
        return navigation_systemJNI.nmeaINFO_declination_get(this.swigCPtr,
                this);
    }

    public void setSatinfo(final nmeaSATINFO value) {
        navigation_systemJNI.nmeaINFO_satinfo_set(this.swigCPtr, this,
                nmeaSATINFO.getCPtr(value), value);
    }

    public nmeaSATINFO getSatinfo() {
        final long cPtr = navigation_systemJNI.nmeaINFO_satinfo_get(
                this.swigCPtr, this);
        return (cPtr == 0L) ? null : new nmeaSATINFO(cPtr, false);
    }

    public nmeaINFO() {
        // The new record is owned (true) and is freed by delete() or finalize().
        this(navigation_systemJNI.new_nmeaINFO__SWIG_0(), true);
    }

    public nmeaINFO(final nmeaINFO other) {
        // Copy constructor: the native side returns a new record address built from other's
        // address, the new proxy owns it, and other's own Java state is left untouched.
        this(navigation_systemJNI.new_nmeaINFO__SWIG_1(getCPtr(other), other),
                true);
    }
}

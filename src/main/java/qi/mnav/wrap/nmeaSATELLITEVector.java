/*
 * Java proxy for a native vector of satellite records, offering list-like size, capacity and
 * element operations that each forward to navigation_systemJNI with the vector's address. Elements
 * are passed in by their proxies' addresses and come back from get as new non-owning nmeaSATELLITE
 * proxies. The three constructors build an empty vector, a count-sized vector or a copy, all owned
 * and freed by delete() or finalize().
 */
package qi.mnav.wrap;

public class nmeaSATELLITEVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected nmeaSATELLITEVector(final long cPtr, final boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(final nmeaSATELLITEVector obj) {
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
                navigation_systemJNI.delete_nmeaSATELLITEVector(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    public nmeaSATELLITEVector() {
        this(navigation_systemJNI.new_nmeaSATELLITEVector__SWIG_0(), true);
    }

    public nmeaSATELLITEVector(final long count) {
        // count is a long, matching the long returned by size() and capacity(), while get and set
        // take an int index.
        this(navigation_systemJNI.new_nmeaSATELLITEVector__SWIG_1(count), true);
    }

    public long size() {
        return navigation_systemJNI.nmeaSATELLITEVector_size(this.swigCPtr,
                this);
    }

    public long capacity() {
        return navigation_systemJNI.nmeaSATELLITEVector_capacity(this.swigCPtr,
                this);
    }

    public void reserve(final long count) {
        navigation_systemJNI.nmeaSATELLITEVector_reserve(this.swigCPtr, this,
                count);
    }

    public boolean isEmpty() {
        return navigation_systemJNI
                .nmeaSATELLITEVector_isEmpty(this.swigCPtr, this);
    }

    public void clear() {
        navigation_systemJNI.nmeaSATELLITEVector_clear(this.swigCPtr, this);
    }

    public void add(final nmeaSATELLITE value) {
        navigation_systemJNI.nmeaSATELLITEVector_add(this.swigCPtr, this,
                nmeaSATELLITE.getCPtr(value), value);
    }

    public nmeaSATELLITE get(final int index) {
        // A new non-owning proxy is made on every call, with no 0 check here, so repeated calls
        // give distinct Java objects and deleting any of them frees nothing.
        return new nmeaSATELLITE(navigation_systemJNI.nmeaSATELLITEVector_get(
                this.swigCPtr, this, index), false);
    }

    public void set(final int index, final nmeaSATELLITE value) {
        navigation_systemJNI.nmeaSATELLITEVector_set(this.swigCPtr, this,
                index, nmeaSATELLITE.getCPtr(value), value);
    }

    public nmeaSATELLITEVector(final nmeaSATELLITEVector other) {
        this(navigation_systemJNI.new_nmeaSATELLITEVector__SWIG_2(
                getCPtr(other), other), true);
    }
}

/*
 * Java proxy for a native list of ad records, with the same ownership and delete rules as AdBasic.
 * Size, capacity and element access are forwarded to navigation_systemJNI.
 */
package qi.mnav.wrap;

public class AdBasicVector {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected AdBasicVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(AdBasicVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                navigation_systemJNI.delete_AdBasicVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public AdBasicVector() {
        this(navigation_systemJNI.new_AdBasicVector__SWIG_0(), true);
    }

    public AdBasicVector(long count) {
        this(navigation_systemJNI.new_AdBasicVector__SWIG_1(count), true);
    }

    /**
     * Sizes are returned as longs, while get and set take an int index.
     */
    public long size() {
        return navigation_systemJNI.AdBasicVector_size(swigCPtr, this);
    }

    public long capacity() {
        return navigation_systemJNI.AdBasicVector_capacity(swigCPtr, this);
    }

    public void reserve(long n) {
        navigation_systemJNI.AdBasicVector_reserve(swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return navigation_systemJNI.AdBasicVector_isEmpty(swigCPtr, this);
    }

    public void clear() {
        navigation_systemJNI.AdBasicVector_clear(swigCPtr, this);
    }

    /**
     * A null value is passed as address 0.
     */
    public void add(AdBasic value) {
        navigation_systemJNI.AdBasicVector_add(swigCPtr, this, AdBasic.getCPtr(value), value);
    }

    /**
     * The returned proxy is created with cMemoryOwn false, so deleting it frees nothing and the
     * record's lifetime is left to the native side.
     */
    public AdBasic get(int index) {
        return new AdBasic(navigation_systemJNI.AdBasicVector_get(swigCPtr, this, index), false);
    }

    public void set(int index, AdBasic value) {
        navigation_systemJNI.AdBasicVector_set(swigCPtr, this, index, AdBasic.getCPtr(value), value);
    }

    /**
     * Builds an owned native copy of other's list.
     */
    public AdBasicVector(AdBasicVector other) {
        this(navigation_systemJNI.new_AdBasicVector__SWIG_2(getCPtr(other), other), true);
    }
}

/*
 * Java proxy for a native box with minimum and maximum x and y values, using the same
 * owned-address and delete scheme as the other wrapper classes. Each accessor reads or writes one
 * native field through navigation_systemJNI.
 */
package qi.mnav.wrap;

public class Box {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected Box(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(Box obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Frees the native box only when this proxy owns it, then zeroes the address so later calls
     * and finalize do nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                navigation_systemJNI.delete_Box(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setXmin(double value) {
        navigation_systemJNI.Box_xmin_set(swigCPtr, this, value);
    }

    public double getXmin() {
        return navigation_systemJNI.Box_xmin_get(swigCPtr, this);
    }

    public void setXmax(double value) {
        navigation_systemJNI.Box_xmax_set(swigCPtr, this, value);
    }

    public double getXmax() {
        return navigation_systemJNI.Box_xmax_get(swigCPtr, this);
    }

    public void setYmin(double value) {
        navigation_systemJNI.Box_ymin_set(swigCPtr, this, value);
    }

    public double getYmin() {
        return navigation_systemJNI.Box_ymin_get(swigCPtr, this);
    }

    public void setYmax(double value) {
        navigation_systemJNI.Box_ymax_set(swigCPtr, this, value);
    }

    public double getYmax() {
        return navigation_systemJNI.Box_ymax_get(swigCPtr, this);
    }

    /**
     * Allocates a new owned native box; the copy constructor below copies other's box into a new
     * owned one.
     */
    public Box() {
        this(navigation_systemJNI.new_Box__SWIG_0(), true);
    }

    public Box(Box other) {
        this(navigation_systemJNI.new_Box__SWIG_1(getCPtr(other), other), true);
    }
}

/*
 * Wraps a native sequence of Instruction records with vector-style operations that each forward
 * the stored address to navigation_systemJNI. Instances built by the public constructors own the
 * sequence and free it in delete or finalize. Element wrappers returned by get do not own what
 * they point at.
 */
package qi.mnav.wrap;

public class InstructionVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected InstructionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InstructionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_InstructionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public InstructionVector() {
    this(navigation_systemJNI.new_InstructionVector__SWIG_0(), true);
  }

  public InstructionVector(long n) {
    this(navigation_systemJNI.new_InstructionVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.InstructionVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.InstructionVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.InstructionVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.InstructionVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.InstructionVector_clear(swigCPtr, this);
  }

  public void add(Instruction x) {
    navigation_systemJNI.InstructionVector_add(swigCPtr, this, Instruction.getCPtr(x), x);
  }

  /**
   * Indexes are Java ints while size returns a long. No range check happens in Java; the index
   * goes straight to the native call.
   */
  public Instruction get(int i) {
    return new Instruction(navigation_systemJNI.InstructionVector_get(swigCPtr, this, i), false);
  }

  /**
   * val is passed along with its address so that it stays reachable until the native call has used
   * that address.
   */
  public void set(int i, Instruction val) {
    navigation_systemJNI.InstructionVector_set(swigCPtr, this, i, Instruction.getCPtr(val), val);
  }

  public InstructionVector(InstructionVector other) {
    this(navigation_systemJNI.new_InstructionVector__SWIG_2(InstructionVector.getCPtr(other), other), true);
  }

}

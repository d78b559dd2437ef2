/*
 * Represents thirty category constants as singleton objects with a declared name and an int code.
 * Unlike the other wrappers, none of these constants reads a value from the native library. Each
 * is numbered by the auto-increment constructor, so UnCat is 0 and every later constant is one
 * higher in declaration order. swigValue() and swigToEnum convert between these objects and the
 * ints used across the native boundary.
 */
package qi.mnav.wrap;

public final class enumCategory {
  /**
   * swigNext is still at its default 0 here, because its own initializer appears later in the
   * class. So UnCat gets 0, CatA gets 1, CatW gets 23, CatBO gets 24 and CatZ gets 29.
   */
  public final static enumCategory UnCat = new enumCategory("UnCat");
  public final static enumCategory CatA = new enumCategory("CatA");
  public final static enumCategory CatB = new enumCategory("CatB");
  public final static enumCategory CatC = new enumCategory("CatC");
  public final static enumCategory CatD = new enumCategory("CatD");
  public final static enumCategory CatE = new enumCategory("CatE");
  public final static enumCategory CatF = new enumCategory("CatF");
  public final static enumCategory CatG = new enumCategory("CatG");
  public final static enumCategory CatH = new enumCategory("CatH");
  public final static enumCategory CatI = new enumCategory("CatI");
  public final static enumCategory CatJ = new enumCategory("CatJ");
  public final static enumCategory CatK = new enumCategory("CatK");
  public final static enumCategory CatL = new enumCategory("CatL");
  public final static enumCategory CatM = new enumCategory("CatM");
  public final static enumCategory CatN = new enumCategory("CatN");
  public final static enumCategory CatO = new enumCategory("CatO");
  public final static enumCategory CatP = new enumCategory("CatP");
  public final static enumCategory CatQ = new enumCategory("CatQ");
  public final static enumCategory CatR = new enumCategory("CatR");
  public final static enumCategory CatS = new enumCategory("CatS");
  public final static enumCategory CatT = new enumCategory("CatT");
  public final static enumCategory CatU = new enumCategory("CatU");
  public final static enumCategory CatV = new enumCategory("CatV");
  public final static enumCategory CatW = new enumCategory("CatW");
  public final static enumCategory CatBO = new enumCategory("CatBO");
  public final static enumCategory CatCE = new enumCategory("CatCE");
  public final static enumCategory CatNR = new enumCategory("CatNR");
  public final static enumCategory CatHi = new enumCategory("CatHi");
  public final static enumCategory CatBP = new enumCategory("CatBP");
  public final static enumCategory CatZ = new enumCategory("CatZ");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Since the codes run 0 to 29 and match their positions in swigValues, every valid code is
   * returned through the index check. For example, swigToEnum(27) returns CatHi. The scan is
   * reached only by codes that match no constant, such as -1 or 30, and those end in
   * IllegalArgumentException.
   */
  public static enumCategory swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + enumCategory.class + " with value " + swigValue);
  }

  private enumCategory(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves swigNext past it, so any name-only constant declared afterward
   * would continue counting from that code.
   */
  private enumCategory(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private enumCategory(String swigName, enumCategory swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static enumCategory[] swigValues = { UnCat, CatA, CatB, CatC, CatD, CatE, CatF, CatG, CatH, CatI, CatJ, CatK, CatL, CatM, CatN, CatO, CatP, CatQ, CatR, CatS, CatT, CatU, CatV, CatW, CatBO, CatCE, CatNR, CatHi, CatBP, CatZ };
  /**
   * Runs only after all thirty constants exist, so resetting swigNext to 0 does not change any
   * code already assigned.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

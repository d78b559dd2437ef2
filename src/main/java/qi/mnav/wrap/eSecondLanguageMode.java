/*
 * Represents six second-language settings as singleton objects, each with its declared name and an
 * int code. eNoSecondLanguage reads its code from the native library, and the five language
 * entries follow it consecutively. swigValue() and swigToEnum convert between the singletons and
 * the ints exchanged with native code, and toString yields the constant's name.
 */
package qi.mnav.wrap;

public final class eSecondLanguageMode {
  /**
   * Gives the base code. eSecondLang_Thai then gets base plus 1, and so on up to
   * eSecondLang_Bahasa at base plus 5.
   */
  public final static eSecondLanguageMode eNoSecondLanguage = new eSecondLanguageMode("eNoSecondLanguage", navigation_systemJNI.eNoSecondLanguage_get());
  public final static eSecondLanguageMode eSecondLang_Thai = new eSecondLanguageMode("eSecondLang_Thai");
  public final static eSecondLanguageMode eSecondLang_Arabic = new eSecondLanguageMode("eSecondLang_Arabic");
  public final static eSecondLanguageMode eSecondLang_Hindi = new eSecondLanguageMode("eSecondLang_Hindi");
  public final static eSecondLanguageMode eSecondLang_Viet = new eSecondLanguageMode("eSecondLang_Viet");
  public final static eSecondLanguageMode eSecondLang_Bahasa = new eSecondLanguageMode("eSecondLang_Bahasa");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For a code from 0 to 5 whose array entry holds that code, the entry is returned directly.
   * Otherwise all six entries are scanned, and a code that none of them holds throws
   * IllegalArgumentException.
   */
  public static eSecondLanguageMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSecondLanguageMode.class + " with value " + swigValue);
  }

  private eSecondLanguageMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eSecondLanguageMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSecondLanguageMode(String swigName, eSecondLanguageMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSecondLanguageMode[] swigValues = { eNoSecondLanguage, eSecondLang_Thai, eSecondLang_Arabic, eSecondLang_Hindi, eSecondLang_Viet, eSecondLang_Bahasa };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

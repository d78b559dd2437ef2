/*
 * Enum of seven UI locale keys, each holding a fixed int code set by its private constructor.
 */
package qi.mnav.locale;

public enum UiLocaleKey {
    UI_APPLICATION_LOCALE(110),
    UI_GENERAL_LOCALE(130),
    UI_NUMBERS_LOCALE(1301),
    UI_DATE_TIME_LOCALE(1302),
    UI_PHONE_NUMBER_LOCALE(1303),
    UI_DISTANCE_SPEED_UNIT_LOCALE(1304),
    UI_CURRENCY_LOCALE(1305); 
    
    private int value;
    private UiLocaleKey(int v) { this.value = v; }
}

package qi.mnav.locale;

/**
 * Maps each {@link UiLocaleKey} to the case index used when switching over it.
 */
public final class LocaleSwitchMap {
    /**
     * Indexed by UiLocaleKey ordinal. Slots left at 0 match no case, so a constant without an entry
     * falls to the default branch.
     */
    public static final int[] $SwitchMap$qi$mnav$locale$UiLocaleKey = new int[UiLocaleKey.values().length];

    static {
        // Each entry has its own guard, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            $SwitchMap$qi$mnav$locale$UiLocaleKey[UiLocaleKey.UI_APPLICATION_LOCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$UiLocaleKey[UiLocaleKey.UI_CURRENCY_LOCALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$UiLocaleKey[UiLocaleKey.UI_NUMBERS_LOCALE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$UiLocaleKey[UiLocaleKey.UI_DATE_TIME_LOCALE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$UiLocaleKey[UiLocaleKey.UI_PHONE_NUMBER_LOCALE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$UiLocaleKey[UiLocaleKey.UI_DISTANCE_SPEED_UNIT_LOCALE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}

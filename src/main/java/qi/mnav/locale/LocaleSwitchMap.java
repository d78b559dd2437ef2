package qi.mnav.locale;

/**
 * Maps each {@link LocaleType} to the case index used when switching over it.
 */
public final class LocaleSwitchMap {
    /**
     * Indexed by LocaleType ordinal. Slots left at 0 match no case, so a constant without an entry
     * falls to the default branch.
     */
    public static final int[] $SwitchMap$qi$mnav$locale$LocaleType = new int[LocaleType.values().length];

    static {
        // Each entry has its own guard, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            $SwitchMap$qi$mnav$locale$LocaleType[LocaleType.UI_APPLICATION_LOCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$LocaleType[LocaleType.UI_CURRENCY_LOCALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$LocaleType[LocaleType.UI_NUMBERS_LOCALE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$LocaleType[LocaleType.UI_DATE_TIME_LOCALE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$LocaleType[LocaleType.UI_PHONE_NUMBER_LOCALE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$locale$LocaleType[LocaleType.UI_DISTANCE_SPEED_UNIT_LOCALE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Builds a lookup table from SuggestionType ordinals to the case numbers 1 to 16, so a switch over
 * social menu items can branch on small fixed integers. The table is filled once when the class
 * loads, one guarded assignment per item. Any enum constant not listed keeps the entry 0.
 */
package navigation.ui;

import app.locationshare.social.SuggestionType;

/**
 * Maps each social menu item to its case number in switch statements.
 */
final class SocialItemOrdinalMap {
    /**
     * Indexed by SuggestionType ordinal and sized from values() when the class loads, so it follows
     * the enum the app actually runs with. An entry of 0 means the item has no case.
     */
    static final int[] $SwitchMap$qi$mnav$social$SocialItem = new int[SuggestionType.values().length];

    static {
        // Items missing at runtime are skipped.
        try {
            // Each assignment has its own try block, so one absent constant leaves only its own
            // entry at 0 and the rest are still filled.
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.ShareApp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow the order of these blocks: the CameraList ordinal gets case 2.
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.CameraList.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Reordering the enum changes which slot is written but not the case number that item
        // receives.
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.IncidentsList.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.ParkingList.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.FuelList.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // CalendarList is the item whose case is 6.
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.CalendarList.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // SysSettings maps to case 7.
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.SysSettings.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.RateApp.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Accounts maps to case 9.
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.Accounts.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.PositionShareApp.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.UpgradeMaps.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.UseOffline.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Gamification is given case 13.
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.Gamification.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.Referral.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.ReportIncident.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // POISync takes the highest number, 16.
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SuggestionType.POISync.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}

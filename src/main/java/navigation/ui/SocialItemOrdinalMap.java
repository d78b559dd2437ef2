package navigation.ui;

import app.locationshare.social.SocialItem;

/**
 * Maps each social menu item to its case number in switch statements.
 */
final class SocialItemOrdinalMap {
    /**
     * Indexed by SocialItem ordinal and sized from values() when the class loads, so it follows
     * the enum the app actually runs with. An entry of 0 means the item has no case.
     */
    static final int[] $SwitchMap$qi$mnav$social$SocialItem = new int[SocialItem.values().length];

    static {
        // Items missing at runtime are skipped.
        try {
            // Each assignment has its own try so that a NoSuchFieldError for one constant leaves
            // the other entries set. Case numbers 1 to 16 follow the order here, not the enum
            // order.
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.ShareApp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.CameraList.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.IncidentsList.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.ParkingList.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.FuelList.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.CalendarList.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.SysSettings.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.RateApp.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.Accounts.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.PositionShareApp.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.UpgradeMaps.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.UseOffline.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.Gamification.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.Referral.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.ReportIncident.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$mnav$social$SocialItem[SocialItem.POISync.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}

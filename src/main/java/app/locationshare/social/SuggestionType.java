/*
 * Suggestion types; promotions array entries are parsed into these with valueOf, so spelling
 * matters.
 */
package app.locationshare.social;

public enum  SuggestionType {
    ShareApp,
    RateApp,
    IncidentsList,
    CameraList,
    ParkingList,
    FuelList,
    CalendarList,
    SysSettings,
    Accounts,
    PositionShareApp,
    UpgradeMaps,
    UseOffline,
    Gamification,
    Referral,
    ReportIncident,
    POISync
}

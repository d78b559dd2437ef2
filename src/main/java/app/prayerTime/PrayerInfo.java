/*
 * Plain holder for a prayer's id, title, subtitle and time text.
 */
package app.prayerTime;

public final class PrayerInfo {
    int id;
    String title;
    String subtitle;
    String time;
}

/*
 * Stand-in for Google Analytics v3 for Android (com.google.analytics.tracking.android.MapBuilder):
 * builds the field map of one hit. createEvent() fills the event's hit type, category, action,
 * label and value (a null label or value is left out).
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

    private final Map<String, String> fields = new HashMap<String, String>();

    MapBuilder() {
    }

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        MapBuilder builder = new MapBuilder();
        builder.set("&t", "event");
        builder.set("&ec", category);
        builder.set("&ea", action);
        builder.set("&el", label);
        builder.set("&ev", value != null ? Long.toString(value) : null);
        return builder;
    }

    /** Sets one field; a null value removes it. */
    private MapBuilder set(String field, String value) {
        if (value != null) {
            fields.put(field, value);
        } else {
            fields.remove(field);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(fields);
    }
}

/*
 * Adapts the events held by a CalendarCache to list rows, showing them in reverse of their stored
 * order so the last stored event comes first. getView fills one inflated row from one EventInfo,
 * hiding the place and description lines when they carry no text. The list and its size are read
 * from the cache once, in the constructor.
 */
package navigation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.navigation.CalendarCache;
import qi.navigation.EventInfo;

/**
 * Adapter for the calendar events.
 *
 */
public final class CalendarEventAdapter extends BaseAdapter {
  /**
   * Cache the adapter was built from; its events list is shared with this adapter rather than
   * re-read.
   */
  CalendarCache calendar;
  ArrayList<EventInfo> events;
  private LayoutInflater inflater;
  private Resources resources;
  /**
   * Size of the events list at construction time, used by getView to reverse positions.
   */
  int count;

  /**
   * Initializes a new instance
   *
   * @param context Context
   * @param cache   Calendar cache from which to obtain the data
   */
  public CalendarEventAdapter(final Context context, final CalendarCache cache) {
    calendar = cache;
    resources = context.getResources();
    inflater = LayoutInflater.from(context);
    // The adapter keeps the cache's own list, so later changes to that list show through getCount.
    events = cache.events;
    count = events.size();
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      // Rows are inflated only when no recycled view is offered; a recycled row has every field
      // overwritten below.
      convertView = inflater.inflate(R.layout.calendar_list_item_view, null);
    }
    /* Set the data to the view element, newest event first */
    final EventInfo eventInfo = events.get(count - 1 - position);

    //Title part
    final TextView eventTitleTextView = (TextView) convertView.findViewById(R.id.eventTitleTextView);
    // Each child lookup is null-checked so a row layout without that view still renders the rest.
    if (eventTitleTextView != null) {
      eventTitleTextView.setText(eventInfo.title);
    }

    //Place part
    final TextView eventPlaceTextView = (TextView) convertView.findViewById(R.id.eventPlaceTextView);
    if (eventPlaceTextView != null) {
      // The place line is the at_calendar string followed directly by the location, with no
      // separator added here.
      eventPlaceTextView.setText(resources.getString(R.string.at_calendar) + eventInfo.location);
    }

    // A location that is empty or is the literal text "null" in any letter case hides the place
    // line entirely.
    if (!TextUtils.isEmpty(eventInfo.location) && !"null".equalsIgnoreCase(eventInfo.location)) {
      /* Place is set */
      eventPlaceTextView.setVisibility(View.VISIBLE);
    } else {
      /* Place is not set */
      eventPlaceTextView.setVisibility(View.GONE);
    }

    //Date - time part
    final TextView eventStartTextView = (TextView) convertView.findViewById(R.id.eventStartTextView);
    final TextView eventEndTextView = (TextView) convertView.findViewById(R.id.eventEndTextView);

    if (eventStartTextView != null) {
      // Start reads as the from string, a space, the time, a comma and the date; the end line
      // below follows the same pattern.
      eventStartTextView.setText(resources.getString(R.string.from) + " " + eventInfo.startTime + ", " + eventInfo.startDate);
    }

    if (eventEndTextView != null) {
      eventEndTextView.setText(resources.getString(R.string.to) + " " + eventInfo.endTime + ", " + eventInfo.endDate);
    }

    final TextView eventDescriptiontextView = (TextView) convertView.findViewById(R.id.eventDescriptiontextView);
    if (eventDescriptiontextView != null) {
      eventDescriptiontextView.setText(eventInfo.content);
      // Content made only of whitespace counts as empty, so the description view collapses instead
      // of leaving a blank gap.
      if (eventInfo.content.trim().length() == 0) {
        eventDescriptiontextView.setVisibility(View.GONE);
      } else {
        eventDescriptiontextView.setVisibility(View.VISIBLE);
      }
    }
    // The row carries its own EventInfo as its tag, so code holding only the view can reach the
    // event it shows.
    convertView.setTag(eventInfo);
    return convertView;
  }

  @Override
  public final int getCount() {
    // Counts the live list, whereas getView reverses positions with the count taken at
    // construction.
    return events.size();
  }

  @Override
  public final Object getItem(final int position) {
    // Returns by stored order, without the reversal that getView applies.
    return events.get(position);
  }

  @Override
  public final long getItemId(final int position) {
    // Every row reports id 0.
    return 0;
  }
}

/*
 * Turns a tap in the filter drawer list into a filter event on the owning SearchFilterFragment,
 * and the owner's current startPage decides what is read from the tapped row. In the category list
 * the raw list position is passed on. In the type list the row's Integer tag is a POI id. In the
 * country, state and city lists the tag is a CQRegionInfo. Besides sending the event, it records
 * the chosen names and filter flags on the owner, which the owner's updateViews reads later.
 */
package app.search.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.mnav.wrap.CQRegionInfo;

/**
* Implements Item click listener for search filter.
*
*/
final class FilterItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fragment whose startPage is read and whose name and flag fields are written on each tap.
     */
    final SearchFilterFragment owner;

    FilterItemClickListener(SearchFilterFragment owner1) {
        owner = owner1;
    }

    // the adapters return null from getItem(); the selection is read from the row tag
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every selection except one in the category list is reported as an analytics event;
        // picking a category only opens its type list.
        if (owner.startPage != 3) {
            EasyTracker tracker = EasyTracker.getInstance(owner.context);
            tracker.send(MapBuilder.createEvent("Search", "Filter Selected", null, null).build());
        }
        switch (owner.startPage) {
            case 3:
                owner.onFilterEvent(22, position);
                break;
            case 4:
                // Choosing a POI category or type turns off the competing road and address
                // filters.
                owner.roadEnabled = false;
                owner.addressEnabled = false;
                // A negative tag marks the whole-category row, so abs keeps the resource lookup
                // valid: tags -5 and 5 both look up poi_5, while onFilterEvent still gets -5.
                int categoryId = (Integer) view.getTag();
                String postfix = "poi_" + Math.abs(categoryId);
                int resId = owner.context.getResources().getIdentifier(postfix, "string", owner.context.getPackageName());
                owner.poiName = owner.context.getString(resId);
                owner.onFilterEvent(23, categoryId);
                owner.clearCategoryVisible = true;
                break;
            case 6:
                // The tag is the region object set by RegionAdapter, so the row's position, and
                // the list header's offset, play no part here.
                CQRegionInfo cInfo = (CQRegionInfo) view.getTag();
                owner.countryName = cInfo.getSName();
                owner.onFilterEvent(26, cInfo.getId());
                owner.clearAddressVisible = true;
                break;
            case 7:
                cInfo = (CQRegionInfo) view.getTag();
                owner.stateName = cInfo.getSName();
                owner.onFilterEvent(28, cInfo.getId());
                owner.clearAddressVisible = true;
                break;
            case 8:
                cInfo = (CQRegionInfo) view.getTag();
                owner.cityName = cInfo.getSName();
                owner.onFilterEvent(30, cInfo.getId());
                owner.clearAddressVisible = true;
                break;
        }
    }
}

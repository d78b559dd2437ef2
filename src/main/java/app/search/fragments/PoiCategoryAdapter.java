/*
 * Feeds the filter drawer list with POI categories in one of two modes. Mode 3 lists every main
 * category of a SearchCategoryVector. Mode 4 lists the sub categories of one chosen category,
 * filtered against the ones navigation_system reports for it. Each row's text comes from a string
 * resource named poi_ plus an id, and the same id goes into the row tag that
 * FilterItemClickListener reads. In mode 4 with more than one sub category, an extra first row
 * stands for the whole category and is tagged with the negated main category id.
 */
package app.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.mnav.wrap.PoiCategories;
import qi.mnav.wrap.PoiTypeVector;
import qi.mnav.wrap.SearchCategoryVector;
import qi.mnav.wrap.navigation_system;

public final class PoiCategoryAdapter extends BaseAdapter {
    SearchCategoryVector categories;
    /**
     * Stays null for the main category list, which is how getCount tells the two modes apart.
     */
    PoiTypeVector subCategories;
    private Context context;
    private int mode;
    private final String tag = "POIFilterAdapter";
    int selectedCategoryId = 0;
    /**
     * Set as a side effect of getCount, which ListView calls before asking for rows, so getView
     * can rely on it.
     */
    boolean hasAllEntry = false;

    // category is -1 for parent categories
    public PoiCategoryAdapter(SearchCategoryVector categories, int category, Context context, int mode) {
        this.categories = categories;
        this.context = context;
        this.mode = mode;
        // category is an index into categories, not a category id.
        if (category != -1) {
            this.selectedCategoryId = this.categories.get(category).getMainCategory().getId();
            subCategories = filterSubCategories(this.categories.get(category).getSubCategories(), selectedCategoryId);
        }
    }

    /**
     * Keeps, in their original order, only the sub categories whose reduced id appears in
     * navigation_system's list for mainCategoryId; the kept items keep their unreduced id.
     */
    private static PoiTypeVector filterSubCategories(PoiTypeVector subCategories, int mainCategoryId) {
        PoiTypeVector result = new PoiTypeVector();
        PoiCategories possibleSubs = navigation_system.GetSubCategories(mainCategoryId);
        ArrayList<Integer> possibleSubIds = new ArrayList<Integer>();
        for (int id : possibleSubs.getM_CategoryId()) {
            possibleSubIds.add(id);
        }
        long numSubs = subCategories.size();

        // include only sub categories that are in possible-sub list:
        for (int i = 0; i < numSubs; i++) {
            int pTypeId = subCategories.get(i).getId();
            // Ids above 9999999 are compared by their last six digits, for example 12000345
            // becomes 345.
            if (pTypeId > 9999999) {
                pTypeId = pTypeId % 1000000;
            }
            if (possibleSubIds.contains(pTypeId)) {
                result.add(subCategories.get(i));
            }
        }
        return result;
    }

    @Override
    public final int getCount() {
        if (subCategories != null) {
            int count =  (int) subCategories.size();
            // A single sub category gets no whole-category row: a count of 1 stays 1, while 3
            // becomes 4.
            if (count > 1) {
               count +=  1;
                hasAllEntry = true;
            }
            return count;
        } else {
            return (int) categories.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        if (convertView == null) {
            row = ((Activity) context).getLayoutInflater().inflate(R.layout.filter_row_item, null);
        } else {
            row = convertView;
        }
        TextView nameText = (TextView) row.findViewById(R.id.filterValue);
        row.findViewById(R.id.moreFilterIndicator).setVisibility(View.VISIBLE);
        int restag = 0;
        String postfix = "";
        if (mode == 3) {
            row.findViewById(R.id.moreFilterIndicator).setVisibility(View.VISIBLE);
            restag = categories.get(position).getMainCategory().getId();
            postfix = "poi_" + restag;
        } else if (mode == 4) {
            row.findViewById(R.id.moreFilterIndicator).setVisibility(View.INVISIBLE);
            if (hasAllEntry) {
                // position 0 is the entry for the whole category
                if (position != 0) {
                   // Rows after the whole-category entry are shifted by one, so position 2 shows
                   // sub category 1; position 0 keeps restag 0.
                   restag = subCategories.get(position - 1).getId();
                }
            } else {
                restag = subCategories.get(position).getId();
            }
            if (restag > 9999999) {
                restag = restag % 1000000;
            }
            postfix = "poi_" + restag;
        }
        // getIdentifier returns 0 when no such poi_ string exists, and the row's text is then left
        // as it was.
        int resId = context.getResources().getIdentifier(postfix, "string", context.getPackageName());
        if (resId != 0) {
            nameText.setText(resId);
        }
        // The negated main id lets the click handler tell the whole-category row from a type id.
        if (hasAllEntry && position == 0) {
            row.setTag(-selectedCategoryId);
        } else {
            row.setTag(restag);
        }
        return row;
    }

}

/*
 * Shows one level of a POI category tree and reports the user's choice to the hosting activity.
 * The POI_CATEGORY argument selects the level: -1 lists the top-level categories held by
 * SearchPageState, and any other id lists that category's sub-categories from navigation_system.
 * Picking a top-level entry sends result 14 with the chosen id. Picking a sub-category, or the
 * optional header row, goes through startPoiSearch, which sends result 15 and logs an analytics
 * event. All setup happens in onActivityCreated, once the view exists.
 */
package app.search.fragments;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.NavTextUtils;
import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.PoiCategories;
import qi.mnav.wrap.eSecondLanguageMode;
import qi.mnav.wrap.navigation_system;

public final class PoiSearchFragment extends Fragment implements AdapterView.OnItemClickListener {

	private ResultListener host;
	private ListView optionsList;
	private PoiSearchCategoryAdapter adapter;
	int poiCategory;
	private PoiCategories categories;
	private View noDataLayout;
	private int categoryCount;

	/**
	 * The bundle should carry POI_CATEGORY; Bundle.getInt yields 0 when the key is absent.
	 */
	public static PoiSearchFragment newInstance(final Bundle args) {
		final PoiSearchFragment poiSearchFragment = new PoiSearchFragment();
		poiSearchFragment.setArguments(args);
		return poiSearchFragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,final ViewGroup container,final Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.search_page,container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final Bundle bundle = getArguments();
		// Throws ClassCastException unless the activity implements ResultListener.
		host = (ResultListener) getActivity();
		poiCategory = bundle.getInt("POI_CATEGORY");
		new StringBuilder("Cat ID : ").append(poiCategory);
		optionsList = (ListView) getView().findViewById(R.id.searchOptions);
		noDataLayout = getView().findViewById(R.id.noDataLayout);
		// -1 shows the top-level categories, any other id its sub-categories
		if (poiCategory  == -1) {
			categories = SearchPageState.getInstance().poiCategories;
			adapter = new PoiSearchCategoryAdapter(this, getActivity(), categories);
		} else {
			categories = navigation_system.GetSubCategories(poiCategory);
			adapter = new PoiSearchCategoryAdapter(this, getActivity(), categories);
		}
		// This count, read once, drives both the header decision and the empty-state check below.
		categoryCount = categories.getM_CategoryCount();
		if(poiCategory != -1) {
			// A header row is added only below the top level and only with at least two
			// sub-categories; with a single one it is left out.
			if(categoryCount > 1) {
				final View view = LayoutInflater.from(getActivity()).inflate(R.layout.search_page_result_item,null);
				final Resources resources = getResources();
				final String poiImage = new StringBuilder("poi_").append(poiCategory).toString();
				final int imageId = resources.getIdentifier(poiImage,"drawable",getActivity().getPackageName());
				final ImageView image = (ImageView) view.findViewById(R.id.suggestedImage);
				image.setImageResource(imageId);
				final TextView name = (TextView)view.findViewById(R.id.suggestedName);
				final int stringId = getResources().getIdentifier(poiImage,"string",getActivity().getPackageName());
				final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
				// Preference key 110 stores the language index as a string and defaults to
				// NavTextUtils' index; a non-numeric stored value makes parseInt throw
				// NumberFormatException.
				final int languageIndex = Integer.parseInt(sharedPreferences.getString("110",new StringBuilder().append(NavTextUtils.getLanguageIndex()).toString()));
				eSecondLanguageMode secondLang = eSecondLanguageMode.eNoSecondLanguage;
				// Indexes 0 to 2 map to the matching eSecondLanguageMode; any other value, such as
				// 5, falls back to mode 0.
				switch (languageIndex) {
					case 0: {
						secondLang = eSecondLanguageMode.swigToEnum(languageIndex);
						break;
					}
					case 1: {
						secondLang = eSecondLanguageMode.swigToEnum(languageIndex);
						break;
					}
					case 2: {
						secondLang = eSecondLanguageMode.swigToEnum(languageIndex);
						break;
					}
					default : {
						secondLang = eSecondLanguageMode.swigToEnum(0);
					}
				}
				// In Thai second-language mode the header shows only the category name; otherwise
				// it shows search_all_string, a space, then the name.
				name.setText(((secondLang == eSecondLanguageMode.eSecondLang_Thai) ? getResources().getString(stringId)  : getResources().getString(R.string.search_all_string) + " " + getResources().getString(stringId)));
				// The header has its own click listener, which searches the whole current category
				// instead of going through onItemClick's tag lookup.
				view.setOnClickListener(new HeaderClickListener(this));
				optionsList.addHeaderView(view);
			}
		}
		// With no categories, the list gets no adapter or item listener and the no-data layout is
		// shown instead.
		if (categoryCount == 0) {
			optionsList.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.VISIBLE);
		} else {
			optionsList.setAdapter(adapter);
			optionsList.setOnItemClickListener(this);
		}
	}

	/**
	 * Writes into the fragment's own arguments bundle, not a copy, so these keys stay in
	 * getArguments afterwards. Result type 4, the category and the filter go to the host as result
	 * 15.
	 */
	protected void startPoiSearch(final int currentCategory,final int categoryFilter) {
		final Bundle args = getArguments();
		args.putInt("qi.mmav.search.searchpageconstants.result_type",4);
		args.putInt("POI_CATEGORY",currentCategory);
		args.putInt("POI_TYPE",categoryFilter);
		host.onResult(15,args);
		EasyTracker.getInstance(getActivity()).send(MapBuilder.createEvent("Search", "Search Poi", null, null).build());
	}

	@Override
	public void onItemClick(final AdapterView<?> adapterView,final View view,final int position,final long id) {
		// PoiSearchCategoryAdapter stores each row's category id in its tag, so the position is not
		// used.
		final int categoryChoosen = (Integer)view.getTag();
		// A copy of the arguments is sent, so the chosen id does not overwrite this fragment's own
		// POI_CATEGORY.
		final Bundle args = new Bundle(getArguments());
		// At the top level, the chosen id goes to the host as POI_CATEGORY with result 14; below
		// it, the choice becomes the filter of a search within poiCategory.
		if (poiCategory  == -1) {
			args.putInt("POI_CATEGORY",categoryChoosen);
			host.onResult(14,args);
		} else {
			startPoiSearch(poiCategory,categoryChoosen);
		}
	}

}

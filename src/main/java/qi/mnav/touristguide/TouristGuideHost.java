/*
 * Contract the tourist-guide fragments cast their activity to in onAttach: moving between screens,
 * the shared result vector and search parameters, running a search and fetching one guide.
 */
package qi.mnav.touristguide;

import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.TouristGuideBasic;
import qi.mnav.wrap.TouristGuideBasicVector;

public interface TouristGuideHost {
	public void onCategorySelected(int categoryId);
	
	public void onResultSelected(int index);
	
	public TouristGuideBasicVector searchResults(SearchInputParameters searchParams);
	
	public void setSearchParameters(SearchInputParameters searchParams);
	
	public SearchInputParameters getSearchParameters();
	
	public TouristGuideBasicVector getResults();
	
	public TouristGuideBasic getGuideAt(int position);
	
	public void onSearchStarted();
}

/*
 * Applies the latest word-search result to the words page: it refreshes the word grid and shows
 * either the suggested text with a lit bulb or a no-result message with an unlit, non-clickable
 * bulb text. It reads the activity's shared basicWord, so that field must already hold the result
 * when this runs.
 */
package qi.mnav.search;

import android.view.View;

import com.norvetia.mobile.th.R;

final class SuggestionUpdateRunnable implements Runnable {

	long requestId;
	final SearchPageWordsActivity_Mobile activity;

	public SuggestionUpdateRunnable(SearchPageWordsActivity_Mobile activity, long requestId) {
		this.activity = activity;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		// ignore results of superseded requests
		if (requestId == activity.requestCounter) {
			activity.suggestionAdapter.setWords(activity.basicWord.getM_Words());
			if(activity.basicWord.getM_szSuggestion().length()!=0){
				new StringBuilder("bulb image:").append(activity.bulbImage);
				activity.bulbImage.setVisibility(View.VISIBLE);
    			activity.bulbImage.setBackgroundResource(R.drawable.bulb_on);
    			activity.searchSuggestedText.setVisibility(View.VISIBLE);
    			activity.searchSuggestedText.setText(activity.basicWord.getM_szSuggestion());
    			activity.searchSuggestedText.setClickable(true);
			}
			else{
				if(activity.basicWord.getM_szSuggestion().length()==0){
					activity.bulbImage.setVisibility(View.VISIBLE);
	    			activity.bulbImage.setBackgroundResource(R.drawable.bulb_off);
	    			activity.searchSuggestedText.setVisibility(View.VISIBLE);
	    			activity.searchSuggestedText.setText(R.string.search_no_result_found);
	    			activity.searchSuggestedText.setClickable(false);

				}
			}
		}
	}
}

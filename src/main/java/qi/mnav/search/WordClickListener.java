/*
 * Click handler for one suggested word in the grid: it inserts the word into the search box,
 * appended after a trailing separator or replacing the partly typed last word, and moves the
 * cursor to the end. Each click also records its button as the activity's suggestionButton and
 * disables it.
 */
package qi.mnav.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

final class WordClickListener implements View.OnClickListener {

	final SearchPageWordsActivity activity;

	String word;
	EditText input;
	private final Button button;

    public WordClickListener(SearchPageWordsActivity activity,
                             String word,
                             EditText editText,
                             Button button) {
    	this.activity = activity;
    	this.word = word;
    	this.input = editText;
    	this.button = button;
    	activity.suggestionButton = button;
    }

	@Override
	public final void onClick(View v) {
		activity.suggestionButton = button;
		activity.suggestionButton.setEnabled(false);
	        String s = input.getText().toString();
	        s=s.replaceAll("^\\s+", "");
	        String[] words=s.split(" ");
	        if(activity.endsWithSeparator){
	        	input.append(word + " ");
	        }else{
	        	// replace the word being typed with the chosen one
	        	words[words.length-1]=word;
	        	StringBuilder newstr=new StringBuilder();
	        	for(String nwword: words){
	        		newstr.append(nwword);
	        		newstr.append(" ");
	        	}
	        	input.setText(newstr.toString());
	        }
	        input.setSelection(input.getText().length());
	}
}

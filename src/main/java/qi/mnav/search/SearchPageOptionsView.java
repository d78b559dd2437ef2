package qi.mnav.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.Vector;

/**
 * Compound view that inflates search_page into itself and backs its list with the options vector.
 */
public class SearchPageOptionsView extends LinearLayout {

    public static final int[] optionLabels = {R.string.use_favourite, R.string.address_search,
        R.string.history_search, R.string.poi_search};

    /**
     * Static, so every new or reattached instance replaces it; it is cleared when that view detaches.
     * selectedOption is likewise shared by all instances.
     */
    static SearchOptionsAdapter optionsAdapter;
    static int selectedOption = 0;
    /** Set to 1 by the home and office long presses; the listener's clearLongPressFlag resets it. */
    static int longPressFlag = 0;
    SearchOptionsListener listener;
    private SearchOptionsAdapter ownAdapter;

	Vector<SearchOption> options = new Vector<SearchOption>();
	Vector<SearchOption> historyItems = new Vector<SearchOption>();
	Context context;

	ListView optionsList;

    TextView titleView;

    /** The detail line of the home row, kept by the adapter. */
    TextView homeDetailText;

	public SearchPageOptionsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        this.context = context;
		// Each constructor stores context first, because initViews needs it for the inflater.
		initViews();
	}

	public SearchPageOptionsView(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.context = context;
		initViews();
	}

	public SearchPageOptionsView(Context context) {
		super(context);
        this.context = context;
		initViews();
	}

	private void initViews() {

		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the returned view is this layout and the lookup searches within
        // it.
        View view = layoutInflater.inflate(R.layout.search_page, this, true);
        optionsList = (ListView) view.findViewById(R.id.searchOptions);

		// options is still empty when the adapter is created.
		optionsAdapter = new SearchOptionsAdapter(this, context, options);
		ownAdapter = optionsAdapter;
		optionsList.setAdapter(optionsAdapter);


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        optionsAdapter = ownAdapter;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (optionsAdapter == ownAdapter) {
            optionsAdapter = null;
        }
        super.onDetachedFromWindow();
    }

}

/*
 * An ExpandableListView subclass that also registers as a click listener, an item-click listener
 * and a RequestHandler, though all four of those callbacks have empty bodies. Its only behavior
 * beyond the base list is that it discards an IllegalArgumentException thrown during detach.
 */
package qi.mnav.sos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import qi.navigation.RequestHandler;

public class SOSGroupedListView extends ExpandableListView implements View.OnClickListener, AdapterView.OnItemClickListener, RequestHandler
{

	/**
	 * Set by the one- and two-argument constructors from the context they receive.
	 */
	Context context;

	boolean initialized = false;

	public SOSGroupedListView(Context context)
	{
		super(context);
		this.context = context;
	}

	public SOSGroupedListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;

	}

	public SOSGroupedListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	private static final int[] EMPTY_STATE_SET = {};
	private static final int[] EXPANDED_STATE_SET = { android.R.attr.state_expanded };
	/**
	 * Indexed by expanded state: 0 gives the empty set and 1 gives the set holding
	 * android.R.attr.state_expanded.
	 */
	private static final int[][] GROUP_STATE_SETS = { EMPTY_STATE_SET, // 0
			EXPANDED_STATE_SET // 1
	};

	@Override
	public void makeRequest(int requestId)
	{
	}

	@Override
	public void handleResponse(int requestCode)
	{
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// An IllegalArgumentException raised by the base detach is dropped here, so removing this
		// view from its window never passes that exception up.
		try {
			super.onDetachedFromWindow();
		} catch (IllegalArgumentException e) {
			// ignored
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

	}

	@Override
	public void onClick(View v)
	{

	}

}

/*
 * Turns a route instruction list adapter into pager pages: the page count and each page view come
 * from the list adapter. Every view is tagged with its position, and a click on a page shows that
 * page through showPage, the same call that swipes trigger.
 */
package navigation.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * PagerAdapter class for the description pane.
 * 
 * 
 */
final class TurnbyPagerAdapter extends android.support.v4.view.PagerAdapter implements View.OnClickListener {

	final TurnbyTurnDescription_Mobile activity;
	RouteInstructionAdapter adapter;

	public TurnbyPagerAdapter(final TurnbyTurnDescription_Mobile activity, final RouteInstructionAdapter instructionAdapter) {
		this.activity = activity;
		this.adapter = instructionAdapter;
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public boolean isViewFromObject(final View view, final Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		// No view is offered for reuse, so each page asks the list adapter for its own view.
		View view = adapter.getView(position, null, null);
		// Tag the view with its position for the click handler.
		view.setTag(Integer.valueOf(position));
		view.setOnClickListener(this);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(final ViewGroup view, final int index, final Object obj) {
		view.removeView((View) obj);
	}

	@Override
	public void onClick(final View clickedView) {
		// Depends on the Integer tag set in instantiateItem, so this listener belongs only on
		// views created there.
		int position = (Integer) clickedView.getTag();
		TurnbyTurnDescription_Mobile.showPage(activity, position);
	}

}

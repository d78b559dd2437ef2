/*
 * Pages through an array of drawable resource ids for the tutorial fragment, one page per id. Each
 * page inflates the tutorial item layout and hands its id to the fragment's showImage, which uses
 * a cached bitmap or starts a background decode. A destroyed page is removed from the container.
 */
package navigation.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

final class ResourcePagerAdapter extends android.support.v4.view.PagerAdapter {

	final TutorialFragment fragment;
	int[] resourceIds;
	TutorialFragment listener;
	
	public ResourcePagerAdapter(TutorialFragment fragment, int[] resourceIds, TutorialFragment listener)
	{
		super();
		this.fragment = fragment;
		this.resourceIds = resourceIds;
		this.listener = listener;
	}
	
	@Override
	public int getCount() {
		return resourceIds.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so identity comparison matches
		// pages to keys.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.tutorial_pager_item, null);
		ImageView tutorialImage = (ImageView) view.findViewById(R.id.image);
		container.addView(view, 0);
		// The image arrives later if it is not cached yet, because showImage then decodes it
		// asynchronously.
		fragment.showImage(resourceIds[position], tutorialImage);
		tutorialImage.setOnClickListener(new ResourceClickListener(this, position));
		return view;
	}

	@Override
	public void destroyItem(ViewGroup view, int index, Object obj) {
		view.removeView((View) obj);
	}
}

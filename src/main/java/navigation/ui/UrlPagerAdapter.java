/*
 * Pages through tutorial image URLs, one page per URL. If the fragment's position-keyed cache
 * holds a page's bitmap, the page is drawn at once as a nine-patch drawable. Otherwise the image
 * view is tagged with its position and URL, and a new thread downloads the image; TutorialHandler
 * then draws it and caches it, so a later re-creation of that page uses memory.
 */
package navigation.ui;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

final class UrlPagerAdapter extends android.support.v4.view.PagerAdapter {

	final TutorialFragment fragment;
	ArrayList<String> urls;

	/**
	 * The list is raw, but its elements must be Strings, because ImageDownloadRunnable casts the
	 * URL tag to String.
	 */
	public UrlPagerAdapter(final TutorialFragment fragment, final ArrayList urlList) {
		this.fragment = fragment;
		this.urls = urlList;
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.tutorial_pager_item, null);
		ImageView tutorialImage = (ImageView) view.findViewById(R.id.image);
		container.addView(view, 0);
		
		// bitmapCacheById exists only for load type 2, which is also the only case in which
		// onResume creates this adapter.
		if (fragment.bitmapCacheById.get(position) != null) {
			Bitmap bitmap = fragment.bitmapCacheById.get(position);
			byte[] chunk = bitmap.getNinePatchChunk();
			NinePatch.isNinePatchChunk(chunk);
			NinePatchDrawable npDrawable = new NinePatchDrawable(fragment.getActivity().getResources(), bitmap, chunk, new Rect(), null);
			tutorialImage.setImageDrawable(npDrawable);
		}
		else {
			// The position tag tells TutorialHandler which page the bitmap belongs to and which
			// cache slot to fill; the URL tag is what the runnable fetches.
			tutorialImage.setTag(R.id.image_key_position, position);
			tutorialImage.setTag(R.id.image_key_url, this.urls.get(position));
			// Download the image for this page on a background thread.
			ImageDownloadRunnable runnable = new ImageDownloadRunnable(fragment, tutorialImage);
			// Each uncached page starts its own thread, and the result returns to the UI thread
			// through the fragment's handler.
			new Thread(runnable).start();
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup view, int index, Object obj) {
		view.removeView((View) obj);
	}
}

/*
 * Shows a paged, auto-advancing tutorial whose images come either from a resource array or from
 * downloaded URLs, depending on the load type argument. onActivityCreated marks the fragment
 * loaded and creates the matching bitmap cache and both handlers. onResume builds the pager
 * adapter and starts the ten-second advance, which onPause stops. onDetach clears the loaded flag
 * that the background loaders and the handler check before touching views. The handlers and caches
 * must exist before onResume creates pages, because the adapters use them right away.
 */
package navigation.ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public final class TutorialFragment extends Fragment
{
	android.support.v4.view.PagerAdapter pagerAdapter;
	CirclePageIndicator indicator;
	ViewPager viewPager;
	MarkerInterface host;
	ArrayList<String> urls;
	/**
	 * Created only for load type 1, keyed by resource id as text; it stays null for type 2, and
	 * getCachedBitmap then returns null.
	 */
	android.support.v4.util.LruCache<String, Bitmap> bitmapCache;
	AutoAdvanceHandler autoAdvanceHandler;
	TutorialHandler handler;
	/**
	 * Created only for load type 2, keyed by page position and filled by TutorialHandler after
	 * each download.
	 */
	android.support.v4.util.LruCache<Integer, Bitmap> bitmapCacheById;

	/**
	 * Guards loaded, which background tasks read to learn whether the fragment is still attached;
	 * it is true from onActivityCreated until onDetach.
	 */
	Object lock = new Object();
	boolean loaded = false;

	/**
	 * A value of 1 shows drawables from resources, and 2 shows downloaded URLs when urls is set;
	 * without the argument it stays 1.
	 */
	int loadType = 1;
	
	/**
	 * The system recreates fragments through the no-argument constructor, which leaves host null.
	 */
	public TutorialFragment(MarkerInterface host)
	{
		this.host = host;
	}
	
	public TutorialFragment()
	{
		
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.tutorial_fragment_layout, container, false);
		return root;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		synchronized (lock) {
			loaded = true;
		}
		Bundle args = getArguments();
		if (args != null && args.containsKey("qi.mnav.ui.TutorialFragment.load_type")) {
			loadType = args.getInt("qi.mnav.ui.TutorialFragment.load_type");
		}
		// One eighth of the maximum heap in kilobytes, matching the caches' kilobyte sizeOf; a 64
		// MB heap gives 65536 / 8 = 8192 KB.
		final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
		// Any other load type gets no cache.
		if (loadType == 1) {
			this.bitmapCache = new StringKeyBitmapCache(this, cacheSize);
		}
		else if (loadType == 2) {
			bitmapCacheById = new IntKeyBitmapCache(this, cacheSize);
		}
		View root = getView();
		viewPager = (ViewPager) root.findViewById(R.id.tutorial_view_pager);
		indicator = (CirclePageIndicator) root.findViewById(R.id.tutorialPageindicator);
		autoAdvanceHandler = new AutoAdvanceHandler(this);
		handler = new TutorialHandler(this);
		// Registered on the indicator, which passes on page changes from the pager it is bound to
		// in onResume.
		indicator.setOnPageChangeListener(new AutoSlideResetListener(this));
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		synchronized (lock) {
			loaded = false;
		}
		super.onDetach();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Type 2 uses URL pages only when urls is set; otherwise it falls back to the resource
		// array like type 1.
		if (loadType == 2 && this.urls != null) {
			pagerAdapter = new UrlPagerAdapter(this, this.urls);
		}
		else if (loadType == 1 || (loadType == 2 && this.urls == null)) {
			int resourceId = R.array.tutorialImages_splash;
			// The about screen has its own image array; any other host uses the splash images.
			if (getActivity() instanceof AboutScreenActivity) {
				resourceId = R.array.tutorialImages_about;
			}
			TypedArray drawables = getActivity().getResources().obtainTypedArray(resourceId);
			int[] resourceIds = new int[drawables.length()];
			for (int i = 0; i < drawables.length(); i++) {
				// An entry that is not a resource reference yields the default 0.
				resourceIds[i] = drawables.getResourceId(i, 0);
			}
			// The TypedArray goes back to the system here and must not be read afterwards.
			drawables.recycle();
			pagerAdapter = new ResourcePagerAdapter(this, resourceIds, this);
		}
		viewPager.setAdapter(pagerAdapter);
		indicator.setViewPager(viewPager);
		// Start the auto pagination.
		autoAdvanceHandler.sendEmptyMessageDelayed(200, 10 * 1000);
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		// AutoAdvanceHandler reposts only while handling message 200, so removing the pending one
		// ends the loop until onResume posts it again.
		autoAdvanceHandler.removeMessages(200);
	}
	
	/**
	 * Returns null when there is no string cache, which is the case for load type 2.
	 */
	public Bitmap getCachedBitmap(String key) {
		if (bitmapCache == null) {
			return null;
		}
		return bitmapCache.get(key);
	}
	
	/**
	 * On a cache hit the bitmap is set at once as a nine-patch drawable. On a miss a
	 * BitmapLoadTask decodes the resource and then calls this method again, which finds it in the
	 * cache.
	 */
	public void showImage(int resourceId, ImageView imageView) {
		Bitmap bitmap = getCachedBitmap(String.valueOf(resourceId));
		if (bitmap != null) {
			byte[] chunk = bitmap.getNinePatchChunk();
			NinePatchDrawable npDrawable = new NinePatchDrawable(bitmap, chunk, new Rect(), null);
			imageView.setImageDrawable(npDrawable);
		}
		else {
			BitmapLoadTask task = new BitmapLoadTask(this, imageView);
			task.execute(resourceId);
		}
	}
}

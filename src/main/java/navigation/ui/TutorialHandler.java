/*
 * Receives the results of URL image downloads on the thread that created it. Message 10 carries a
 * page view tagged with its position and bitmap: the bitmap is drawn as a plain image for load
 * type 1 or as a nine-patch drawable otherwise, then stored in the position-keyed cache. Message
 * 11, and also a missing bitmap or a non-nine-patch image, hides the splash activity's fragment
 * container and shows its startup logo. All messages are ignored once the fragment is no longer
 * loaded.
 */
package navigation.ui;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

final class TutorialHandler extends Handler {
	final TutorialFragment fragment;

	TutorialHandler(TutorialFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Messages that arrive after onDetach are dropped, because the fragment's activity and
		// views can no longer be used.
		if (fragment.loaded) {
			View view;
			int position;
			switch(msg.what) {
			case 10:
				view = (View)msg.obj;
				position = (Integer)view.getTag(R.id.image_key_position);
				
				Bitmap bitmap = null;
				byte[] chunk = null;
				
				bitmap = (Bitmap)view.getTag(R.id.image_key_image);
				// A failed decode arrives as null and becomes message 11 instead of being drawn or
				// cached.
				if (bitmap == null) {
					fragment.handler.sendEmptyMessage(11);
					break;
				}
				// The image is drawn whether or not this page is the one currently shown; only the
				// null check on the bitmap differs between the two branches.
				if (fragment.viewPager.getCurrentItem() == position) {
					if (fragment.loadType == 1) {
						((ImageView)view).setImageBitmap((Bitmap)view.getTag(R.id.image_key_image));
					} else {
						bitmap = (Bitmap)view.getTag(R.id.image_key_image);
						boolean isNinePatch = false;
						if (bitmap != null) {
							chunk = bitmap.getNinePatchChunk();
							// For types other than 1, a bitmap without a valid nine-patch chunk
							// counts as a failure.
							isNinePatch = NinePatch.isNinePatchChunk(chunk);
						}
						if (!isNinePatch) {
							fragment.handler.sendEmptyMessage(11);
							break;
						}

						NinePatchDrawable npDrawable = null;
						// Passing the resources lets the drawable scale to the display density.
						npDrawable = new NinePatchDrawable(fragment.getActivity().getResources(), bitmap, chunk, new Rect(), null);
						((ImageView)view).setImageDrawable(npDrawable);
					}
				}
				else {
					new StringBuilder().append("Pos mismatch ").append(fragment.viewPager.getCurrentItem());
					if (view != null){
						if (fragment.loadType == 1) {
							((ImageView)view).setImageBitmap((Bitmap)view.getTag(R.id.image_key_image));
						} else {
							bitmap = (Bitmap) view.getTag(R.id.image_key_image);
							chunk = bitmap.getNinePatchChunk();
							if (!NinePatch.isNinePatchChunk(chunk)) {
								fragment.handler.sendEmptyMessage(11);
								break;
							}
							NinePatchDrawable npDrawable = new NinePatchDrawable(fragment.getActivity().getResources(), bitmap, chunk, new Rect(), null);
							((ImageView) view).setImageDrawable(npDrawable);
						}
					}
				}
				// Caching by position lets UrlPagerAdapter redraw a re-created page from memory
				// instead of downloading it again.
				fragment.bitmapCacheById.put(position, (Bitmap) view.getTag(R.id.image_key_image));
				break;
			case 11:
				// This cast requires the fragment to be hosted by SplashscreenActivity_Mobile.
				SplashscreenActivity_Mobile activity = (SplashscreenActivity_Mobile)fragment.getActivity();
				activity.fragmentContainer.setVisibility(View.GONE);
				activity.startupLogo.setVisibility(View.VISIBLE);
				break;
			}
		}
	}
}

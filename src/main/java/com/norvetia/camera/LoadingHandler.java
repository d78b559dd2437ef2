/*
 * Receives the load-finished messages posted by BaseCameraImageLoader.display and, on the
 * handler's thread, hides the loading view tagged on that image.
 */
package com.norvetia.camera;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

public final class LoadingHandler extends Handler {
	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
			// image loading finished: hide the row's loading indicator
			case 256: {
				final ImageLoadMessage imageData = (ImageLoadMessage)msg.obj;
				final ImageView imageView = (ImageView)imageData.view;
				final View loadingView = (View)imageView.getTag(R.id.loadingView);
				// Images without a loadingView tag are left untouched.
				if (loadingView != null) {
					loadingView.setVisibility(View.GONE);
				}
				break;
			}
		}
	}
}

/*
 * Base for camera image loaders: init points the shared ImageLoader's callback and placeholder at
 * this instance and stores the handler and context. display reports a finished image by posting a
 * message to that handler. Subclasses supply loadImage.
 */
package com.norvetia.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

import qi.mnav.util.ImageLoader;
import qi.mnav.util.ImageTarget;
import qi.mnav.wrap.TrafficCameraBasic;

public abstract class BaseCameraImageLoader implements ImageTarget {
	protected Context context;
	protected Handler handler;
	/**
	 * Static, so every loader shares one ImageLoader, and whichever instance calls init last
	 * becomes its callback.
	 */
	protected static ImageLoader sharedHelper = new ImageLoader();

	public final void init(final Handler handler, final Context context) {
		sharedHelper.callback = this;
		sharedHelper.placeholderResId = R.drawable.cam_unavail;
		this.handler = handler;
		this.context = context;
	}

	public abstract void loadImage(final TrafficCameraBasic basicInfo, final ImageView imageView, CameraImageType imageType);

	@Override
	public final void display(final ImageView view) {
		final Message message = Message.obtain();
		final ImageLoadMessage loadMessage = new ImageLoadMessage();
		loadMessage.view = view;
		message.obj = loadMessage;
		// 256 is the code that LoadingHandler.handleMessage switches on to hide the row's loading
		// view.
		message.what = 256;
		handler.sendMessage(message);
	}
}

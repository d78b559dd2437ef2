/*
 * A transparent placeholder set on an ImageView while its download runs. It lets the fragment find
 * the task bound to that view through a weak reference, which yields null once the task is
 * collected.
 */
package com.norvetia.traffic;

import android.graphics.drawable.ColorDrawable;

import java.lang.ref.WeakReference;

class DownloadedDrawable extends ColorDrawable {
	private final WeakReference<BitmapDownloaderTask> bitmapDownloaderTaskReference;

	public DownloadedDrawable(BitmapDownloaderTask bitmapDownloaderTask) {
		super(android.graphics.Color.TRANSPARENT);
		bitmapDownloaderTaskReference = new WeakReference<BitmapDownloaderTask>(
				bitmapDownloaderTask);
	}

	public BitmapDownloaderTask getBitmapDownloaderTask() {
		return bitmapDownloaderTaskReference.get();
	}
}

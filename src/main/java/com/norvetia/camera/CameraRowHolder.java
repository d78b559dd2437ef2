/*
 * Caches one camera row's image, title and loading bar views, so CameraListAdapter.getView skips
 * repeated findViewById calls on recycled rows.
 */
package com.norvetia.camera;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

final class CameraRowHolder {
	final CameraListAdapter owner;
	public ImageView image;
	public TextView title;
	public ProgressBar loadingBar;

	CameraRowHolder(final CameraListAdapter owner) {
		this.owner = owner;
	}
}

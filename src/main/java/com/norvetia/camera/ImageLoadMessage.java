/*
 * Payload for the loader's Message, carrying the ImageView whose image finished loading.
 */
package com.norvetia.camera;

import android.view.View;

final public class ImageLoadMessage {
	public View view;
}

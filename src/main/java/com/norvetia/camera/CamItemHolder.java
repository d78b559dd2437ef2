/*
 * Holds the title text view and the image view of one camera page; ImageLoadHandler receives it as
 * a message object.
 */
package com.norvetia.camera;

import android.widget.ImageView;
import android.widget.TextView;

final class CamItemHolder
{
    TextView title;
    ImageView image;
}

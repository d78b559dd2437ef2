/*
 * Callback that receives the image view once a load has finished or failed.
 */
package qi.mnav.util;

import android.widget.ImageView;

public interface ImageTarget
{
	public void display(ImageView imageView);
}

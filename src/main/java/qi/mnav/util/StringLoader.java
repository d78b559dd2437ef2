/*
 * Pluggable resolving and displaying of strings for StringImageLoader.
 */
package qi.mnav.util;

import android.widget.ImageView;

public interface StringLoader
{
	public abstract String resolveUrl(String str);
	
	public abstract void load(String str, ImageView imageView);
}

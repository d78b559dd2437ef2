/*
 * Fills one line of the given pixel width with words from the text, measured with a Paint, and
 * returns the fitted words together with the width left over.
 */
package qi.mnav.util;

import android.graphics.Paint;

public final class TextWrapUtil {
	static final Paint	PAINT						= new Paint();

	protected static Object[] splitTextToFit(String text,Paint paint,float spaceWidth,float width) {
		float availableWidth = width;
		String[] arr = text.split("\\s");
		String ret = "";
		
		int l = arr.length;
		for (int i = 0; i < l; i++) {
			String s = arr[i];
			float currWidth = paint.measureText(s);
			availableWidth = availableWidth - currWidth;
			if (availableWidth > 0) {
				ret = ret + s + " ";
				availableWidth = availableWidth - spaceWidth;
			} else {
				// The word that did not fit is left out; adding back its width and one space gives
				// the width remaining after the last fitted word.
				return new Object[] { ret,availableWidth+currWidth+spaceWidth };
			}
		}
		if(paint.measureText(text)<=width){
			// If every word fit, the original text is returned unchanged with Float.MIN_VALUE as
			// the leftover.
			return new Object[] { text,Float.MIN_VALUE };
		}else{
			return new Object[] { ret,availableWidth };
		}
	}
}

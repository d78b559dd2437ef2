/*
 * Abstract source of tutorial images that reports how many there are and loads the image at an
 * index into a given view.
 */
package navigation.ui;

import android.view.View;

public abstract class TutorialImageSource
{
	public abstract int getCount();
	public abstract void loadImage(int index, View view);	
}

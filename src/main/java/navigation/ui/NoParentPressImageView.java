/*
 * An image view that ignores a request to become pressed while its parent is pressed. Requests to
 * unpress always go through.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class NoParentPressImageView extends ImageView
{

	public NoParentPressImageView( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );
	}

	public NoParentPressImageView( Context context, AttributeSet attrs )
	{
		super( context, attrs );
	}

	public NoParentPressImageView( Context context )
	{
		super( context );
	}

	@Override
	public void setPressed( boolean pressed )
	{
		// If the parent is pressed, do not set to pressed.
		if ( pressed && ( (View) getParent() ).isPressed() )
		{
			return;
		}
		// Unpressing always reaches here, so the image can leave the pressed state while the
		// parent stays pressed.
		super.setPressed( pressed );
	}

}

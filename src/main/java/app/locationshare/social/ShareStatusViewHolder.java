/*
 * Caches a child row's subviews, so ShareStatusAdapter binds recycled rows without repeating
 * findViewById lookups.
 */
package app.locationshare.social;

import android.widget.ImageView;
import android.widget.TextView;

final class ShareStatusViewHolder {
    public TextView descriptionText;
    public TextView destinationText;
    public TextView enabledParametersText;
    public TextView disabledParametersText;
    public ImageView statusIcon;
}

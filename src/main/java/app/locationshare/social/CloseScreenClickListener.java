/*
 * Click handler that closes the share screen activity with a RESULT_OK result.
 */
package app.locationshare.social;

import android.app.Activity;
import android.view.View;

import com.norvetia.mobile.th.R;

final class CloseScreenClickListener implements android.view.View.OnClickListener
{
    final PositionShareScreenActivity activity;
    
    CloseScreenClickListener(PositionShareScreenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        // Called after finish so that this pair of animation resources applies to this activity's
        // exit transition.
        activity.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }
}

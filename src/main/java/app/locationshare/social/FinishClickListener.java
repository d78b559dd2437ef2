/*
 * Click handler that simply finishes the PickmeupShareActivity, setting no result and no custom
 * transition.
 */
package app.locationshare.social;

import android.view.View;

final class FinishClickListener implements View.OnClickListener
{
    final PickmeupShareActivity activity;
    
    FinishClickListener(PickmeupShareActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}

/*
 * Spinner listener that copies the chosen share type label into ShareCreateFragment and reapplies
 * its visibility rules.
 */
package app.locationshare.social;

import android.view.View;
import android.widget.AdapterView;

final class DestinationSelectListener implements android.widget.AdapterView.OnItemSelectedListener
{
    final ShareCreateFragment fragment;
    
    DestinationSelectListener(ShareCreateFragment frag)
    {
        fragment = frag;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterview, View view, int i, long l)
    {
        // The cast holds because ShareTypeAdapter holds String labels.
        fragment.selectedType = (String)adapterview.getItemAtPosition(i);
        fragment.updateVisibility(fragment.selectedType);
    }

    /**
     * An empty selection keeps the previous type.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterview)
    {
    }
}

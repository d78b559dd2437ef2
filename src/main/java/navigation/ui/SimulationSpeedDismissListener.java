/*
 * Positive-button handler for the simulation speed dialog: it dismisses the dialog passed in with
 * the click, which closes the speed dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

final class SimulationSpeedDismissListener implements DialogInterface.OnClickListener
{
    final SimulationSpeedDialog dialog;
    
    SimulationSpeedDismissListener(SimulationSpeedDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(DialogInterface dialog, int whichButton)
    {
        dialog.dismiss();
    }
  
}

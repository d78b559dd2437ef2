package navigation.ui;

import android.content.DialogInterface;

final class DismissDialogListener4 implements DialogInterface.OnClickListener
{
    final SimulationSpeedDialog dialog;
    
    DismissDialogListener4(SimulationSpeedDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(DialogInterface dialog, int whichButton)
    {
        // Closes whichever dialog delivered the click, using the callback argument.
        dialog.dismiss();
    }
  
}

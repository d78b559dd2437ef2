/*
 * View click handler set directly on the rename dialog's positive button. It passes the typed text
 * and the stored index to the activity's renamePlace, and it controls whether the dialog closes.
 */
package navigation.ui;

import android.view.View;
import android.widget.EditText;

final class EditFavouriteSaveListener
        implements View.OnClickListener
{
    final EditText editText;
    final android.support.v7.app.AlertDialog dialog;
    final EditFavouriteListener parent;

    EditFavouriteSaveListener(EditFavouriteListener parent, EditText editText, android.support.v7.app.AlertDialog dialog)
    {
        this.parent = parent;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // When renamePlace returns false, the dialog stays open with the typed text so the user
        // can change it. Only a true result dismisses the dialog.
        if (this.parent.activity.renamePlace(this.parent.position, this.editText.getText().toString())) {
            this.dialog.dismiss();
        }
    }
}

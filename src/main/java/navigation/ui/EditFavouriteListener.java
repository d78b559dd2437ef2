/*
 * Click handler that opens a rename dialog for the favourite at a fixed index. The dialog's text
 * field is prefilled with the current label. After the dialog is shown, the positive button gets
 * EditFavouriteSaveListener, which calls renamePlace and closes the dialog only when that call
 * returns true.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.norvetia.mobile.th.R;

final class EditFavouriteListener
        implements DialogInterface.OnClickListener
{
    final FavPlaceActivity_Mobile activity;
    /**
     * Index into activity.favouritePlaces, captured when the listener is built and passed on to
     * the save listener through this object.
     */
    final int position;

    EditFavouriteListener(FavPlaceActivity_Mobile activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this.activity.context);
        builder.setTitle(R.string.edit_favourites);
        // The text field is created in code and set as the dialog's whole content view.
        EditText editText = new EditText(this.activity.context);
        editText.setTextColor(this.activity.getResources().getColor(R.color.mnav_Text_PrimaryColor));
        // Plain single-kind text with no suggestions. Combining the class and flag with | is how
        // Android input types are built.
        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
        // A non-empty custom name wins over the place's own name. A favourite whose custom name is
        // "" shows getName() instead. getCustomName must not return null here, or length() would
        // throw.
        if (this.activity.favouritePlaces.get(this.position).getCustomName().length() != 0) {
            editText.setText(this.activity.favouritePlaces.get(this.position).getCustomName());
        } else {
            editText.setText(this.activity.favouritePlaces.get(this.position).getName());
        }
        builder.setView(editText);
        // This builder listener is only a placeholder, because the positive button's view listener
        // is replaced after the dialog is shown.
        builder.setPositiveButton(R.string.ok_title, new EditFavouriteOkListener(this));
        builder.setNegativeButton(R.string.cancel_title, new EditFavouriteCancelListener(this));
        // The dialog is created and shown before its button is fetched, because
        // AlertDialog.getButton returns null until the dialog has been shown.
        android.support.v7.app.AlertDialog editDialog = builder.create();
        editDialog.show();
        // Replace the button handler so the dialog only closes after a successful rename
        editDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EditFavouriteSaveListener(this, editText, editDialog));
    }
}

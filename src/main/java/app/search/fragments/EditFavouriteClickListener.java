/*
 * Opens a rename dialog for one favourite when a click arrives from another dialog. The text field
 * starts with the favourite's custom name, or its plain name when none is set, and is shown inside
 * padding from NavTextUtils. The builder's OK and Cancel listeners are attached first. Once the
 * dialog is on screen, its positive button gets an EditTextConfirmListener holding this listener,
 * the field and the dialog, so confirming is handled there.
 */
package app.search.fragments;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.norvetia.mobile.th.R;

import java.util.List;

import qi.navigation.MapData;
import qi.navigation.NavTextUtils;

final class EditFavouriteClickListener
implements android.content.DialogInterface.OnClickListener
{

	final MapData favourite;
	final List items;
	final int position;
	final RecentsFavouriteFragment fragment;

	EditFavouriteClickListener(final RecentsFavouriteFragment fragment,final MapData mapData,final List list,final int pos)
	{
		this.fragment = fragment;
		favourite = mapData;
		items = list;
		position = pos;
	}

	@Override
	public final void onClick(final DialogInterface dialog,final int i)
	{
		final AlertDialog.Builder editFavouriteBuilder = new AlertDialog.Builder(fragment.context);
		editFavouriteBuilder.setTitle(R.string.edit_favourites);
		final EditText card = new EditText(fragment.getActivity());
		card.setTextColor(fragment.getResources().getColor(R.color.mnav_Text_PrimaryColor));
		// Focusing the field selects all of its text, so typing at once replaces the prefilled
		// name.
		card.setSelectAllOnFocus(true);
		card.setSelection(0);
		// IME_FLAG_NO_EXTRACT_UI
		card.setImeOptions(268435456);
		// TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_NO_SUGGESTIONS
		card.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
		// A custom name of length 0 means none was set, so an empty custom name with the plain
		// name "Central Station" prefills "Central Station".
		final int length = favourite.getCustomName().length();
		String text = null;
		if(length != 0)
		{
			text = favourite.getCustomName();
		} else
		{
			text = favourite.getName();
		}
		card.setText(text);
		editFavouriteBuilder.setView(NavTextUtils.wrapWithPadding(fragment.getActivity(), card));
		editFavouriteBuilder.setPositiveButton(R.string.ok_title, new EditOkClickListener(this));
		editFavouriteBuilder.setNegativeButton(R.string.cancel_title, new EditCancelClickListener(this));
		final AlertDialog editDialog = editFavouriteBuilder.create();
		editDialog.show();
		// The positive button exists only after show(), so its
		// EditTextConfirmListener is attached here, replacing the builder's handling.
		editDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EditTextConfirmListener(this, card, editDialog));
	}
}

/*
 * Records the tapped row of the phone-number format list in owner.selectedPhone; it saves nothing
 * itself.
 */
package qi.mnav.locale;

final class NumbersFormatClickListener implements android.content.DialogInterface.OnClickListener {

	final LocaleSelectionDialog owner;

	NumbersFormatClickListener(final LocaleSelectionDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(android.content.DialogInterface dialog, int which) {
		owner.selectedPhone = which;
	}
}

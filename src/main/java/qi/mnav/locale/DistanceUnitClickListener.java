/*
 * Records the tapped row of the distance/speed list in owner.selectedUnit; DistanceUnitOkListener
 * reads it on OK.
 */
package qi.mnav.locale;

final class DistanceUnitClickListener implements android.content.DialogInterface.OnClickListener {
	final LocaleSelectionDialog owner;

	DistanceUnitClickListener(final LocaleSelectionDialog ls) {
		owner = ls;
	}

	@Override
	public void onClick(android.content.DialogInterface dialog, int which) {
		owner.selectedUnit = which;
	}
}

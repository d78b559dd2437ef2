package qi.mnav.locale;

final class DistanceUnitOkListener implements android.content.DialogInterface.OnClickListener {
	final LocaleSelectionDialog owner;

	DistanceUnitOkListener(final LocaleSelectionDialog ls) {
		owner = ls;
	}

	/**
	 * Saves the pair at the last tapped index, then restarts the activity with its own intent.
	 */
	@Override
	public void onClick(android.content.DialogInterface dialog, int which) {
		LocaleSettings.getInstance().setUnitPair(owner.unitPairNames[owner.selectedUnit]);

		final android.content.Intent intent = owner.activity.getIntent();
		owner.activity.finish();
		owner.context.startActivity(intent);
	}
}

package qi.mnav.locale;

final class DistanceUnitOkListener implements android.content.DialogInterface.OnClickListener {
	final LocaleSelectionDialog owner;

	DistanceUnitOkListener(final LocaleSelectionDialog ls) {
		owner = ls;
	}

	/**
	 * Saves the pair at the last tapped index (also as the settings' unit), then restarts the activity with its own intent.
	 */
	@Override
	public void onClick(android.content.DialogInterface dialog, int which) {
		if (owner.selectedUnit < 0 || owner.selectedUnit >= owner.unitPairNames.length) {
			return;
		}
		LocaleSettings.getInstance().setUnitPair(owner.unitPairNames[owner.selectedUnit]);
		// the start applies the unit from the settings key 1304 (an index into the same pairs)
		android.preference.PreferenceManager.getDefaultSharedPreferences(owner.context).edit().putString("1304", String.valueOf(owner.selectedUnit)).commit();

		final android.content.Intent intent = owner.activity.getIntent();
		owner.activity.finish();
		owner.context.startActivity(intent);
	}
}

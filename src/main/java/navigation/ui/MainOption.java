package navigation.ui;

/**
 * One row of the about-screen option list.
 */
final class MainOption {
	final OptionType type;
	final int iconResId;
	final String title;

	MainOption(OptionType type, int iconResId, String title) {
		this.type = type;
		this.iconResId = iconResId;
		this.title = title;
	}
}

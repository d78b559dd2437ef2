package qi.mnav.util;

/**
 * Maps a {@link StringLoadMode} value (index {@code loadMode - 1}) to the loading case:
 * 1 = on the calling thread, 2 = background task, 3 = background task tagged on the view.
 */
public final class StringModeSwitchMap {

	public static final int[] modeMap = new int[] {
			1, // StringLoadMode.SYNCHRONOUS
			2, // StringLoadMode.BACKGROUND_TASK
			3  // StringLoadMode.CURRENT_TASK_ONLY
	};

	private StringModeSwitchMap() {
	}
}

package qi.mnav.util;

/**
 * Maps an {@link ImageLoadMode} value (index {@code loadMode - 1}) to the loading case:
 * 1 = on the calling thread, 2 = background task, 3 = background task held by the view.
 */
public final class ModeSwitchMap {

	public static final int[] modeSwitchMap = new int[] {
			1, // ImageLoadMode.DEFAULT_HTTP_CLIENT
			2, // ImageLoadMode.BACKGROUND_TASK
			3  // ImageLoadMode.CURRENT_TASK_ONLY
	};

	private ModeSwitchMap() {
	}
}

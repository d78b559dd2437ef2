package qi.mnav.util;

/**
 * How {@link StringImageLoader} resolves a string. The values are 1-based: callers index
 * {@link StringModeSwitchMap#modeMap} with {@code loadMode - 1}.
 */
public final class StringLoadMode {

	/** Resolves on the calling thread. */
	public static final int SYNCHRONOUS = 1;
	/** Resolves in a StringLoadTask; the view is not tagged with the task. */
	public static final int BACKGROUND_TASK = 2;
	/** Resolves in a StringLoadTask tagged on the view; only the view's current task displays. */
	public static final int CURRENT_TASK_ONLY = 3;

	private StringLoadMode() {
	}
}

package qi.mnav.util;

/**
 * How {@link ImageLoader} fetches a bitmap. The values are 1-based: callers index
 * {@link ModeSwitchMap#modeSwitchMap} with {@code loadMode - 1}.
 */
public final class ImageLoadMode {

	/** Downloads on the calling thread with its own DefaultHttpClient. */
	public static final int DEFAULT_HTTP_CLIENT = 1;
	/** Downloads in a BitmapLoadTask; the view is not tagged with the task. */
	public static final int BACKGROUND_TASK = 2;
	/** Downloads in a BitmapLoadTask held by the view; only the view's current task shows its bitmap. */
	public static final int CURRENT_TASK_ONLY = 3;

	private ImageLoadMode() {
	}
}

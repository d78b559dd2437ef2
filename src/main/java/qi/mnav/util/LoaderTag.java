/*
 * View tag linking an image view to its pending StringLoadTask, held weakly so the task can be
 * collected.
 */
package qi.mnav.util;

import java.lang.ref.WeakReference;

public final class LoaderTag
{
	final StringImageLoader owner;
	final WeakReference<StringLoadTask>	taskRef;

	public LoaderTag(StringImageLoader image_loader, StringLoadTask stringLoadTask)
	{
		super();
		owner = image_loader;
		taskRef = new WeakReference<StringLoadTask>(stringLoadTask);
	}
}

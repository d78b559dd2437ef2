package qi.mnav.ui.actionbar;

import android.content.Context;
import android.content.res.Resources;

/**
 * The owner of {@link ActionMenuItem}s: the context their title resources are read from and the
 * resources their icons are loaded from.
 */
public class MenuContext {
	final Context context;
	final Resources resources;

	public MenuContext(Context context) {
		this.context = context;
		this.resources = context.getResources();
	}
}

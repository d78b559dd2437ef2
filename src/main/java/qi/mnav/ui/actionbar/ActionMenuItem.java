/*
 * A minimal MenuItem that keeps only an id, an order, a title, a condensed title, an icon and an
 * enabled flag. Every other setter does nothing, and the remaining methods return fixed defaults.
 * Lookups by resource id go through the owning MenuContext: its context for titles and its
 * resources for icons. The icon is stored as a Drawable or as a resource id, at most one at a
 * time, and is resolved on each getIcon call.
 */
package qi.mnav.ui.actionbar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class ActionMenuItem implements MenuItem {
	private MenuContext owner;
	private final int itemId;
	private final int order;
	private CharSequence title;
	private CharSequence titleCondensed;
	private Drawable icon;
	private int iconResId = 0;
	private boolean enabled = true;

	public ActionMenuItem(MenuContext owner, int itemId, int order, CharSequence title) {
		this.owner = owner;
		this.itemId = itemId;
		this.order = order;
		this.title = title;
	}

	public int getItemId() {
		return itemId;
	}

	public int getOrder() {
		return order;
	}

	public MenuItem setTitle(CharSequence title) {
		this.title = title;
		return this;
	}

	public MenuItem setTitle(int titleRes) {
		// Resolves the string immediately, so the stored title is the text itself, not the
		// resource id.
		return setTitle(owner.context.getString(titleRes));
	}

	public CharSequence getTitle() {
		return title;
	}

	public MenuItem setTitleCondensed(CharSequence title) {
		this.titleCondensed = title;
		return this;
	}

	public CharSequence getTitleCondensed() {
		// Falls back to the full title when no condensed title was set.
		return titleCondensed != null ? titleCondensed : title;
	}

	public MenuItem setIcon(Drawable icon) {
		// Clearing the resource id lets the Drawable win; the resource overload clears the
		// Drawable in turn, so the last setter called decides the icon.
		this.iconResId = 0;
		this.icon = icon;
		return this;
	}

	public MenuItem setIcon(int iconRes) {
		this.icon = null;
		this.iconResId = iconRes;
		return this;
	}
	
	public Drawable getIcon() {
		// Resolution order: a set Drawable, then the resource id (0 means none) loaded afresh from
		// owner.resources on every call, else null.
		return icon != null ? icon : iconResId != 0 ? owner.resources.getDrawable(iconResId) : null;
	}
	
	// Enabling

	public MenuItem setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	// Unsupported

	public int getGroupId() {
		// These methods satisfy MenuItem with fixed answers and never store their arguments, so
		// setVisible(false) still leaves isVisible() returning true.
		return 0;
	}

	public View getActionView() {
		return null;
	}

	public ActionProvider getActionProvider() {
		return null;
	}

	public boolean expandActionView() {
		return false;
	}

	public boolean collapseActionView() {
		return false;
	}

	public boolean isActionViewExpanded() {
		return false;
	}

	public MenuItem setActionProvider(ActionProvider actionProvider) {
		return this;
	}

	public MenuItem setOnActionExpandListener(
			OnActionExpandListener listener) {
		return this;
	}

	public MenuItem setIntent(Intent intent) {
		return this;
	}

	public Intent getIntent() {
		return null;
	}

	public MenuItem setShortcut(char numericChar, char alphaChar) {
		return this;
	}

	public MenuItem setNumericShortcut(char numericChar) {
		return this;
	}

	public char getNumericShortcut() {
		return '\0';
	}

	public MenuItem setAlphabeticShortcut(char alphaChar) {
		return this;
	}

	public char getAlphabeticShortcut() {
		return '\0';
	}

	public MenuItem setCheckable(boolean checkable) {
		return this;
	}

	public boolean isCheckable() {
		return false;
	}

	public MenuItem setChecked(boolean checked) {
		return this;
	}

	public boolean isChecked() {
		return false;
	}

	public MenuItem setVisible(boolean visible) {
		return this;
	}

	public boolean isVisible() {
		return true;
	}

	public boolean hasSubMenu() {
		return false;
	}

	public SubMenu getSubMenu() {
		return null;
	}

	public MenuItem setOnMenuItemClickListener(
			OnMenuItemClickListener menuItemClickListener) {
		return this;
	}

	public ContextMenu.ContextMenuInfo getMenuInfo() {
		return null;
	}

	public void setShowAsAction(int actionEnum) {
	}

	public MenuItem setShowAsActionFlags(int actionEnum) {
		return this;
	}

	public MenuItem setActionView(View view) {
		return this;
	}

	public MenuItem setActionView(int resId) {
		return this;
	}

}

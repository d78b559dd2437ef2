package navigation.ui;

import android.view.MenuItem;

import com.norvetia.mobile.th.R;

/**
 * Menu click listener which switches the turn by turn fragment
 * between the overview and the instruction list.
 *
 */
final class TurnByTurnMenuListener implements android.support.v7.widget.Toolbar.OnMenuItemClickListener {
  final TurnByTurnInstructionFragment owner;

  TurnByTurnMenuListener(TurnByTurnInstructionFragment fragment) {
    owner = fragment;
  }

  /**
   * Handles swapping of the view.
   *
   * @param menuItem Menu item
   *
   * @return always true
   */
  @Override
  public final boolean onMenuItemClick(final MenuItem menuItem) {
    final int id = menuItem.getItemId();
    // viewMode is set before updateMenuVisibility so that the item for the other mode becomes
    // visible. Unknown ids only reapply visibility, and the click is always consumed.
    if (id == R.id.overview) {
      owner.viewMode = 1;
      owner.descriptionView.showOverview();
    } else if (id == R.id.tbtList) {
      owner.viewMode = 2;
      owner.descriptionView.showRouteOverview();
    }
    owner.updateMenuVisibility();
    return true;
  }
}

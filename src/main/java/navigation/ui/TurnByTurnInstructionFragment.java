package navigation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.norvetia.mobile.th.R;

import qi.navigation.MapEventListener;

/**
 * Turn by turn description fragment.
 *
 */
public final class TurnByTurnInstructionFragment extends Fragment implements TutorialCallback {
  //Overview menu item. (If view mode is 2, show this)
  private MenuItem overviewItem;
  //TBT list menu item. (If view mode is 1, show this)
  private MenuItem tbtListItem;

  //Toolbar of the fragment.
  Toolbar toolbar;

  //Turn by turn description view.
  TurnbyTurnDescription_Mobile descriptionView;

  //Indicates the current view mode: 1 for the overview, 2 for the instruction list
  int viewMode = 2;

  /**
   * Initializes a new instance of this fragment
   */
  public static TurnByTurnInstructionFragment newInstance(int uiState) {
    // A uiState of 10 opens the instruction list and 11 opens the overview, as handled in
    // onActivityCreated.
    final TurnByTurnInstructionFragment libFragment = new TurnByTurnInstructionFragment();
    final Bundle bundle = new Bundle();
    bundle.putInt("TurnByTurnInstructionFragment.UISTATE", uiState);
    libFragment.setArguments(bundle);
    return libFragment;
  }

  /**
   * Inflates the fragment layout.
   *
   * @param layoutInflater Layout inflater for creating the view tree
   * @param container      Container of the fragment
   * @param bundle         Saved state of the fragment
   *
   * @return Fragment view
   */
  @Override
  public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container,
                           final Bundle bundle) {
    // The layout is inflated without a parent, so the layout params of its root are not applied.
    return layoutInflater.inflate(R.layout.turn_by_turn_fragment_layout, null);
  }

  /**
   * Sets up the description view and the toolbar.
   *
   * @param savedInstance Saved instance of this fragment
   */
  @Override
  public final void onActivityCreated(final Bundle savedInstance) {
    super.onActivityCreated(savedInstance);
    View view = getView();
    Bundle arguments = getArguments();

    // A missing bundle, or any uiState other than 10 or 11, keeps the instruction list with
    // viewMode 2. getInt yields 0 when the key is absent.
    int mode = TurnByTurnMode.INSTRUCTION_LIST;
    if (arguments != null) {
      int uiState = arguments.getInt("TurnByTurnInstructionFragment.UISTATE");
      if (uiState == 10) {
        mode = TurnByTurnMode.INSTRUCTION_LIST;
        viewMode = 2;
      } else if (uiState == 11) {
        mode = TurnByTurnMode.OVERVIEW;
        viewMode = 1;
      }
    }

    descriptionView = (TurnbyTurnDescription_Mobile) getView().findViewById(R.id.turnByTurnView);
    descriptionView.headerShown = true;
    if (descriptionView.destinationLayout != null) {
      descriptionView.destinationLayout.setVisibility(View.VISIBLE);
    }

    // The mode must be set before applyMode reads it.
    descriptionView.overview = this;
    descriptionView.navMode = mode;
    descriptionView.updateViewState();
    descriptionView.setVisibility(View.VISIBLE);
    descriptionView.hidden = false;

    /* Setup toolbar */
    toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    if (toolbar != null) {
      toolbar.setTitle(R.string.route_sequence_title);
      Toolbar toolbar2 = toolbar;
      new android.support.v7.view.SupportMenuInflater(toolbar2.getContext()).inflate(R.menu.turnbyturn, toolbar2.getMenu());
      toolbar.setOnMenuItemClickListener(new TurnByTurnMenuListener(this));
      toolbar.setNavigationOnClickListener(new NavigateBackListener(this));

      /* Get references to menu items in the application bar */
      overviewItem = toolbar.getMenu().findItem(R.id.overview);
      tbtListItem = toolbar.getMenu().findItem(R.id.tbtList);

      // This call needs both menu items, since it dereferences each of them.
      updateMenuVisibility();
    }
  }

  @Override
  public final void onResume() {
    // The hosting activity must implement TurnByTurnHost. The description is published to it while
    // resumed and withdrawn in onStop.
    super.onResume();
    ((TurnByTurnHost) getActivity()).setDescription(descriptionView);
  }

  @Override
  public final void onStop() {
    super.onStop();
    ((TurnByTurnHost) getActivity()).setDescription(null);
  }

  @Override
  public final void onShow() {
    ((TurnByTurnHost) getActivity()).showOverview();
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);

    // The host is told onFinish on attach and onClose on detach only if it implements
    // MapEventListener.
    if (getActivity() instanceof MapEventListener) {
      ((MapEventListener) getActivity()).onFinish();
    }
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    if (getActivity() instanceof MapEventListener) {
      ((MapEventListener) getActivity()).onClose();
    }
    // Uses the view set in onActivityCreated. If the detail is open, it is closed and the host is
    // asked to show the overview.
    final TurnbyTurnDescription_Mobile turnByTurn = descriptionView;
    if (turnByTurn.overviewShown) {
      turnByTurn.hideOverview();
      ((TurnByTurnHost) getActivity()).showOverview();
    }
  }

  /**
   * Hides self
   */
  @Override
  public final void onHide() {
    ((TurnByTurnHost) getActivity()).finishTurnByTurn();
  }

  /**
   * Updates the menu visibilities depending on
   * the view state.
   */
  final void updateMenuVisibility() {
    // Both menu items exist only when a toolbar was found in onActivityCreated. The visible item
    // is the one that switches away from the current mode.
    if (viewMode == 1) {
      // Show the TBT list, hide the overview
      tbtListItem.setVisible(true);
      overviewItem.setVisible(false);
    } else {
      // Hide the TBT list, show the overview
      tbtListItem.setVisible(false);
      overviewItem.setVisible(true);
    }
  }
}

package navigation.ui;

/**
 * Fragment interface for communicating with the hosting activity.
 *
 */
public interface TurnByTurnHost {
  /**
   * Receives the description view of the {@link navigation.ui.TurnByTurnInstructionFragment}.
   *
   * @param desc Description object to set, or null when the fragment stops
   */
  void setDescription(TurnbyTurnDescription_Mobile desc);

  /**
   * TurnByTurnInstructionFragment calls this from onShow and when it detaches with the detail
   * open.
   */
  void showOverview();

  /**
   * TurnByTurnInstructionFragment calls this from onHide.
   */
  void finishTurnByTurn();
}

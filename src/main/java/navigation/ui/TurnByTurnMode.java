package navigation.ui;

/**
 * Layouts of the turn-by-turn panel. The constants run from 1 to values().length, as
 * TurnByTurnModeSwitchMap needs; LIST, PAGER and PREVIEW are the same three modes under the names
 * TurnbyTurnDescription_Mobile uses.
 */
final class TurnByTurnMode {
	static final int INSTRUCTION_LIST = 1;
	static final int DETAIL = 2;
	static final int OVERVIEW = 3;

	static final int LIST = INSTRUCTION_LIST;
	static final int PAGER = DETAIL;
	static final int PREVIEW = OVERVIEW;

	private TurnByTurnMode() {
	}

	static int[] values() {
		return new int[] { INSTRUCTION_LIST, DETAIL, OVERVIEW };
	}
}

/*
 * Enum of six constants, each carrying a fixed int code; a static map filled once at class load
 * turns a code back into its constant.
 */
package qi.mnav.jni;

import java.util.HashMap;
import java.util.Map;

public enum MapPosition {
	eMAP_POS_NONE(0), 
	eMAP_POS_LINKS(1), 
	eMAP_POS_BUILDINGS(2), 
	eMAP_POS_POIS(3), 
	eMAP_POS_CAMERAS(4),
	eMAP_POS_TRAFFIC_INCIDENT(5);

	private final int value;
	private static final Map<Integer, MapPosition> positionsByValue = new HashMap<Integer, MapPosition>();

	static {
		for (MapPosition position : MapPosition.values()) {
			positionsByValue.put(position.value, position);
		}
	}

	MapPosition(int value) {
		this.value = value;
	}

	/**
	 * Returns null for any code outside 0 to 5, e.g. fromValue(9); fromType does the same lookup.
	 */
	public static MapPosition fromValue(int value) {
		return positionsByValue.get(value);
	}

	public static MapPosition fromType(int value) {
		return fromValue(value);
	}
}

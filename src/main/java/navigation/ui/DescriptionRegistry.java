/*
 * Keeps one static map from instruction id to junction arrow, created once as a DirectionArrowMap
 * and shared by every caller.
 */
package navigation.ui;

import java.util.HashMap;

import qi.navigation.DirectionArrow;

/**
 * Junction-arrow descriptions by instruction id.
 */
public final class DescriptionRegistry {
    public static final HashMap<Integer, DirectionArrow> directionArrows = new DirectionArrowMap();
}

/*
 * Lookup table from an integer key to a DirectionArrow, filled as soon as an instance is built.
 * The table has 64 entries, keyed 0 to 63 with no gaps. Each DirectionArrow gets the same number
 * as its key and two name strings, and many keys share the same names. Because the class is a
 * plain HashMap, callers get null from get for any key outside 0 to 63, and entries can still be
 * changed or added after construction.
 */
package navigation.ui;

import java.util.HashMap;

import qi.navigation.DirectionArrow;

/**
 * Subclassing HashMap lets one instance initializer fill the table, so every new
 * DirectionArrowMap() starts with the same 64 entries. Each instance owns its own entries and
 * DirectionArrow objects.
 */
final class DirectionArrowMap extends HashMap<Integer, DirectionArrow>
{
    {
        // The word "null" here is an ordinary string, not a Java null reference, so code that
        // reads these names must compare against the text "null". Keys 0, 1, 4, 6, 7 and 10 have
        // that text in both positions.
        put(0, new DirectionArrow(0, "null", "null"));
        put(1, new DirectionArrow(1, "null", "null"));
        put(2, new DirectionArrow(2, "dirarrow_round", "dirarrow_round"));
        put(3, new DirectionArrow(3, "dirarrow_round", "dirarrow_round"));
        put(4, new DirectionArrow(4, "null", "null"));
        // Key 5 is the only entry with "null" in the first position and a real name in the second.
        put(5, new DirectionArrow(5, "null", "dirarrow_newroadentry"));
        put(6, new DirectionArrow(6, "null", "null"));
        put(7, new DirectionArrow(7, "null", "null"));
        put(8, new DirectionArrow(8, "dirarrow_expwayenterleft", "dirarrow_expwayenterleft"));
        put(9, new DirectionArrow(9, "dirarrow_expwayexitleft", "dirarrow_expwayexitleft"));
        put(10, new DirectionArrow(10, "null", "null"));
        put(11, new DirectionArrow(11, "dirarrow_tunnelenter", "dirarrow_tunnelenter"));
        put(12, new DirectionArrow(12, "dirarrow_tunnelexit", "dirarrow_tunnelexit"));
        // Several keys map to the same names. For example, 13, 20, 21, 22, 37 and 38 all use
        // dirarrow_rightturn in both positions, so a name does not identify a single key.
        put(13, new DirectionArrow(13, "dirarrow_rightturn", "dirarrow_rightturn"));
        put(14, new DirectionArrow(14, "dirarrow_leftturn", "dirarrow_leftturn"));
        put(15, new DirectionArrow(15, "dirarrow_uturnleft", "dirarrow_uturnleft"));
        put(16, new DirectionArrow(16, "dirarrow_straight", "dirarrow_straight"));
        put(17, new DirectionArrow(17, "dirarrow_uturn", "dirarrow_uturn"));
        put(18, new DirectionArrow(18, "dirarrow_reachingdest", "dirarrow_reachingdest"));
        // Keys 18 and 19 share dirarrow_reachingdest, just as 17, 26, 27 and 28 all share
        // dirarrow_uturn.
        put(19, new DirectionArrow(19, "dirarrow_reachingdest", "dirarrow_reachingdest"));
        put(20, new DirectionArrow(20, "dirarrow_rightturn", "dirarrow_rightturn"));
        put(21, new DirectionArrow(21, "dirarrow_rightturn", "dirarrow_rightturn"));
        put(22, new DirectionArrow(22, "dirarrow_rightturn", "dirarrow_rightturn"));
        put(23, new DirectionArrow(23, "dirarrow_leftturn", "dirarrow_leftturn"));
        put(24, new DirectionArrow(24, "dirarrow_leftturn", "dirarrow_leftturn"));
        put(25, new DirectionArrow(25, "dirarrow_leftturn", "dirarrow_leftturn"));
        put(26, new DirectionArrow(26, "dirarrow_uturn", "dirarrow_uturn"));
        put(27, new DirectionArrow(27, "dirarrow_uturn", "dirarrow_uturn"));
        put(28, new DirectionArrow(28, "dirarrow_uturn", "dirarrow_uturn"));
        put(29, new DirectionArrow(29, "dirarrow_straight", "dirarrow_straight"));
        put(30, new DirectionArrow(30, "dirarrow_straight", "dirarrow_straight"));
        put(31, new DirectionArrow(31, "dirarrow_straight", "dirarrow_straight"));
        put(32, new DirectionArrow(32, "dirarrow_keepleft", "dirarrow_keepleft"));
        put(33, new DirectionArrow(33, "dirarrow_keepright", "dirarrow_keepright"));
        // Key 34, like key 52, has a real name first and "null" second, so the two positions can
        // differ for one key.
        put(34, new DirectionArrow(34, "dirarrow_ewayignoreleft", "null"));
        put(35, new DirectionArrow(35, "dirarrow_leftturn", "dirarrow_leftturn"));
        put(36, new DirectionArrow(36, "dirarrow_leftturn", "dirarrow_leftturn"));
        put(37, new DirectionArrow(37, "dirarrow_rightturn", "dirarrow_rightturn"));
        put(38, new DirectionArrow(38, "dirarrow_rightturn", "dirarrow_rightturn"));
        put(39, new DirectionArrow(39, "dirarrow_straight", "dirarrow_straight"));
        put(40, new DirectionArrow(40, "dirarrow_straight", "dirarrow_straight"));
        put(41, new DirectionArrow(41, "dirarrow_expwayexitright", "dirarrow_expwayexitright"));
        // Keys 42 to 46 all use dirarrow_keepleft, and 47 to 51 all use dirarrow_keepright. Keys
        // 32 and 33 use the same two names.
        put(42, new DirectionArrow(42, "dirarrow_keepleft", "dirarrow_keepleft"));
        put(43, new DirectionArrow(43, "dirarrow_keepleft", "dirarrow_keepleft"));
        put(44, new DirectionArrow(44, "dirarrow_keepleft", "dirarrow_keepleft"));
        put(45, new DirectionArrow(45, "dirarrow_keepleft", "dirarrow_keepleft"));
        put(46, new DirectionArrow(46, "dirarrow_keepleft", "dirarrow_keepleft"));
        put(47, new DirectionArrow(47, "dirarrow_keepright", "dirarrow_keepright"));
        put(48, new DirectionArrow(48, "dirarrow_keepright", "dirarrow_keepright"));
        put(49, new DirectionArrow(49, "dirarrow_keepright", "dirarrow_keepright"));
        put(50, new DirectionArrow(50, "dirarrow_keepright", "dirarrow_keepright"));
        put(51, new DirectionArrow(51, "dirarrow_keepright", "dirarrow_keepright"));
        put(52, new DirectionArrow(52, "dirarrow_midpoint", "null"));
        put(53, new DirectionArrow(53, "dirarrow_lenterbridge", "dirarrow_lenterbridge"));
        put(54, new DirectionArrow(54, "dirarrow_renterbridge", "dirarrow_renterbridge"));
        put(55, new DirectionArrow(55, "dirarrow_rentertunnel", "dirarrow_rentertunnel"));
        put(56, new DirectionArrow(56, "dirarrow_lentertunnel", "dirarrow_lentertunnel"));
        put(57, new DirectionArrow(57, "dirarrow_uturnbridge", "dirarrow_uturnbridge"));
        put(58, new DirectionArrow(58, "dirarrow_uturnunderbridge", "dirarrow_uturnunderbridge"));
        put(59, new DirectionArrow(59, "dirarrow_majortominorl", "dirarrow_majortominorl"));
        put(60, new DirectionArrow(60, "dirarrow_majortominorr", "dirarrow_majortominorr"));
        put(61, new DirectionArrow(61, "dirarrow_minortomajorl", "dirarrow_minortomajorl"));
        put(62, new DirectionArrow(62, "dirarrow_minortomajorr", "dirarrow_minortomajorr"));
        // Key 63 is the last entry, so the highest key in the table is 63.
        put(63, new DirectionArrow(63, "dirarrow_enterbridge", "dirarrow_enterbridge"));
    }
}

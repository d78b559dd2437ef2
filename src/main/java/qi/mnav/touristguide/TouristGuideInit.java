/*
 * Empty final class with no members, so its instances carry no state.
 */
package qi.mnav.touristguide;

public final class TouristGuideInit {
}

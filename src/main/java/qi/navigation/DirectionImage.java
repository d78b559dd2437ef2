package qi.navigation;

/**
 * The drawable of a junction arrow.
 */
public class DirectionImage {
    public String drawableName;
}

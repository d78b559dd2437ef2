package qi.navigation;

/**
 * Description of one junction arrow (instruction id): its icon name and drawable name. Missing
 * images are named by the text "null".
 */
public class DirectionArrow extends DirectionImage {
    public int id;
    public String iconName;

    public DirectionArrow(int id, String iconName, String drawableName) {
        this.id = id;
        this.iconName = iconName;
        this.drawableName = drawableName;
    }
}

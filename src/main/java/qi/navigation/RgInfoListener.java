package qi.navigation;

/**
 * Route guidance values for the navigation screen: next instruction, current road, junction view,
 * remaining time and distance, and toll cost.
 */
public interface RgInfoListener {

    public void setNextInstruction(boolean isAvailable, int instructionId, float distance, int argument3);

    public void setCurrentRoadName(boolean isAvailable, String roadName);

    public void onJunctionViewUpdate(boolean isAvailable, String path, long offset, long length, float distance);

    public void setRemainingTime(double seconds);

    public void setRemainingDistance(float distance);

    public void setTollCost(float cost);
}

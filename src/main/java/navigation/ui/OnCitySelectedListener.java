package navigation.ui;

/**
 * Callback told which city the user picked, given by index.
 */
public abstract interface OnCitySelectedListener
{
  public abstract void onCitySelected(int cityIndex);
}

/*
 * Receives the speed dialog's bar position plus one, from 1 to 6 once the bar's range is set.
 */
package navigation.ui;

interface SpeedLevelListener
{
    void onLevelChanged(int newLevel);
}

/*
 * Read-only status: a count, an index and a level, plus enabled and running flags.
 */
package qi.navigation;

public interface StatusInfo {
    int getCount();

    int getIndex();

    int getLevel();

    boolean isEnabled();

    boolean isRunning();
}

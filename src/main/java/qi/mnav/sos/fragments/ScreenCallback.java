/*
 * Lets fragments ask their host activity to open a screen by id, with arguments.
 */
package qi.mnav.sos.fragments;

import android.os.Bundle;

public interface ScreenCallback
{
    public void openScreen(int id, Bundle b);
}

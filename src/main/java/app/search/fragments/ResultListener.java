/*
 * Callback that receives a result as an integer id with a Bundle of extras.
 */
package app.search.fragments;

import android.os.Bundle;

public interface ResultListener {
    void onResult(int id, Bundle extras);
}

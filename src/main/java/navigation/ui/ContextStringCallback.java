/*
 * Receives a string result together with the Context it belongs to.
 */
package navigation.ui;

import android.content.Context;

public interface ContextStringCallback {
  void onResult(Context context, String result);
}

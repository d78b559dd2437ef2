package navigation.ui;

import android.content.Context;

/**
 * Reports a fragment opening, closing and delivering its result.
 */
public interface FragmentCallback {
  public void onOpened();

  public void onClosed();

  public void onResultReady(Context context, FragmentResult result);
}

/*
 * Checks the text typed into the server URL dialog and stores it as ServerConfig.accountBaseUrl
 * only when java.net.URL accepts it, with a toast reporting either outcome.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;

import qi.navigation.ServerConfig;

final class ServerUrlConfirmListener implements DialogInterface.OnClickListener {
  final ServerUrlClickListener owner;
  final EditText input;

  ServerUrlConfirmListener(ServerUrlClickListener listener, EditText urlInput) {
    owner = listener;
    input = urlInput;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The text is stored as typed, so leading or trailing spaces are kept.
    String newUrl = input.getText().toString();
    try {
      // Only accept the text when it parses as a URL.
      new URL(newUrl);
      ServerConfig.accountBaseUrl = newUrl;
      // owner.owner is the settings activity, used here as the toast context.
      Toast.makeText(owner.owner, "Server url has been set to " + newUrl, Toast.LENGTH_LONG).show();
    } catch (MalformedURLException e) {
      // Text with no protocol, or one java.net.URL does not know, ends here and leaves the stored
      // URL unchanged.
      Toast.makeText(owner.owner, "Please enter a valid url", Toast.LENGTH_LONG).show();
    }
  }
}

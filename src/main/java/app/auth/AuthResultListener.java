/*
 * Receives an auth outcome as a success flag plus a message.
 */
package app.auth;

public interface AuthResultListener {

   void onResult(boolean success, String msg);

}

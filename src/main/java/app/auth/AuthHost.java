/*
 * Contract an activity fulfils so login screens can start email login.
 */
package app.auth;

public interface AuthHost {
    void loginWithEmail(String userName, String password, AuthResultListener resultListener);

    void onLoginRequested();
}

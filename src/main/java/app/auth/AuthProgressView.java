/*
 * Callbacks for showing auth progress and enabling the login and sign-up buttons.
 */
package app.auth;

public interface AuthProgressView {
    void showProgress();

    void setLoginEnabled(boolean enabled);

    void hideProgress();

    void setSignUpEnabled(boolean enabled);
}

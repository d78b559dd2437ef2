/*
 * Handles a click on the splash screen by opening LoginActivity with two boolean extras set to
 * true: one to start login and one to mark the download flow. The splash activity is not finished,
 * so it stays below login in the back stack.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

import app.auth.LoginActivity;

final class OpenLoginListener implements View.OnClickListener
{
    final SplashscreenActivity_Mobile activity;
    
    OpenLoginListener(SplashscreenActivity_Mobile activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        Intent loginIntent = new Intent(this.activity, LoginActivity.class);
        loginIntent.putExtra("qi.mnav.auth.LoginActivity.extra_init_login", true);
        loginIntent.putExtra("qi.mnav.auth.LoginActivity.extra_is_download_flow", true);
        this.activity.startActivity(loginIntent);
    }
    
}

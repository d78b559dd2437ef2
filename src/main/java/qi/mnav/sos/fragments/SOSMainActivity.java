/*
 * Hosts the SOS screens in one container and hands page switching to a SosNavigator, which
 * fragments reach through ScreenCallback.openScreen. Whenever the navigator's back stack is empty
 * on resume, page 17 is shown. Each resume also resets the action bar to a plain title with an up
 * arrow. A back press goes first to the current page if it is a BackHandler. If the page does not
 * consume it, the top entry is popped and the system back still runs; then a title is restored
 * from the static titleStack and the result is set to cancelled. Analytics tracking starts in
 * onStart and stops in onStop.
 */
package qi.mnav.sos.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Stack;

import navigation.ui.QiFragmentActivity;

public class SOSMainActivity extends QiFragmentActivity implements ScreenCallback
{

    FrameLayout fragmentContainer;

    /**
     * Static and recreated in every onCreate, so a new instance of this activity discards titles
     * pushed by an earlier one.
     */
    public static java.util.Stack<String> titleStack;

    SosNavigator navigator;

    View searchBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sos_main_layout);

        fragmentContainer = (FrameLayout) findViewById(R.id.sosFragmentContainer);
        titleStack = new Stack<String>();

        navigator = new SosNavigator(this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        searchBar =  inflater.inflate(R.layout.search_edittext_top_layout, null);
        searchBar.setLayoutParams(params);

        getSupportActionBar().setTitle(getResources().getString(R.string.important_numbers));

    }



    @Override
    protected void onResume()
    {
        super.onResume();
        // The empty check keeps a resume from stacking another start page on top of existing
        // navigation.
        if (navigator.backStack.isEmpty())
            navigator.showPage(17, null);
        ActionBar actionBar = getSupportActionBar();

        getSupportActionBar().setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        getSupportActionBar().setCustomView((View) null);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar();
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        // onResume runs after onCreate, so this title replaces the important_numbers title set
        // there.
        getSupportActionBar().setTitle(R.string.sos_title);

        // Rebuilds the options menu; onCreateOptionsMenu adds no items of its own.
        invalidateOptionsMenu();

    }

    @Override
    protected void onStart()
    {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onBackPressed()
    {
        boolean handled;

        if (!navigator.backStack.isEmpty())
        {
            // Let the current page consume the back press first
            if (navigator.currentFragment instanceof BackHandler)
                handled = ((BackHandler) navigator.currentFragment).canGoBack();
            else
                handled = false;

            if (!handled)
            {
                // The current entry is dropped before the system back runs below, so the
                // navigator's stack and the fragment state move back together.
                navigator.backStack.pop();
                if (!navigator.backStack.isEmpty())
                {
                    for (Object listener : navigator.listeners)
                    {
                        navigator.backStack.peek().intValue();
                    }
                }
            }
        }
        else
        {
            handled = false;
        }

        if (!handled)
        {
            super.onBackPressed();

            // Guarded because popping an empty java.util.Stack throws EmptyStackException.
            if (!titleStack.empty())
            {
                String title = titleStack.pop();
                getSupportActionBar().setTitle(title);
            }

            setResult(Activity.RESULT_CANCELED);
            this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean handled = false;
        int id = item.getItemId();

        switch (id)
        {
            // The up arrow follows exactly the same path as the hardware back button.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
        }

        return handled;
    }

    @Override
    public final void openScreen(int id, Bundle args)
    {
        navigator.showPage(id, args);
    }

    @Override
    protected void onStop()
    {
        EasyTracker.getInstance(this).activityStop(this);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void connectToGpsService()
    {

    }
}

/*
 * Shows the offline-use suggestion card, whose labels, colours and button behaviour depend on
 * connectivity, login state and stored preferences read when the view is created. onCreateView
 * computes dismissMode and, for an offline device that has not seen the offline prompt, highlights
 * the card with white text and a background pulse driven by OfflineAnimationListener. dismissMode
 * then decides what the buttons do: in that mode dismiss stores a dismiss flag, and accept stores
 * the remind-me flag and shows a dialog answered by OfflineAcceptListener.
 */
package app.locationshare.social;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.settings.PreferenceStore;
import com.norvetia.mobile.th.R;

import qi.navigation.UpdateReceiverInternet;
import app.auth.AuthSession;
import app.auth.LoginActivity;

public final class OfflineSuggestionFragment extends BaseSuggestionFragment implements View.OnClickListener,
        SuggestionListener {

    /**
     * Set only in onCreateView and read later by dismiss and accept; it stays false until a view
     * has been created.
     */
    private boolean dismissMode = false;

    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.suggestions_for_you_layout_extra, container, false);

        imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.ic_sugg_nowifi);

        titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(R.string.suggestion_use_offline_text);

        ignoreButton = (Button)view.findViewById(R.id.ignore);
        acceptButton = (Button)view.findViewById(R.id.accept);

        ignoreButton.setText(R.string.next_title);
        acceptButton.setText(R.string.log_in);

        // All four state values are read once per view creation, so a later change of connectivity
        // or login does not relabel a card already on screen.
        Context applicationContext =getActivity().getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(applicationContext);
        boolean isOnline = UpdateReceiverInternet.isOnline(applicationContext);
        boolean isLogin  = AuthSession.getInstance(applicationContext).isSuccess;
        boolean offlineSeen = preferenceStore.isRemindMeOffline();
        boolean dismissOffline = preferenceStore.prefs.getBoolean("dismiss_offline", false);
        //if there is no internet, not logged-in and the offline prompt was never seen, show it as dismissable suggestion
        dismissMode = !isOnline && !isLogin && !offlineSeen;
        if(dismissMode){
            ignoreButton.setText(R.string.dismiss);
            acceptButton.setText(R.string.remind_me);
        }

        // The highlight uses a different test from dismissMode: it ignores login but respects the
        // stored dismiss_offline flag. For example, offline, logged in, prompt unseen and never
        // dismissed gives the highlight with the normal next and log-in labels.
        if((!isOnline && !offlineSeen && !dismissOffline)){
            //Animation
            titleView.setTextColor(getResources().getColor(R.color.mywhite));
            final LinearLayout layout = (LinearLayout) view.findViewById(R.id.suggestion_layout_outer);
            final Integer colorFrom = getResources().getColor(R.color.offline_suggestion_highlight_color_light);
            final Integer colorTo = getResources().getColor(R.color.offline_suggestion_highlight_color);
            // The end colour is set first so the card stays highlighted where the animation below
            // does not run.
            layout.setBackgroundColor(colorTo);
            // Only SDK levels above HONEYCOMB get the pulse; older ones keep the static colour.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, colorFrom);
                colorAnimation.addUpdateListener(new OfflineAnimationListener(this,layout));
                // With 600 ms per pass, three repeats and REVERSE, the colour makes four passes
                // (to light, back, to light, back), taking 2400 ms after the 1000 ms delay and
                // ending on colorTo.
                colorAnimation.setDuration(600);
                colorAnimation.setRepeatCount(3);
                colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
                colorAnimation.setStartDelay(1000);
                colorAnimation.start();
            }
            //bg
            acceptButton.setBackgroundResource(R.drawable.btn_flat_white);
            acceptButton.setTextColor(getResources().getColor(R.color.offline_suggestion_highlight_color));
            ignoreButton.setBackgroundResource(R.drawable.btn_flat_white);
            imageView.setImageResource(R.drawable.ic_wifi_white);
        }
        ignoreButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        return view;
    }
    /**
     * These views are assigned in onCreateView and are null before it runs.
     */
    Button ignoreButton,acceptButton;
    ImageView imageView;
    TextView titleView;

    @Override
    final public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                accept(SuggestionType.UseOffline);
                break;
            case R.id.ignore:
                dismiss(SuggestionType.UseOffline);
                break;
            default:
                break;
        }
    }

    /**
     * The share counter is updated on every dismiss, while the dismiss flag is written only in
     * dismissMode.
     */
    final public void dismiss(SuggestionType type) {
        if(dismissMode)
            new PreferenceStore(getActivity()).setDismissOffline(true);
        ShareCounterPrefs.updateShareCounter(getActivity().getApplicationContext());
        listener.dismiss(type);
    }


    final public void accept(SuggestionType type) {
        if(dismissMode) {
            // The remind-me flag is set before anything is shown, so dismissMode is off the next time
            // the view is created, until the reminder shown back online clears it (QiFragmentActivity).
            new PreferenceStore(getActivity().getApplicationContext()).setRemindMeOffline(true);
            // The listener is not told here; only the dialog's OK button, through
            // OfflineAcceptListener, updates the counter and reports the acceptance.
            new android.support.v7.app.AlertDialog.Builder(getActivity())
                    .setPositiveButton(R.string.string_ok, new OfflineAcceptListener(this, type))
                    .setMessage(R.string.offline_suggestion_popup_message)
                    .setTitle(R.string.offline_suggestion_popup_title).create().show();
        }
        else{
            // Outside dismissMode the listener is never notified; an online device opens
            // LoginActivity with the two extras below, an offline one only gets a short toast.
            Context applicationContext = getActivity().getApplicationContext();
            if(UpdateReceiverInternet.isOnline(applicationContext)) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("qi.mnav.auth.LoginActivity.extra_init_login", false);
                intent.putExtra("qi.mnav.auth.LoginActivity.extra_is_download_flow", true);
                startActivity(intent);
            }
            else
                Toast.makeText(getActivity(), R.string.no_internet_toast_text,
                        Toast.LENGTH_SHORT).show();
        }
    }
}

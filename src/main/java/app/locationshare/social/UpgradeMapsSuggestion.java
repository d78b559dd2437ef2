/*
 * Card that suggests getting larger maps. Accept opens DownloadResourcesActivity with a slide-in,
 * then tells the listener. Dismiss only forwards to the listener. SuggestionManager stops offering
 * UpgradeMaps once DownloadFragment.mapsInstalled returns true.
 */
package app.locationshare.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.mnav.downloader.DownloadResourcesActivity;

public final class UpgradeMapsSuggestion extends BaseSuggestionFragment implements View.OnClickListener, SuggestionListener {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View localView = layoutInflater.inflate(R.layout.suggestions_for_you_layout_extra, viewGroup, false);

        ImageView imageView = (ImageView) localView.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.ic_sugg_map);
        TextView textView = (TextView) localView.findViewById(R.id.title);
        textView.setText(R.string.suggestion_upgrade_big_maps);
        Button dismiss = (Button) localView.findViewById(R.id.ignore);
        dismiss.setText(R.string.next_title);
        // Both buttons use this fragment as their click handler; onClick picks the branch by view
        // id.
        dismiss.setOnClickListener(this);
        Button continuebtn = (Button) localView.findViewById(R.id.accept);
        continuebtn.setText(R.string.title_map);
        continuebtn.setOnClickListener(this);
        return localView;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.accept) {
            accept(SuggestionType.UpgradeMaps);
        } else if (id == R.id.ignore) {
            dismiss(SuggestionType.UpgradeMaps);
        }
    }

    @Override
    public final void dismiss(SuggestionType type) {
        // No preference is touched; whether the card returns depends only on the rotation and the
        // maps check.
        listener.dismiss(type);
    }

    @Override
    public final void accept(SuggestionType type) {
        startActivity(new Intent(getActivity(), DownloadResourcesActivity.class));
        // Follows startActivity so the download screen slides in from the right while the current
        // one does not animate.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
        listener.accept(type);
    }
}

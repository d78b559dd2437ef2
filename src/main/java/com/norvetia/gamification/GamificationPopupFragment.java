/*
 * Shows a popup whose description carries an inline lion icon and relays its two buttons to a
 * listener. The listener may be set before or after the view is built, because each click reads it
 * at that moment. Clicks that arrive with no listener set are ignored.
 */
package com.norvetia.gamification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

public class GamificationPopupFragment extends Fragment {


    /**
     * Receives button presses; it stays null until setOnPopupListener is called.
     */
    IGamificationPopup mPopupFragment;

    /**
     * Callbacks for the two popup buttons; which one fires depends only on the button pressed.
     */
    public interface IGamificationPopup {
        void onGamificationPopupIgnore();

        void onGamificationPopupAccept();
    }


    public void setOnPopupListener(IGamificationPopup iGamificationPopup) {
        mPopupFragment = iGamificationPopup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.gamification_popup_fragment, container, false);

        TextView description = (TextView) view.findViewById(R.id.description_text);

        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.gamification_lion_popup_desc));

        // The bitmap is decoded at its resource size and handed to the span. The description
        // string must be at least 32 characters long, or setSpan throws for the out-of-range end
        // index.
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.ico_lion_big);

        // Replaces the character at position 31 of the description with the lion icon
        ssb.setSpan(new ImageSpan(b), 31, 32, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);



        description.setText(ssb, TextView.BufferType.SPANNABLE);

        Button btnIgnore = (Button) view.findViewById(R.id.ignore);
        Button btnAccept = (Button) view.findViewById(R.id.accept);

        btnIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupFragment != null) {
                    mPopupFragment.onGamificationPopupIgnore();
                }
            }
        });

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupFragment != null) {
                    mPopupFragment.onGamificationPopupAccept();
                }
            }
        });


        return view;
    }
}

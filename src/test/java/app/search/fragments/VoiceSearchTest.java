/*
 * Checks the voice path of the search screen: the voice menu item starts a speech-recognition
 * request, a hand-made result with two phrases is delivered back, the choice dialog's first row is
 * clicked, and that phrase lands in the search box.
 */
package app.search.fragments;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import com.norvetia.mobile.th.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the voice menu asks the recogniser; the picked phrase becomes the search text. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {

    @Test
    public void recognisedPhraseBecomesSearchText() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search", SearchMainActivity.class));
        // The menu item is fed straight to the activity, as a tap on the voice icon would be.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.voice_input));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());

        // EXTRA_RESULTS carries the recogniser's candidate phrases, best first.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<String>(Arrays.asList("central world", "central")));
        // Delivered against the request intent so the activity matches it to its voice request.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, heard);
        SearchScreens.idle(500);
        // More than one phrase leads to a choice dialog; the cast assumes the support-library
        // AlertDialog.
        android.support.v7.app.AlertDialog choices = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 picks "central world"; no row view is needed for the click.
        choices.getListView().performItemClick(null, 0, 0);
        SearchScreens.idle(1000);
        EditText box = (EditText) activity.searchBarView.findViewById(R.id.searchText);
        assertEquals("central world", box.getText().toString());
    }
}

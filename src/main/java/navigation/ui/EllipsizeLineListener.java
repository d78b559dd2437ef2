/*
 * Cuts a TextView's text down to three lines ending in "..." once layout has measured it.
 * IncidentHomeListAdapter registers one of these for each row's description.
 */
package navigation.ui;

import android.view.ViewTreeObserver;
import android.widget.TextView;

final class EllipsizeLineListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final IncidentHomeListAdapter adapter;
    final TextView textView;

    EllipsizeLineListener(IncidentHomeListAdapter incidenthomelistadapter, TextView textview) {
        adapter = incidenthomelistadapter;
        textView = textview;
    }

    public final void onGlobalLayout() {
        // Unregistered first so it runs once; the setText below triggers another layout that would
        // otherwise call it again.
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Cut the text after the third line and end it with "..."
        if (textView.getLineCount() > 3) {
            StringBuilder append = new StringBuilder("Line[").append(textView.getLineCount()).append("]").append((Object) textView.getText());
            // getLineEnd(2) is the character offset just after the third line, and dropping 3
            // characters leaves room for "...". An end of 120 keeps 117 characters plus the dots,
            // 120 in all.
            int lineEnd = textView.getLayout().getLineEnd(2);
            String str = textView.getText().subSequence(0, lineEnd - 3) + "...";
            textView.setText(str);
        }
    }
}

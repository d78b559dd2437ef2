/*
 * Layout listener that waits until a text view has been laid out, then cuts text longer than three
 * lines so that it ends with an ellipsis on the third line.
 */
package navigation.ui;

import android.view.ViewTreeObserver;
import android.widget.TextView;

final class EllipsizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final TextView textView;

	final IncidentAdapter adapter;

	EllipsizeLayoutListener(IncidentAdapter adapter, TextView textView) {
		this.adapter = adapter;
		this.textView = textView;
	}

	@Override
	public final void onGlobalLayout() {
		// Removed first so that the setText below, which causes another layout pass, does not run
		// this method again.
		textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

		if (textView.getLineCount() > 3) {
			int index = 0;
			new StringBuilder().append("Line[").append(textView.getLineCount())
					.append("]").append(textView.getText());
			index = textView.getLayout().getLineEnd(2);

			// getLineEnd(2) is the offset where the third line ends. If that end is 120,
			// characters 0 to 116 are kept and three dots take the place of the rest.
			String txt = textView.getText().subSequence(0, index - 3) + "...";
			textView.setText(txt);
		}
	}
}

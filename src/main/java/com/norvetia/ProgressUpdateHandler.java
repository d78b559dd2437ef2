/*
 * Runs on the message posted by LoadingDialog.postProgressUpdate: it reads the bar's current
 * progress and max, then rewrites the number label and the bold percent label, or blanks each one
 * when its format is null.
 */
package com.norvetia;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.StyleSpan;

final class ProgressUpdateHandler extends Handler
{
    final LoadingDialog dialog;

    ProgressUpdateHandler (LoadingDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        super.handleMessage (msg);
        int progress = dialog.progressBar.getProgress();
        int max = dialog.progressBar.getMax();
        if (dialog.progressNumberFormat != null)
        {
            String format = dialog.progressNumberFormat;
            dialog.progressNumberView.setText (String.format(format, progress, max));
        }
        else
        {
            dialog.progressNumberView.setText ("");
        }
        if (dialog.percentFormat != null)
        {
            // For example, 50 of 200 gives 0.25, which the formatter prints as "25%"; with a max
            // of 0 the floating-point division gives NaN or Infinity instead of throwing.
            double percent = (double)progress / (double)max;
            SpannableString tmp = new SpannableString(dialog.percentFormat.format (percent));
            // The bold span covers the whole percent string.
            tmp.setSpan (new StyleSpan (Typeface.BOLD), 0, tmp.length(), 0x21);
            dialog.progressPercentView.setText(tmp);
        }
        else
        {
            dialog.progressPercentView.setText ("");
        }
    }
}

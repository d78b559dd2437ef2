/*
 * Progress dialog with two layouts chosen by the style field: a spinner drawn with
 * MaterialProgressDrawable plus its own message view, or a horizontal bar with number and percent
 * labels. Setters called before onCreate find no progress bar, so they park their values in
 * fields, and onCreate replays them once the views exist; after that they act on the bar directly.
 * In horizontal style each change posts a message to ProgressUpdateHandler, which redraws the
 * labels from the bar. createAndShow builds a non-cancelable dialog with a title and message and
 * shows it at once.
 */
package com.norvetia;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.text.NumberFormat;

import qi.navigation.MapDrawAttrs;

public final class LoadingDialog extends AlertDialog
{
    /**
     * Read by ProgressUpdateHandler; "%1d/%2d" pads the max to two columns, so progress 3 of 10
     * prints "3/10" and 3 of 5 prints "3/ 5".
     */
    String progressNumberFormat;
    /**
     * Whole-percent formatter used by the handler, so 0.25 becomes "25%".
     */
    NumberFormat percentFormat;
    ProgressBar progressBar;
    /**
     * Pending maximum, held only while progressBar is null and replayed in onCreate when positive.
     */
    private int max;
    TextView progressNumberView;
    private int secondaryProgress;
    private int style = ProgressDialog.STYLE_SPINNER;
    private Drawable progressDrawable;
    private boolean indeterminate;
    private int progressIncrement;
    private int secondaryProgressIncrement;
    private Drawable indeterminateDrawable;
    private int progress;
    private CharSequence message;
    private TextView messageView;
    TextView progressPercentView;
    /**
     * True between onStart and onStop; setProgress only touches the bar while this is set.
     */
    private boolean started;
    /**
     * Created only for the horizontal style; while it is null, postProgressUpdate does nothing.
     */
    private Handler progressHandler;
    private Context context;

    public LoadingDialog (Context context)
    {
        super (context);
        this.context = context;
        progressNumberFormat = "%1d/%2d";
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits (0);
    }

    /**
     * The dialog cannot be dismissed by back or outside touches, and it is shown before it is
     * returned to the caller.
     */
    public static LoadingDialog createAndShow (Context context, CharSequence title, CharSequence message)
    {
        LoadingDialog progressDialog = new LoadingDialog (context);
        progressDialog.setTitle (title);
        progressDialog.setMessage (message);
        progressDialog.setIndeterminate (false);
        progressDialog.setCancelable (false);
        progressDialog.setOnCancelListener (null);
        progressDialog.show ();
        return progressDialog;
    }

    @Override
    protected final void onCreate (Bundle savedInstanceState)
    {
        LayoutInflater inflater = LayoutInflater.from (context);
        TypedArray a = context.obtainStyledAttributes (null, MapDrawAttrs.AppTheme);
        // Each branch inflates its layout and passes it to setView before super.onCreate runs, so
        // that AlertDialog installs the custom view.
        if (style == ProgressDialog.STYLE_HORIZONTAL)
        {
            progressHandler = new ProgressUpdateHandler(this);
            View view = inflater.inflate (R.layout.alert_dialog_progress, null);
            progressBar = (ProgressBar) view.findViewById (R.id.progress);
            progressNumberView = (TextView) view.findViewById (R.id.progress_number);
            progressPercentView = (TextView) view.findViewById (R.id.progress_percent);
            setView (view);
        }
        else
        {
            float dp = context.getResources().getDisplayMetrics().density;
            // A 3 dp stroke, so a density of 2.0 gives a 6 px arc; this drawable is installed on
            // the bar by the replay step below.
            indeterminateDrawable = new MaterialProgressDrawable (android.support.v4.content.ContextCompat.getColor (context, R.color.primary), 3f * dp);
            View view = inflater.inflate (R.layout.progress_dialog, null);
            progressBar = (ProgressBar) view.findViewById (R.id.progress);
            messageView = (TextView) view.findViewById (R.id.message);
            setView (view);
        }
        a.recycle();
        // Replay of values parked before the views existed; max goes first because ProgressBar
        // clamps progress to its current max, so a stored 150 with a max of 200 is not cut to 100.
        if (max > 0)
        {
            setMax (max);
        }
        if (progress > 0)
        {
            setProgress(progress);
        }
        if (secondaryProgress > 0)
        {
            setSecondaryProgress (secondaryProgress);
        }
        // Increments are summed while pending, so calls of +5 and +3 are replayed here as a single
        // +8.
        if (progressIncrement > 0)
        {
            incrementProgressBy (progressIncrement);
        }
        if(secondaryProgressIncrement > 0)
        {
            incrementSecondaryProgressBy (secondaryProgressIncrement);
        }
        if (progressDrawable != null)
        {
            setProgressDrawable(progressDrawable);
        }
        if (indeterminateDrawable != null)
        {
            setIndeterminateDrawable(indeterminateDrawable);
        }
        if (message != null)
        {
            setMessage (message);
        }
        // Unlike the numeric fields, this is applied whether it is true or false, since false is a
        // real choice rather than an unset value.
        setIndeterminate (indeterminate);
        // Fills the labels once at creation, so the horizontal layout does not show blank text
        // before the first change.
        postProgressUpdate();
        super.onCreate (savedInstanceState);
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        started = true;
    }

    @Override
    protected final void onStop ()
    {
        super.onStop();
        started = false;
    }

    private void postProgressUpdate ()
    {
        // The hasMessages check folds a burst of updates into one pending redraw, since the
        // handler reads the bar's latest values anyway.
        if (style == ProgressDialog.STYLE_HORIZONTAL && progressHandler != null && !progressHandler.hasMessages(0))
        {
            progressHandler.sendEmptyMessage(0);
        }
    }

    private void setProgress (int value)
    {
        if (!started)
        {
            progress = value;
        }
        else
        {
            progressBar.setProgress (value);
            postProgressUpdate();
        }
    }

    public final void setIndeterminate (boolean indeterminate)
    {
        if (progressBar != null)
        {
            progressBar.setIndeterminate (indeterminate);
        }
        else
        {
            this.indeterminate = indeterminate;
        }
    }

    private void setMax (int max)
    {
        if (progressBar != null)
        {
            progressBar.setMax (max);
            postProgressUpdate();
        }
        else
        {
            this.max = max;
        }
    }

    /**
     * The horizontal style uses AlertDialog's own message area, and the spinner style uses the
     * messageView from its layout; before the views exist, the text is stored.
     */
    @Override
    public final void setMessage (CharSequence message)
    {
        if (progressBar != null)
        {
            if (style == ProgressDialog.STYLE_HORIZONTAL)
            {
                super.setMessage (message);
            }
            else
            {
                messageView.setText (message);
            }
        }
        else
        {
            this.message = message;
        }
    }

    private void setSecondaryProgress (int secondaryProgress)
    {
        if (progressBar != null)
        {
            progressBar.setSecondaryProgress (secondaryProgress);
            postProgressUpdate();
        }
        else
        {
            this.secondaryProgress = secondaryProgress;
        }
    }

    private void incrementProgressBy(int diff)
    {
        if (progressBar != null)
        {
            progressBar.incrementProgressBy (diff);
            postProgressUpdate();
        }
        else
        {
            progressIncrement += diff;
        }
    }

    private void incrementSecondaryProgressBy (int diff)
    {
        if (progressBar != null)
        {
            progressBar.incrementSecondaryProgressBy (diff);
            postProgressUpdate();
        }
        else
        {
            secondaryProgressIncrement += diff;
        }
    }

    private void setProgressDrawable (Drawable d)
    {
        if (progressBar != null)
        {
            progressBar.setProgressDrawable(d);
        }
        else
        {
            progressDrawable = d;
        }
    }

    /**
     * Before the views exist, this replaces the spinner drawable that onCreate would otherwise
     * install.
     */
    private void setIndeterminateDrawable (Drawable d)
    {
        if (progressBar != null)
        {
            progressBar.setIndeterminateDrawable (d);
        }
        else
        {
            indeterminateDrawable = d;
        }
    }
}

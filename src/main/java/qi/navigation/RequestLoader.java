/*
 * Runs one request at a time on a background thread and shows progress while it runs. Each show or
 * start method sets requestId and starts a new thread on the shared RequestTask, which calls
 * makeRequest (passed on to the RequestHandler given to setup) and then posts the id to
 * responseHandler. That handler calls handleResponse unless cancel was called, then hide, which
 * removes the dialog or progress view and shows a no-internet toast after a network failure. The
 * view-based starts also run TimeoutTimer, which calls hide after 20 seconds if no response came
 * first. setup must run before any dialog start or hide, since both read context.
 */
package qi.navigation;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;

import java.io.IOException;
import java.net.URISyntaxException;

import org.json.JSONException;

public final class RequestLoader implements RequestHandler {
    private Context context;
    private android.support.v7.app.AlertDialog dialog;
    private View view;
    private View secondView;
    private View thirdView;
    private RequestHandler callback;
    public String tag = "Loader";
    /**
     * Set by each start method before its thread starts; RequestTask reads it once when its run
     * begins.
     */
    protected int requestId = 0;
    boolean requestSucceeded = true;
    private boolean dismissed = false;
    /**
     * Counts down 20 seconds; only showWithView and showViews start it, and every hide cancels it.
     */
    private TimeoutTimer timeoutTimer = new TimeoutTimer(this);
    /**
     * Handlers built with no looper argument bind to the looper of the constructing thread, so
     * RequestLoader must be created on a thread that has one; hide and handleResponse then run
     * there.
     */
    Handler dismissHandler = new DismissHandler(this);
    public boolean finished = true;
    public boolean cancelled = false;
    Handler responseHandler = new LoaderResponseHandler(this);
    /**
     * One RequestTask is shared by every call; its lock makes a start that arrives while a run is
     * in progress do nothing, so no response is posted for it.
     */
    Runnable requestTask = new RequestTask(this);

    public final void show2(int requestId2, boolean flag) 
    {
    	// The dialog is built once and reused, so a message set by showWithMessage stays for later
    	// show2 calls.
    	if(dialog==null)
    	{
    	    createDialog();
    	}
    	// flag decides whether the user can cancel the dialog, for example with back; show3 and
    	// request pass true.
    	dialog.setCancelable(flag);
    	if (!dialog.isShowing()) 
    	{
    		dialog.show();
    	}
    	requestId = requestId2;
    	new Thread(requestTask).start();
    }
    
    private void createDialog() 
    {
	     // Above API level 10 it builds a LoadingDialog set to indeterminate; otherwise a plain
	     // AlertDialog carrying only the loading text.
	     if (Build.VERSION.SDK_INT > 10)
	     {
	    	 dialog = new LoadingDialog(context);
	    	 dialog.setMessage(context.getString(R.string.loader_loading));
	    	 ((LoadingDialog)dialog).setIndeterminate(true);
	     }
	     else
	     {
	    	 android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
	    	 builder.setMessage(context.getString(R.string.loader_loading));
	    	 dialog = builder.create();
	     }
    }

    public final void show3(int requestId2) 
    {
    	show2(requestId2, true);
    }

    /**
     * Starts the request with a cancelable progress dialog, as show3.
     */
    public final void request(int requestId2) 
    {
    	show3(requestId2);
    }
    
    /**
     * The next three start the request without a dialog: with no progress view (as startRequest)
     * or with the given one (as showWithView).
     */
    public final void start(int requestId2) 
    {
    	startRequest(requestId2);
    }
    
    public final void startBackgroundRequest(int requestId2) 
    {
    	startRequest(requestId2);
    }
    
    public final void startSearch(int requestId2, View progressView) 
    {
    	showWithView(requestId2, progressView);
    }
    
    /**
     * Starts the request with no progress UI and no timeout; the response still calls hide, so any
     * toast for a network failure still appears.
     */
    public final void startRequest(int requestId2) 
    {
        this.requestId = requestId2;
        new Thread(requestTask).start();
    }
    
    public final void showWithMessage(int requestId2, String message) 
    {
        if (dialog == null) 
        {
            createDialog();
        }
        // The message and the non-cancelable setting are applied only when the dialog is not
        // already showing; a dialog already up keeps its text.
        if (!dialog.isShowing()) 
        {
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.show();
        }
        requestId = requestId2;
        new Thread(requestTask).start();
    }
    
    
    public final void showWithView(int newRequestId, View progressView) 
    {
        requestId = newRequestId;
        // A null progressView leaves any earlier view in the field, and hide will hide that one
        // instead.
        if (progressView != null) 
        {
            view = progressView;
            progressView.setVisibility(View.VISIBLE);
        }
        new Thread(requestTask).start();
        // Started after the thread, the timer calls hide if the response has not already cancelled
        // it.
        timeoutTimer.start();
    }
    
    
    public final void showViews(View progressView, View secondView, View thirdView) 
    {
        // Always uses request id 1. progressView shows progress and the other two are hidden. hide
        // only restores progressView's visibility.
        requestId = 1;
        if (progressView != null) 
        {
            view = progressView;
            progressView.setVisibility(View.VISIBLE);
        }
        if (secondView != null) 
        {
            this.secondView = secondView;
            secondView.setVisibility(View.GONE);
        }
        if (thirdView != null) 
        {
            this.thirdView = thirdView;
            thirdView.setVisibility(View.GONE);
        }
        new Thread(requestTask).start();
        timeoutTimer.start();
    }
    
    /**
     * Runs on both response and timeout, so it can run twice. A second run finds view null. The
     * toast appears only when the last run saw a NetworkErrorException or an IOException.
     */
    public final void hide() 
    {
        timeoutTimer.cancel();
        if (view != null) {
            view.setVisibility(View.GONE);
            view = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!requestSucceeded) {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Must precede any dialog start and any hide, as createDialog and the toast read context; a
     * new handler here also replaces a callback that cancel cleared.
     */
    public final void setup(Context context2, RequestHandler requestHandler) 
    {
        this.context = context2;
        this.callback = requestHandler;
        new StringBuilder("setLoader : ").append(callback);
    }
    
    @Override
    public final void makeRequest(int requestId2) throws IOException, URISyntaxException, JSONException {
        new StringBuilder("makeRequest : ").append(callback);
        // With no callback, after cancel or before setup, the request does nothing and a response
        // message still follows.
        if (this.callback != null) {
            this.callback.makeRequest(requestId2);
        }
    }
    
    @Override
    public final void handleResponse(int requestId2) throws JSONException {
        new StringBuilder("handleResponse : ").append(callback);
        if (this.callback != null) {
            this.callback.handleResponse(requestId2);
        }
    }
    
    
    /**
     * Drops the callback so the pending response is skipped; RequestTask clears cancelled when its
     * next run begins, but the callback stays null until setup is called again.
     */
    public final void cancel() {
        this.callback = null;
        this.cancelled = true;
    }
}

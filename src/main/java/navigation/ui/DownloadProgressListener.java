/*
 * Callbacks the host activity must implement. DownloadProgressFragment casts its context to this
 * type in onAttach, and DownloadActionReceiver calls these methods when download broadcasts
 * arrive.
 */
package navigation.ui;

public abstract interface DownloadProgressListener
{
    public abstract void onDownloadStarted();

    public abstract void onDownloadComplete();

    public abstract void onDownloadFailed();

    public abstract void onDownloadCancelled();

    public abstract void onDownloadPaused();

    public abstract void onDownloadResumed();

    public abstract void onDownloadDeleted();
}

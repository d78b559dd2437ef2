package qi.navigation;

import android.accounts.NetworkErrorException;

import java.io.IOException;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

final class RequestTask implements Runnable 
{
    private final Lock lock;
    final RequestLoader loader;
    RequestTask(final RequestLoader loader) {
        this.lock = new ReentrantLock();
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Cleared before the lock attempt, so even a skipped run resets cancelled.
        this.loader.cancelled = false;
        // A run is dropped when another thread already holds the lock, and that run sends no
        // response message.
        if (this.lock.tryLock()) {
            // The response is handled with the id this run requested, even if a later call has
            // changed requestId meanwhile.
            final int requestId = this.loader.requestId;
            this.loader.finished = false;
            try {
                // never runs; lets the NetworkErrorException handler below compile
                if (false) {
                    throw (NetworkErrorException) null;
                }
                // Reset on every run. Only NetworkErrorException and IOException set it to false,
                // so other failures show no toast.
                this.loader.requestSucceeded = true;
                this.loader.makeRequest(requestId);
            } catch (NetworkErrorException | IOException e) {
                this.loader.requestSucceeded = false;
                e.printStackTrace();
            } catch (Exception e) {
            	e.printStackTrace();
            } finally {
                this.loader.finished = true;
                this.lock.unlock();
            }
            // Sent after the lock is released, even when makeRequest threw, so the response
            // handler always runs and hides progress.
            this.loader.responseHandler.obtainMessage(0, requestId, 0).sendToTarget();
        }
    }
}

/*
 * Runs the supplied task on its own thread and keeps the service reference alongside it.
 */
package qi.navigation;

final class ServiceThread extends Thread {


    final RgService service;
    final Runnable task;

    ServiceThread(final RgService service, final Runnable task)
    {
        super();
        this.service = service;
        this.task = task;
    }

    public final void run()
    {
        this.task.run();
    }

}

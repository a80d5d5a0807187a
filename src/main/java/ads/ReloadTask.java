/*
 * Wraps AdReloader.reload for the held reloader so the reload can be posted as a Runnable.
 */
package ads;

public final class ReloadTask implements Runnable {

    public final AdReloader reloader;

    public ReloadTask(AdReloader adReloader) {
        this.reloader = adReloader;
    }

    @Override
    public final void run() {
        AdReloader.reload(this.reloader);
    }
}

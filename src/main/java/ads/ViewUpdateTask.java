/*
 * Builds a response from the session's responseKey when run rather than when constructed, and
 * passes it to the presenter's update.
 */
package ads;

public final class ViewUpdateTask implements Runnable {

    public final AdSession session;

    public final AdPresenter presenter;

    public ViewUpdateTask(AdSession adSession, AdPresenter adPresenter) {
        this.session = adSession;
        this.presenter = adPresenter;
    }

    @Override
    public final void run() {
        this.presenter.update(AdResponseFactory.create(this.session.responseKey));
    }
}

package app.payment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer for RoutePresenter's wallet top-up and change of payment. classId 0 stores readiness
 * and closes only when ready. Any other value logs the error.
 */
public final class TopUpConsumer implements Consumer {
    public final int classId;
    public final RoutePresenter presenter;

    @Override
    public final void accept(Object arg0) {
        switch (this.classId) {
            case 0:
                Boolean ready = (Boolean) arg0;
                this.presenter.resultHandled = ready;
                if (ready.booleanValue()) {
                    this.presenter.close();
                    return;
                }
                return;
            default:
                Throwable err = (Throwable) arg0;
                this.presenter.logger.error("Error on topUp wallet.", err);
                return;
        }
    }

    public TopUpConsumer(RoutePresenter routePresenter, int classId) {
        this.classId = classId;
        this.presenter = routePresenter;
    }
}

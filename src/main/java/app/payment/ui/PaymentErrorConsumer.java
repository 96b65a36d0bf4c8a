/*
 * Logs throwables from Rx streams through a TagLogger chosen at construction.
 */
package app.payment.ui;

import app.core2.TagLogger;
import app.fensatix.FensaTixLogger;
import location2.LocationService;

import io.reactivex.rxjava3.functions.Consumer;

public final class PaymentErrorConsumer implements Consumer {
    public final int kind;
    public final TagLogger errorLogger;

    /**
     * Kind 7 selects LocationService.LOG, and any other kind selects FensaTixLogger.LOG.
     */
    public PaymentErrorConsumer(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                this.errorLogger = LocationService.LOG;
                return;
            default:
                this.errorLogger = FensaTixLogger.LOG;
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        // A value that is not a Throwable fails here with ClassCastException before anything is
        // logged.
        Throwable th = (Throwable) obj;
        // Each kind, 0 through 6 or any other, passes the throwable to errorLogger.error, so the
        // logger picked at construction decides where it goes.
        switch (i) {
            case 0:
                this.errorLogger.error(th);
                return;
            case 1:
                this.errorLogger.error(th);
                return;
            case 2:
                this.errorLogger.error(th);
                return;
            case 3:
                this.errorLogger.error(th);
                return;
            case 4:
                this.errorLogger.error(th);
                return;
            case 5:
                this.errorLogger.error(th);
                return;
            case 6:
                this.errorLogger.error(th);
                return;
            default:
                this.errorLogger.error(th);
                return;
        }
    }

    /**
     * Takes the logger directly, as PaymentMethodPresenter does with its own logger when removing
     * a card.
     */
    public PaymentErrorConsumer(TagLogger tagLogger, int i) {
        this.kind = i;
        this.errorLogger = tagLogger;
    }
}

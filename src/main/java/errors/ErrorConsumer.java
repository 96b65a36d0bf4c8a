package errors;

import app.handlers.ScreenPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs a failure of a presenter's request, by kind: 7 a navigation that failed (a cancelled one,
 * code 1, is not logged).
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final ScreenPresenter presenter;
    public final int kind;

    public ErrorConsumer(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 7:
                if (ErrorCodes.codeOf(error) != 1) {
                    presenter.logger.error("Navigation failed", error);
                }
                return;
            default:
                throw new IllegalStateException("No error consumer of kind " + kind);
        }
    }
}

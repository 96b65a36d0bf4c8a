package runtime;

import io.reactivex.rxjava3.core.Observable;

/**
 * What a presenter's screen is running with: the stream of the user's actions on its view, as the
 * UI thread reports them ({@code uiScheduler}).
 */
public final class RuntimeContext {
    public final Observable uiScheduler;

    public RuntimeContext(Observable uiScheduler) {
        this.uiScheduler = uiScheduler;
    }
}

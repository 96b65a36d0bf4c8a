package app.navigation;

import io.reactivex.rxjava3.core.Completable;

import java.util.function.Function;

/**
 * What a flow waits for after it opens a screen, by kind: 10 the screen's close (the top-up result
 * screen gives nothing back: the flow goes on once the user leaves it); 9, 19, 21 and 23 nothing (the
 * screens the side menu and the notice open: the flow goes on once they are open).
 */
public final class ResultStep implements Function<Object, Completable> {
    public final Navigator navigator;
    public final int kind;

    public ResultStep(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Completable apply(Object screen) {
        switch (kind) {
            case 10:
                return navigator.whenClosed();
            case 9:
            case 19:
            case 21:
            case 23:
                return Completable.complete();
            default:
                throw new IllegalStateException("ResultStep kind " + kind);
        }
    }
}

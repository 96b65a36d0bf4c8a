package app.widget;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.function.Supplier;

/**
 * The loading overlay of a screen model: whether it is shown, with the text it shows and what runs
 * when the user cancels it (null when it can't be cancelled). The screen's view follows
 * {@link #shown}.
 */
public final class LoadingIndicator {
    public final BehaviorSubject<Boolean> shown = BehaviorSubject.createDefault(Boolean.FALSE);
    public Supplier<String> message;
    public Runnable onCancel;

    public void show(Supplier<String> message, Runnable onCancel) {
        this.message = message;
        this.onCancel = onCancel;
        shown.onNext(Boolean.TRUE);
    }

    public void hide() {
        shown.onNext(Boolean.FALSE);
    }
}

package app.widget;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Supplier;

/**
 * A short message of a screen model that shows for a while: its text, whether it tells of a
 * success, and how long it stays. The screen's view shows it when it hears of it on
 * {@link #shown}.
 */
public final class ToastMessage {
    public final PublishSubject<ToastMessage> shown = PublishSubject.create();
    public Supplier<String> message;
    public boolean success;
    public long durationMillis;

    public void show(Supplier<String> message, boolean success, long durationMillis) {
        this.message = message;
        this.success = success;
        this.durationMillis = durationMillis;
        shown.onNext(this);
    }
}

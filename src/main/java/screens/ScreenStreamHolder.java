package screens;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Holds the stream that tells that a screen is ready. */
public final class ScreenStreamHolder {
    public final PublishSubject<Object> ready = PublishSubject.create();
}

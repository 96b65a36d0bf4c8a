package startup;

import io.reactivex.rxjava3.core.Completable;

/**
 * A part of the app's start: start() and startInitialization() begin it, release() ends it and
 * onClear() drops what it kept; completable() and fallbackCompletable() give work to wait for at
 * start and when the start fails (null: none).
 */
public interface StartupCallback {
    void start();

    void startInitialization();

    void release();

    void onClear();

    Completable completable();

    Completable fallbackCompletable();
}

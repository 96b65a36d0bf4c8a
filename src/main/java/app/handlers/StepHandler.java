package app.handlers;

import io.reactivex.rxjava3.core.Completable;

/**
 * What a step's screen asks of the step: sync its data (syncState, or syncCached with the
 * repository's hooks), go on (advance), end (proceed), show its inputs afresh (restart) and stop.
 */
public interface StepHandler {
    Completable syncState();

    Completable syncCached();

    void advance();

    void proceed();

    void restart();

    void stop();
}

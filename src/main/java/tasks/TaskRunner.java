package tasks;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

/** Runs the confirmations of accepted entries, by their keys, and hears when they fail. */
public interface TaskRunner {
    Completable confirm(List<Object> keys);

    void onFailure(Throwable error);
}

package app.trips;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Maps a tips preference key to a Completable that, when subscribed, stores the tip fixed at
 * construction as text under that key in the store's preferences and then pushes the text to any
 * subject watching that key.
 */
public final class TipsRestorer implements Function<Object, CompletableSource> {
    public final TipsStore store;
    public final double value;

    public TipsRestorer(TipsStore store, double value) {
        this.store = store;
        this.value = value;
    }

    @Override
    public CompletableSource apply(Object key) {
        String tipKey = (String) key;
        return Completable.fromAction(() -> {
            String text = String.valueOf(value);
            store.preferences.putString(tipKey, text);
            Observer watcher = (Observer) store.preferences.cache.entries.get(tipKey);
            if (watcher != null) {
                watcher.onNext(Optional.of(text));
            }
        });
    }
}

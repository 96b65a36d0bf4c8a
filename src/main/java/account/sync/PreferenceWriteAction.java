/*
 * Stores a double as text under a key in the PreferenceStore held by a BackgroundWorker's handler
 * slot, then pushes the same text to any subject cached for that key. The backend is written
 * first, so the stored value is already in place when onNext fires.
 */
package account.sync;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.Subject;

import app.bootstrap.PreferenceStore;
import app.tilecache.KeyedCache;
import configstore.ConfigStore;

import java.util.Optional;

public final class PreferenceWriteAction implements Action {
    public final BackgroundWorker worker;
    public final String key;
    public final double value;

    public PreferenceWriteAction(BackgroundWorker backgroundWorker, String str, double d) {
        this.worker = backgroundWorker;
        this.key = str;
        this.value = d;
    }

    @Override
    public final void run() {
        Double valueOf = Double.valueOf(this.value);
        BackgroundWorker backgroundWorker = this.worker;
        // The worker's handler slot must hold a PreferenceStore, or this cast throws
        // ClassCastException.
        PreferenceStore store = (PreferenceStore) backgroundWorker.handler;
        store.getClass();
        // String.valueOf on a Double gives Java's decimal form: 1.5 becomes 1.5 and 2.0 becomes
        // 2.0. The result is never null, so the Optional sent below is always present.
        String string = String.valueOf(valueOf);
        KeyedCache cache = store.cache;
        ConfigStore backend = cache.backend;
        String key = this.key;
        backend.putString(key, string);
        // Notify anyone observing this key of the new value.
        Observer subject = (Subject) cache.entries.get(key);
        // A key with no cached subject gets only the backend write.
        if (subject != null) {
            subject.onNext(Optional.ofNullable(string));
        }
    }
}

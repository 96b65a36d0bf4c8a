/*
 * Stores a double as text under a key in the PreferenceStore of the tips store (app.trips.TipsStore),
 * then pushes the same text to any subject cached for that key. The backend is written first, so
 * the stored value is already in place when onNext fires.
 */
package account.sync;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.Subject;

import app.bootstrap.PreferenceStore;
import app.tilecache.KeyedCache;
import app.trips.TipsStore;
import configstore.ConfigStore;

import java.util.Optional;

public final class PreferenceWriteAction implements Action {
    public final TipsStore worker;
    public final String key;
    public final double value;

    public PreferenceWriteAction(TipsStore backgroundWorker, String str, double d) {
        this.worker = backgroundWorker;
        this.key = str;
        this.value = d;
    }

    @Override
    public final void run() {
        Double valueOf = Double.valueOf(this.value);
        TipsStore backgroundWorker = this.worker;
        // The tips store's preferences (app.trips.TipsStore, which the app graph fills).
        PreferenceStore store = backgroundWorker.preferences;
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

/*
 * Maps each incoming key string to a Completable. On subscription, that Completable writes the
 * double fixed at construction under the key, through a PreferenceWriteAction bound to the same
 * worker.
 */
package account.sync;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import app.trips.TipsStore;

public final class DoublePreferenceSaver implements Function {
    public final TipsStore worker;
    public final double value;

    public DoublePreferenceSaver(TipsStore backgroundWorker, double d) {
        this.worker = backgroundWorker;
        this.value = d;
    }

    @Override
    public final Object apply(Object string) {
        String str = (String) string;
        TipsStore backgroundWorker = this.worker;
        backgroundWorker.getClass();
        return Completable.fromAction(new PreferenceWriteAction(backgroundWorker, str, this.value));
    }
}

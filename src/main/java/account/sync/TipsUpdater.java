package account.sync;

import app.prefs.TipsSource;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/** Stores the chosen default tip (in percent) in the sync's source, once a tip state lets it. */
public final class TipsUpdater implements Function<Object, Completable> {
    public final TipsSync sync;
    public final double tipsInPercents;

    public TipsUpdater(TipsSync sync, double tipsInPercents) {
        this.sync = sync;
        this.tipsInPercents = tipsInPercents;
    }

    @Override
    public Completable apply(Object state) {
        return ((TipsSource) sync.source).store(tipsInPercents);
    }
}

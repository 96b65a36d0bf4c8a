package app.fensatix;

import account.sync.TipsSync;

import app.booking.ui.TipsState;
import app.prefs.TipsSource;

import io.reactivex.rxjava3.core.Observable;

/**
 * The default-tip screen's side: the tip's sync, and the default tip in percent as it changes. The
 * app graph makes one per screen (createPassengerTips); the wallet screen follows it as its
 * LocationProvider.
 */
public final class TipsInteractor implements LocationProvider {
    public final TipsSync sync;

    public TipsInteractor(TipsSync sync) {
        this.sync = sync;
    }

    /** The default tip, in percent of the fare, each time it changes. */
    public Observable<Object> observeTips() {
        return ((TipsSource) sync.source).observe().map(state -> ((TipsState) state).tipsInPercentsValue);
    }

    /** The default tip as the wallet screen follows it (see {@link #observeTips()}). */
    @Override
    public Observable<Object> observeLocation() {
        return observeTips();
    }
}

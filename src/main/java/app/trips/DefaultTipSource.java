package app.trips;

import account.sync.DefaultTipsTagMapper;
import account.sync.DoublePreferenceSaver;

import app.booking.ui.TipsState;
import app.bootstrap.PreferenceStore;
import app.prefs.TipsSource;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

/**
 * The passenger's default tip as the tips store keeps it: in its preferences, under the tag of the
 * card of the trip events (DefaultTipsTagMapper: "defaultTipsTag" when there is no card or no trip
 * events), as the text of the percent (PreferenceWriteAction writes it). The default tip can always
 * be chosen; none stored reads as 0.
 */
public final class DefaultTipSource implements TipsSource {
    public final TipsStore store;

    public DefaultTipSource(TipsStore store) {
        this.store = store;
    }

    /** The tag the default tip is kept under: the one of the trip events' current card. */
    private Observable<Object> tag() {
        Observable<Object> cards = store.tripEvents != null
                ? ((app.tripevents.TripEventSource) store.tripEvents).observe().take(1L)
                : Observable.just(Optional.empty());
        return cards.map(new DefaultTipsTagMapper(store, 0));
    }

    @Override
    public Observable<Object> observe() {
        PreferenceStore preferences = store.preferences;
        return tag().switchMap(key -> {
            preferences.register((String) key);
            return (Observable<Object>) preferences.cache.entries.get(key);
        }).map(value -> new TipsState(true, ((Optional<String>) value).map(Double::parseDouble).orElse(0.0), false));
    }

    @Override
    public Completable store(double tipsInPercents) {
        return tag().take(1L).flatMapCompletable(key -> (Completable) new DoublePreferenceSaver(store, tipsInPercents).apply(key));
    }
}

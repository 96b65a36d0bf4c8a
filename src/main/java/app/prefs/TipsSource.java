package app.prefs;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/** The passenger's default tip as stored: each state of it (an app.booking.ui.TipsState), and its change. */
public interface TipsSource {

    Observable<Object> observe();

    /** Stores the default tip, in percent of the fare. */
    Completable store(double tipsInPercents);
}

package app.dns;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The search of the phone codes (countries): the code lists that come in, each with the query it
 * was found for, the texts the user types (an Optional, empty for none) and the scheduler the
 * search runs on.
 */
public final class PhoneCodeSearch {
    /** The code lists (app.model.FeedGroupItem: the list and its query). */
    public final PublishSubject<Object> selections = PublishSubject.create();
    /** The typed texts, normalised (an Optional of String). */
    public final BehaviorSubject<Object> queries = BehaviorSubject.create();
    public final Scheduler scheduler;

    public PhoneCodeSearch(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}

package settings;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The application's configuration, held with the pending launch navigation. */
public final class AppConfig {
    private final BehaviorSubject<AppConfig> changes = BehaviorSubject.createDefault(this);

    /** The configuration now, then again each time it changes. */
    public Observable<AppConfig> changes() {
        return changes;
    }

    /** Tells the readers of {@link #changes()} that the configuration changed. */
    public void notifyChanged() {
        changes.onNext(this);
    }
}

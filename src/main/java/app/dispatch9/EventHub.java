/*
 * Bundles a logger, a HashMap and two PublishSubjects for updates and removals, which emit only to
 * subscribers present at the time.
 */
package app.dispatch9;

import app.core2.TagLogger;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;

public final class EventHub {
    public final TagLogger log = TagLogger.forClass(EventHub.class);
    public final HashMap map = new HashMap();
    public final PublishSubject updates = PublishSubject.create();
    public final PublishSubject removals = PublishSubject.create();
}

/*
 * An insertion-ordered map paired with a subject that emits only to current subscribers.
 */
package app.dispatch9;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedHashMap;

public final class LinkedItemRegistry {
    public final LinkedHashMap items = new LinkedHashMap();
    public final PublishSubject changes = PublishSubject.create();
}

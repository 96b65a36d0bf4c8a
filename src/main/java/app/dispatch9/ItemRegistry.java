/*
 * An id-keyed map plus the subject that MapUpdateAction fires after every put or remove.
 */
package app.dispatch9;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;

public final class ItemRegistry {
    public final HashMap map = new HashMap();
    public final PublishSubject changes = PublishSubject.create();
}

/*
 * Single-method contract returning an RxJava Single that emits one loaded E.
 */
package app.remote2;

import io.reactivex.rxjava3.core.Single;

public interface SingleLoader<E> {
    Single<E> load();
}

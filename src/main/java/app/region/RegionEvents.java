/*
 * Exposes two RxJava streams, region errors and region changes, with untyped items.
 */
package app.region;

import io.reactivex.rxjava3.core.Observable;

public interface RegionEvents {

    Observable<?> regionErrors();

    Observable<?> regionChanges();
}

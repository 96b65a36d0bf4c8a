package loaders;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/** Loads which cars of the given car classes are available near the pickup. */
public interface AvailabilityLoader {
    /** The availability of the car classes, by car class, as it is loaded. */
    Observable<Object> load(List<?> carClasses);
}

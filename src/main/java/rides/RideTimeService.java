package rides;

import app.domain.ResultItem;

import io.reactivex.rxjava3.core.Single;

/** Loads what the ride's time depends on (the region info) for a picked location. */
public interface RideTimeService {
    Single loadRideTime(ResultItem item);
}

package services;

import app.domain.ResultItem;

import io.reactivex.rxjava3.core.Single;

/** Looks up what is at a point; the same point asked again may share one request. */
public interface LocationService {
    Single loadLocation(ResultItem coords);
}

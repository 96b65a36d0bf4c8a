package app.results;

import app.domain.ResultItem;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Looks up what lies at a point of the map (the places found there, best match first).
 */
public interface ResultRepository {

    Single<List> lookup(ResultItem point);
}

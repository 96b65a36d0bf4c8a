package app.geo;

import app.domain.ResultItem;

import io.reactivex.rxjava3.core.Maybe;

/** Finds the place at a point; empty when there is none. */
public interface Lookup {
    Maybe find(ResultItem point);
}

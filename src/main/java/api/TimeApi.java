package api;

import dto.TimestampRequest;

import io.reactivex.rxjava3.core.Single;

/** The backend's time service: turns a local pickup time in a zone into the timestamps it allows. */
public interface TimeApi {
    Single fetchTimestamps(TimestampRequest request);
}

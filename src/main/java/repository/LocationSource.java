package repository;

/** Where the location loader gets what is known about a point from (see api.LocationRepository). */
public interface LocationSource {
}

package api;

/**
 * The backend's location lookup service, reached through a LocationHolder.
 */
public interface LocationApi {
}

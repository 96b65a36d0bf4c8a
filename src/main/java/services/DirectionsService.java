package services;

import directions.DirectionsApi;

/** The maps directions service, through which routes are asked for. */
public interface DirectionsService extends DirectionsApi {
}

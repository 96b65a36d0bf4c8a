package app.fused;

import app.tracking.LocationSource;

/** The location source backed by the fused location provider (Google Play services' location). */
public interface FusedLocationSource extends LocationSource {
}

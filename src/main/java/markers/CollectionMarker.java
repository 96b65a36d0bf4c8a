package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a Java collection type as read-only to Kotlin callers (Kotlin's mapped-type marker).
 */
public interface CollectionMarker extends KMappedMarker {
}

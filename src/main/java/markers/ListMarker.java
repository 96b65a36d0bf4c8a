package markers;

import kotlin.jvm.internal.markers.KMutableList;

/**
 * Marks a Java list type as a mutable list to Kotlin callers (Kotlin's mutable-list marker).
 */
public interface ListMarker extends KMutableList {
}

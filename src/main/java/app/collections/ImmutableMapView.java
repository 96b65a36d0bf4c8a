/*
 * A Map that also carries the CollectionMarker tag and offers build(), which returns an Object.
 */
package app.collections;

import markers.CollectionMarker;

import java.util.Map;

public interface ImmutableMapView<K, V> extends Map<K, V>, CollectionMarker {
    Object build();
}

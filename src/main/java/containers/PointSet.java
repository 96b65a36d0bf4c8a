package containers;

import java.util.HashSet;

/** The points (latitude and longitude pairs) that were seen, each once. */
public final class PointSet extends HashSet<Object> {
}

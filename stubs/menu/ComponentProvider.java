// Stand-in for androidx.core's GestureDetectorCompat implementation type (private to
// GestureDetectorCompat; the first commit names its renamed copy, built over a GestureDetector).
// The first commit calls none of its members.
package menu;

/** A gesture detector's implementation. */
public interface ComponentProvider {
}

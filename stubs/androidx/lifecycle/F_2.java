// Stand-in for a renamed library internal (androidx.lifecycle.F_2 in the first commit; which
// library class it was is not known): the object app.ride.MultiTypeHolder keeps beside its map.
package androidx.lifecycle;

/** An empty holder. */
public final class F_2 {
}

// Stand-in for ec.e_2, a renamed class of a library that the first commit names nowhere else
// (app/media/ImageReaderWrapper.java only keeps one as the state of its role 5 and calls nothing
// on it), so the library can't be told.
package ec;

/** A session that a role of ImageReaderWrapper keeps. */
public final class e_2 {
}

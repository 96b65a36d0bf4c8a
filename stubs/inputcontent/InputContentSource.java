// Stand-in for androidx.core's InputContentInfoCompat implementation type (private to
// InputContentInfoCompat; the first commit names its renamed copy). The first commit calls none
// of its members.
package inputcontent;

/** The content that an input method commits (its uri, description and link). */
public interface InputContentSource {
}

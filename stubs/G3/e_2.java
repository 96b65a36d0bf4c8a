// Stand-in for the Places API's Place (renamed G3.e_2 in the first commit; the Places SDK is not
// served by the registry): a place of an answer, as far as the app reads it.
package G3;

/** A place: its name. */
public interface e_2 {
    CharSequence getName();
}

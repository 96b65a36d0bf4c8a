// Stand-in for firebase-common's AutoValue_LibraryVersion (renamed a6.a_2 in the first commit; the
// library's class and its factory are package-private): one library's name and version as the
// platform-info component reports them.
package a6;

/** A library's name and version. */
public final class a_2 {
    public final String libraryName;
    public final String version;

    public a_2(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public String toString() {
        return libraryName + "/" + version;
    }
}

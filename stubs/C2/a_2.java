// Stand-in for the Facebook SDK's saved instrument report (InstrumentData, renamed C2.a_2 in the
// first commit; the SDK is not served by the registry).
package C2;

/** A saved crash or analysis report waiting for upload; a is its file name. */
public final class a_2 {
    public final String a;

    public a_2(String fileName) {
        this.a = fileName;
    }
}

// Stand-in for the Facebook SDK's saved error report (ErrorReportData, renamed y2.c_2 in the
// first commit; the SDK is not served by the registry).
package y2;

/** A saved error report waiting for upload; a is its file name. */
public final class c_2 {
    public final String a;

    public c_2(String fileName) {
        this.a = fileName;
    }
}

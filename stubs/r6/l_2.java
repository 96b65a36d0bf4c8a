// Stand-in for the Facebook SDK's instrument utility (InstrumentUtility, renamed r6.l_2 in the
// first commit; the SDK is not served by the registry).
package r6;

import java.io.File;

/** The folder of saved reports, and removal of a report once it has been uploaded. */
public final class l_2 {
    /** The folder the reports are saved in; null until the app sets it. */
    public static volatile File reportsDir;

    private l_2() {
    }

    /** Deletes the saved report of that file name; false when there is no such report. */
    public static boolean g(String fileName) {
        File dir = reportsDir;
        if (dir == null || fileName == null) {
            return false;
        }
        return new File(dir, fileName).delete();
    }
}

// Stand-in for androidx.activity's FullyDrawnReporter (renamed o_2 in the first commit; activity
// 1.2.4, the version served here, has none, and its report step is private): it reports the
// activity fully drawn once no reporter holds it back.
package androidx.activity;

/** Reports fully drawn (report) once, when no reporter is left. */
public final class o_2 {
    /** What reporting fully drawn does (the activity's reportFullyDrawn). */
    public final Runnable report;
    /** How many parts of the screen still load. */
    public int reporterCount;
    /** Set once fully drawn was reported. */
    public boolean reported;

    public o_2(Runnable report) {
        this.report = report;
    }

    /** The posted report step: reports once no reporter is left and none was reported yet. */
    public static void a(o_2 reporter) {
        synchronized (reporter) {
            if (reporter.reporterCount == 0 && !reporter.reported) {
                reporter.reported = true;
                reporter.report.run();
            }
        }
    }
}

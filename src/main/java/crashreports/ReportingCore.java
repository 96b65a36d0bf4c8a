package crashreports;

/** The crash reporting core: its report controller (a crashlogs.ReportController). */
public final class ReportingCore {
    public final Object controller;

    public ReportingCore(Object controller) {
        this.controller = controller;
    }
}

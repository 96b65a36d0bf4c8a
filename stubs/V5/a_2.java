// Stand-in for com.google.firebase.perf.session.PerfSession (renamed V5.a_2 in the first commit;
// Firebase Performance is not served by the registry): one performance session of the app.
package V5;

/** A performance session: its id and whether gauges and events are collected in it. */
public final class a_2 {
    public final String sessionId;
    public final boolean gaugeAndEventCollectionEnabled;

    public a_2(String sessionId, boolean gaugeAndEventCollectionEnabled) {
        this.sessionId = sessionId;
        this.gaugeAndEventCollectionEnabled = gaugeAndEventCollectionEnabled;
    }
}

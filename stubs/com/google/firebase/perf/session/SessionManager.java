// Stand-in for com.google.firebase.perf.session.SessionManager (Firebase Performance is not served
// by the registry): the performance sessions of the app and the gauge metadata logged for them.
package com.google.firebase.perf.session;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the context that gauges are read in and the sessions whose gauge metadata was logged. */
public final class SessionManager {
    private Context gaugeContext;
    private final List<String> loggedGaugeSessions = new ArrayList<>();

    /**
     * The start of gauge collection for the app start session: the context is taken for the
     * gauges, and the session's gauge metadata is logged when the session collects gauges.
     */
    public static void b(SessionManager manager, Context context, V5.a_2 appStartSession) {
        synchronized (manager) {
            manager.gaugeContext = context.getApplicationContext();
            if (appStartSession.gaugeAndEventCollectionEnabled) {
                manager.loggedGaugeSessions.add(appStartSession.sessionId);
            }
        }
    }

    public synchronized Context gaugeContext() {
        return gaugeContext;
    }

    /** The ids of the sessions whose gauge metadata was logged, in order. */
    public synchronized List<String> loggedGaugeSessions() {
        return Collections.unmodifiableList(new ArrayList<>(loggedGaugeSessions));
    }
}

// Stand-in for com.google.firebase.sessions.FirebaseSessionsRegistrar (Firebase Sessions, not on
// the class path and not served by the registry): its component factories under the names the code
// calls. Each builds the component for its type from the container, or, when the container holds
// none, creates it for this process.
package com.google.firebase.sessions;

import app.components.Request;

import java.util.UUID;

/** Builds the Firebase Sessions components: the session id, its start time, its index and state. */
public final class FirebaseSessionsRegistrar {
    private static int sessionIndex;

    private FirebaseSessionsRegistrar() {
    }

    /** The current session's state: its id, start time and index as one text. */
    public static Object c(Request request) {
        return d(request) + "@" + f(request) + "#" + e(request);
    }

    /** The number of sessions started in this process before the current one. */
    public static synchronized Object d(Request request) {
        Object given = request.get(Integer.class);
        return given != null ? given : sessionIndex++;
    }

    /** The wall-clock time a session starts at, in milliseconds. */
    public static Object e(Request request) {
        Object given = request.get(Long.class);
        return given != null ? given : System.currentTimeMillis();
    }

    /** A new session id: a random UUID without dashes, as the sessions SDK makes them. */
    public static Object f(Request request) {
        Object given = request.get(String.class);
        return given != null ? given : UUID.randomUUID().toString().replace("-", "");
    }
}

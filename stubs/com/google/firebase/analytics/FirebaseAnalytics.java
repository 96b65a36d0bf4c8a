// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served by
// the registry): keeps the events logged in this process instead of sending them to the service.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The analytics client of the app: one per process, logging named events with their values. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records the event under its name (the values are only written to the log). */
    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
        }
        Log.d("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }

    /** The names of the events logged so far, oldest first. */
    public List<String> loggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}

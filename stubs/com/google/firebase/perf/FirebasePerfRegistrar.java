// Stand-in for com.google.firebase.perf.FirebasePerfRegistrar (Firebase Performance Monitoring,
// not on the class path and not served by the registry): its component factory under the name the
// code calls.
package com.google.firebase.perf;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

/** Builds the performance monitoring component of the app. */
public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    /** The performance monitoring component for the container's app context. */
    public static Object a(ComponentContainer container) {
        return new PerfComponent(container.get(Context.class));
    }

    /** Performance monitoring of the app; collection is off, as no monitoring host is reached. */
    public static final class PerfComponent {
        public final Context context;

        PerfComponent(Context context) {
            this.context = context;
        }

        public boolean isPerformanceCollectionEnabled() {
            return false;
        }
    }
}

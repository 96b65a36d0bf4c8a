// Stand-in for com.google.firebase.abt.component.AbtRegistrar (Firebase A/B Testing, not on the
// class path and not served by the registry): its component factory under the name the code calls.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import java.util.HashMap;
import java.util.Map;

/** Builds the A/B testing component of the app. */
public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    /** The A/B testing component for the container's app context. */
    public static Object a(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }

    /** The experiments of each origin (none are fetched here: no A/B testing host is reached). */
    public static final class AbtComponent {
        public final Context context;
        private final Map<String, Object> experimentsByOrigin = new HashMap<>();

        AbtComponent(Context context) {
            this.context = context;
        }

        /** The experiments that the origin runs, null when it runs none. */
        public synchronized Object get(String origin) {
            return experimentsByOrigin.get(origin);
        }
    }
}

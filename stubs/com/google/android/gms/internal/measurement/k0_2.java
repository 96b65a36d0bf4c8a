// Stand-in for Google Analytics for Firebase's measurement client (renamed
// com.google.android.gms.internal.measurement.k0_2 in the first commit; the SDK is not served by
// the registry). It keeps what it is given in memory instead of sending it to the service.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement client: runs its operations one after another on its own thread and keeps the
 * events, default parameters, user id, user properties and conditional properties it was given.
 */
public final class k0_2 {
    /** The log tag. */
    public final String a = "FA";
    /** Counts the session ids drawn locally. */
    public long f;

    /** The measurement service, when bound; null here, as no service is bound. */
    public interface Service {
        void registerOnMeasurementEventListener(j0_2 listener) throws RemoteException;
    }

    /** The app's event listeners, each as a Pair of the listener and its binder wrapper (j0_2). */
    public final ArrayList e = new ArrayList();
    public Service h;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Events as bundles with "origin", "name" and "params". */
    public final List<Bundle> events = new ArrayList<>();
    public Bundle defaultParameters = new Bundle();
    public String userId;
    /** User properties by name. */
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    /** Conditional user properties as bundles with "origin", "name" and "params". */
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public final String appInstanceId = UUID.randomUUID().toString();
    public String gmpAppId;
    public String screenName;
    public String screenClass;
    public long sessionId;

    /** Queues an operation on the client's thread. */
    public void e(Runnable operation) {
        worker.execute(operation);
    }

    /** The conditional properties of that origin (null: any) whose name starts with name. */
    public synchronized List c(String origin, String name) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            if (matches(property, origin, name)) {
                found.add(property);
            }
        }
        return found;
    }

    /** The user properties whose name starts with name; internal ("_"-prefixed) only if asked. */
    public synchronized Map d(String origin, String name, boolean includeInternal) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            String key = entry.getKey();
            if ((name == null || key.startsWith(name)) && (includeInternal || !key.startsWith("_"))) {
                found.put(key, entry.getValue());
            }
        }
        return found;
    }

    /** How many user properties an origin may set: 25, the service's limit. */
    public int a(String origin) {
        return 25;
    }

    static Bundle entry(String origin, String name, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        bundle.putString("name", name);
        bundle.putBundle("params", params);
        return bundle;
    }

    private static boolean matches(Bundle entry, String origin, String name) {
        String entryName = entry.getString("name");
        return (origin == null || origin.equals(entry.getString("origin")))
                && (name == null || (entryName != null && entryName.startsWith(name)));
    }
}

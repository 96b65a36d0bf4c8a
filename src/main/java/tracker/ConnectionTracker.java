/*
 * A process-wide singleton that wraps Context.bindService and unbindService. Before binding an
 * explicit component, it refuses a target whose package has the stopped flag. InternalConnection
 * instances are bound and unbound directly. Other connections are recorded in a concurrent map
 * from a successful bind until unbind, so unbind knows which connection to release. On API 29 and
 * later, when an executor is given, the executor overload of bindService is used.
 */
package tracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.checks.Checks;
import common.InternalConnection;

import java.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import app.client.ClientHolder;

public final class ConnectionTracker {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself. Entries are added on bind and removed on a failed or
     * throwing bind and on unbind.
     */
    public final ConcurrentHashMap serviceConnections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        // The outer check skips the lock once an instance exists; the inner check stops two
        // threads that raced past the first check from both creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Checks.notNull(tracker);
        return tracker;
    }

    public final boolean bindInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // The package is checked only when the intent names a component. A package that
                // cannot be found falls through to the normal bind.
                if ((ClientHolder.getClient(context).getApplicationInfo(0, packageName).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // InternalConnection instances are never put in the map.
        if (serviceConnection instanceof InternalConnection) {
            boolean hasExecutor = executor != null;
            int sdkInt = Build.VERSION.SDK_INT;
            // The executor is used only on API 29 and later; below that it is ignored.
            if (sdkInt >= 29 && hasExecutor) {
                return context.bindService(intent, flags, executor, serviceConnection);
            }
            return context.bindService(intent, serviceConnection, flags);
        }
        // putIfAbsent returns the earlier mapping, so a repeated bind with the same connection
        // logs a warning but still goes on to bind.
        ServiceConnection existingConnection = (ServiceConnection) this.serviceConnections.putIfAbsent(serviceConnection, serviceConnection);
        if (existingConnection != null) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
        }
        boolean hasExecutor = executor != null;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29 && hasExecutor) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
            if (!bound) {
                // Two-argument remove deletes the entry only while it still maps to this
                // connection, so a failed bind leaves nothing tracked.
                this.serviceConnections.remove(serviceConnection, serviceConnection);
            }
            return bound;
        } catch (Throwable th) {
            // A throwing bind also drops the entry before the exception is rethrown.
            this.serviceConnections.remove(serviceConnection, serviceConnection);
            throw th;
        }
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Uses the context's class name as the caller name and passes no executor.
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Internal or untracked connections are unbound directly. The three exceptions an unknown
        // or already-unbound connection can raise are swallowed.
        if ((serviceConnection instanceof InternalConnection) || !this.serviceConnections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException e) {
                return;
            } catch (IllegalStateException e) {
                return;
            } catch (NoSuchElementException e) {
                return;
            }
        }
        try {
            ServiceConnection trackedConnection = (ServiceConnection) this.serviceConnections.get(serviceConnection);
            try {
                // Unbinds the stored connection. The finally block removes the entry even if
                // unbinding throws something other than the exceptions caught here.
                context.unbindService(trackedConnection);
            } catch (IllegalArgumentException e) {
            } catch (IllegalStateException e) {
            } catch (NoSuchElementException e) {
            }
        } finally {
            this.serviceConnections.remove(serviceConnection);
        }
    }
}

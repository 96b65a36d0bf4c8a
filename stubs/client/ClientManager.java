// Stand-in for the messaging SDK's client manager (renamed internals of an outside library that
// is not in the tree): its log, its time display and store, its sync and connection, and the
// components that hear the device's configuration changes.
package client;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.TimeZone;

import model.TimeUpdate;
import sysconfig.ConfigChange;

/** The messaging client: what reacts to the device's configuration changes. */
public class ClientManager {
    public final ClientLog logger = new ClientLog();
    public final TimeDisplay timeDisplay = new TimeDisplay();
    public final SyncState syncState = new SyncState();
    public final TimeStore timeStore = new TimeStore();
    /** The configuration changes, as they come. */
    public final PublishSubject<ConfigChange> changes = PublishSubject.create();
    /** The client's components by name. */
    public final Map<String, Component> components = new LinkedHashMap<>();
    public final Connector connector = new Connector();
    private final Settings settings = new Settings();
    private final Sync sync = new Sync();

    public Settings settings() {
        return settings;
    }

    public Sync sync() {
        return sync;
    }

    /** The client's log. */
    public static class ClientLog {
        public void info(String message) {
            Log.i("ClientManager", message);
        }
    }

    /** Shows times: its clock and its formatter. */
    public static class TimeDisplay {
        public final Clock clock = new Clock();
        public final TimeFormatter formatter = new TimeFormatter();
        public TimeUpdate last;

        public void update(TimeUpdate update) {
            last = update;
        }
    }

    /** The device's clock. */
    public static class Clock {
        public TimeZone zone() {
            return TimeZone.getDefault();
        }
    }

    /** Formats times; keeps the last date and pattern it made. */
    public static class TimeFormatter {
        public TimeZone zone = TimeZone.getDefault();
        public Object cachedDate;
        public Object cachedPattern;
        public String hourFormat;

        public void applyZone(TimeZone zone) {
            this.zone = zone;
            cachedDate = null;
        }
    }

    /** Whether the client syncs. */
    public static class SyncState {
        public final BehaviorSubject<Boolean> enabled = BehaviorSubject.createDefault(Boolean.TRUE);
    }

    /** The last time the client was told. */
    public static class TimeStore {
        public TimeUpdate last;

        public void update(TimeUpdate update) {
            last = update;
        }
    }

    /** A part of the client that hears configuration changes until it is released. */
    public static class Component {
        public boolean isReleased;

        public void onConfigChange(ConfigChange change) {
        }
    }

    /** The device's settings as the client reads them. */
    public static class Settings {
        /** Whether the device has a network interface up (other than its loopback). */
        public boolean isNetworkConnected() {
            try {
                java.util.Enumeration<java.net.NetworkInterface> all = java.net.NetworkInterface.getNetworkInterfaces();
                while (all != null && all.hasMoreElements()) {
                    java.net.NetworkInterface nif = all.nextElement();
                    if (nif.isUp() && !nif.isLoopback()) {
                        return true;
                    }
                }
            } catch (java.net.SocketException e) {
                Log.i("ClientManager", "No network interfaces", e);
            }
            return false;
        }

        /** The 12/24-hour pattern of the device. */
        public String timeFormat() {
            java.text.DateFormat format = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT);
            String pattern = format instanceof java.text.SimpleDateFormat ? ((java.text.SimpleDateFormat) format).toPattern() : "HH:mm";
            return pattern.indexOf('H') >= 0 || pattern.indexOf('k') >= 0 ? "HH:mm" : "h:mm a";
        }
    }

    /** The connection to the messaging host. */
    public static class Connector {
        public boolean isActive;
        public final RetryQueue retryQueue = new RetryQueue();
    }

    /** The connection attempts waiting to be made. */
    public static class RetryQueue {
        public final Queue<Long> pending = new ArrayDeque<>();

        /** Schedules an attempt after the delay in milliseconds. */
        public void schedule(long delayMillis) {
            pending.add(delayMillis);
        }
    }

    /** The client's sync with the host. */
    public static class Sync {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}

package jobs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import engine.Logger2;

import ids.JobIdentity;

/**
 * The jobs that are running, by id, and the listeners told when one has run; all of it is
 * guarded by {@link #lock}.
 */
public final class JobScheduler {
    public static final String TAG = Logger2.tagFor("JobScheduler");

    /** Hears that a job has run, and whether it asks to run again. */
    public interface Listener {
        void onJobExecuted(JobIdentity identity, boolean reschedule);
    }

    public final Object lock = new Object();
    public final List<Listener> listeners = new ArrayList<>();
    private final Map<String, JobInfo> running = new HashMap<>();

    /** The job running under the id; null when there is none. */
    public JobInfo jobFor(String id) {
        synchronized (lock) {
            return running.get(id);
        }
    }

    /** Takes the job as the one running under its id. */
    public void put(JobInfo job) {
        synchronized (lock) {
            running.put(job.identity.id, job);
        }
    }

    public void remove(String id) {
        synchronized (lock) {
            running.remove(id);
        }
    }

    public void addListener(Listener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }
}

package headers;

import java.util.HashMap;
import java.util.List;

import app.dns.server.PortedServerUrlRecord;

import io.reactivex.rxjava3.core.Scheduler;

import model.ServerUrl;
import resolver.HeaderResolveTask;

/**
 * The urls of the ported records (a host name whose addresses each get a url): both ways between
 * urls and records, and the last url the app connected through. Callers lock the holder.
 */
public final class HeaderRecordRegistry {
    public final HashMap<ServerUrl, PortedServerUrlRecord> recordsByUrl = new HashMap<>();
    public final HashMap<PortedServerUrlRecord, List<ServerUrl>> urlsByRecord = new HashMap<>();
    public final Scheduler scheduler;
    public final Object lock;
    public ServerUrl lastConnectedUrl;

    public HeaderRecordRegistry(Scheduler scheduler, Object lock) {
        this.scheduler = scheduler;
        this.lock = lock;
    }

    /** A task that resolves record, or null when its urls are already known. */
    public HeaderResolveTask createTask(PortedServerUrlRecord record) {
        return urlsByRecord.containsKey(record) ? null : new HeaderResolveTask(this, record);
    }

    public void clear() {
        recordsByUrl.clear();
        urlsByRecord.clear();
        lastConnectedUrl = null;
    }
}

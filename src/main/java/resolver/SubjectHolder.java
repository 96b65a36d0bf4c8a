package resolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.core2.TagLogger;
import headers.HeaderRecordRegistry;
import app.dns.server.DohServerUrlRecord;
import app.dns.server.NamedServerUrlRecord;
import app.dns.server.PortedServerUrlRecord;
import app.dns.server.ServerUrlRecord;
import app.dns.server.SimpleServerUrlRecord;

import app.tracking.SingletonHolder;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;

import model.ServerUrl;
import network.NetworkClient;
import queue.TaskQueue;
import registry.ComponentRegistry;

/**
 * The store of the server url records and of what they resolved to: the records in use, the
 * queue of resolve tasks and the running ones, and the resolvers of each kind of record. Callers
 * lock this holder while they read or change it. Its subject signals that resolved urls changed;
 * while paused the signals are only remembered (dirty), to be given once it resumes.
 */
public final class SubjectHolder {
    public final TagLogger logger = TagLogger.forClass(SubjectHolder.class);
    public final LinkedHashSet<ServerUrlRecord> records = new LinkedHashSet<>();
    public final TaskQueue taskQueue = new TaskQueue();
    public final Map<ResolveTask, Disposable> running = new HashMap<>();
    public final HeaderRecordRegistry headerRecords;
    public final DohResolver dohResolver;
    public final NamedRecordRegistry namedRecords = new NamedRecordRegistry();
    public final ComponentRegistry registry;
    /** Told (SingletonHolder.INSTANCE) each time a resolve task has finished, unless paused. */
    public final PublishSubject<Object> subject = PublishSubject.create();
    public boolean paused;
    public boolean dirty;

    public SubjectHolder(NetworkClient client, ExecutorScheduler scheduler, ComponentRegistry registry) {
        this.headerRecords = new HeaderRecordRegistry(scheduler, this);
        this.dohResolver = new DohResolver(client, scheduler, this);
        this.registry = registry;
    }

    /** Starts the next queued task unless one is running already. */
    public synchronized void processQueue() {
        if (running.isEmpty()) {
            startResolving(1);
        }
    }

    /** Starts up to count queued tasks. */
    public synchronized void startResolving(int count) {
        for (int i = 0; i < count && taskQueue.hasNext(); i++) {
            ResolveTask task = (ResolveTask) taskQueue.next();
            Disposable subscription = task.resolve().subscribe(() -> finished(task),
                    error -> {
                        logger.warning("Error on resolving " + task.record(), error);
                        finished(task);
                    });
            if (!subscription.isDisposed()) {
                running.put(task, subscription);
                if (task instanceof DohResolveTask) {
                    dohResolver.subscriptions.put(((DohResolveTask) task).record, subscription);
                }
            }
        }
    }

    private synchronized void finished(ResolveTask task) {
        running.remove(task);
        if (task instanceof DohResolveTask) {
            dohResolver.subscriptions.remove(((DohResolveTask) task).record);
        }
        // The urls a task resolved may change the urls to connect to.
        if (paused) {
            dirty = true;
        } else {
            subject.onNext(SingletonHolder.INSTANCE);
        }
    }

    /** Whether a task runs or waits in the queue. */
    public synchronized boolean isResolving() {
        return !running.isEmpty() || taskQueue.hasNext();
    }

    /** Stops the running tasks; the ones not finished go back in the queue. */
    public synchronized void cancelAll() {
        for (Disposable subscription : running.values()) {
            subscription.dispose();
        }
        running.clear();
        dohResolver.subscriptions.clear();
        taskQueue.position = 0;
    }

    /** Each record with the urls it resolved to so far, in the records' order. */
    public synchronized Map resolvedUrls() {
        Map<ServerUrlRecord, List<ServerUrl>> urls = new LinkedHashMap<>();
        for (ServerUrlRecord record : records) {
            List<ServerUrl> list;
            if (record instanceof PortedServerUrlRecord) {
                list = headerRecords.urlsByRecord.get(record);
            } else if (record instanceof DohServerUrlRecord) {
                list = dohResolver.urlsOf((DohServerUrlRecord) record);
            } else if (record instanceof NamedServerUrlRecord) {
                list = namedRecords.urlsOf((NamedServerUrlRecord) record);
            } else if (record instanceof SimpleServerUrlRecord) {
                list = new ArrayList<>();
                list.add(ServerUrls.of(record, ((SimpleServerUrlRecord) record).path, "S"));
            } else {
                list = null;
            }
            if (list != null) {
                urls.put(record, list);
            }
        }
        return urls;
    }

    /** Stops all resolving and forgets every record and url. */
    public synchronized void clear() {
        cancelAll();
        records.clear();
        taskQueue.clear();
        headerRecords.clear();
        dohResolver.clear();
        namedRecords.clear();
    }
}

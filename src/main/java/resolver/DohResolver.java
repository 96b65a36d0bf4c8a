package resolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dns.server.DohServerUrlRecord;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import model.ServerUrl;
import network.NetworkClient;

/**
 * Resolves DoH records (a host name looked up over DNS-over-HTTPS, per client subnet): the urls
 * found with the record each came from, their order (the last connected record's urls first) and
 * the lookups running. Callers lock the holder.
 */
public final class DohResolver {
    /** Where the host names are looked up, in the JSON form of the DoH protocol. */
    public static final String DOH_ENDPOINT = "https://dns.google/resolve";

    public final app.core2.TagLogger logger = app.core2.TagLogger.forClass(DohResolver.class);
    public final NetworkClient client;
    public final Scheduler scheduler;
    public final Object lock;
    /** The resolved urls, each under itself. */
    public final Map<ServerUrl, ServerUrl> resolved = new LinkedHashMap<>();
    /** Resolved url to the record it came from. */
    public final Map<ServerUrl, DohServerUrlRecord> recordOf = new HashMap<>();
    public final List<ServerUrl> urlOrder = new ArrayList<>();
    public final Map<DohServerUrlRecord, Disposable> subscriptions = new HashMap<>();
    public ServerUrl lastConnectedUrl;
    public DohServerUrlRecord lastConnectedRecord;

    public DohResolver(NetworkClient client, Scheduler scheduler, Object lock) {
        this.client = client;
        this.scheduler = scheduler;
        this.lock = lock;
    }

    /** Remembers the record of the last connected url, when it was resolved here. */
    public void markConnected() {
        DohServerUrlRecord record = lastConnectedUrl != null ? recordOf.get(lastConnectedUrl) : null;
        if (record != null) {
            lastConnectedRecord = record;
        }
    }

    /** Puts the last connected record's urls first, keeping the order of the others. */
    public void refresh() {
        List<ServerUrl> first = new ArrayList<>();
        List<ServerUrl> rest = new ArrayList<>();
        for (ServerUrl url : urlOrder) {
            if (lastConnectedRecord != null && lastConnectedRecord.equals(recordOf.get(url))) {
                first.add(url);
            } else {
                rest.add(url);
            }
        }
        urlOrder.clear();
        urlOrder.addAll(first);
        urlOrder.addAll(rest);
    }

    /** The urls resolved for record, in order. */
    public List<ServerUrl> urlsOf(DohServerUrlRecord record) {
        List<ServerUrl> urls = new ArrayList<>();
        for (ServerUrl url : urlOrder) {
            if (record.equals(recordOf.get(url))) {
                urls.add(url);
            }
        }
        return urls;
    }

    public void clear() {
        for (Disposable subscription : subscriptions.values()) {
            subscription.dispose();
        }
        subscriptions.clear();
        resolved.clear();
        recordOf.clear();
        urlOrder.clear();
        lastConnectedRecord = null;
    }
}

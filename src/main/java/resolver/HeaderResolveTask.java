package resolver;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import app.dns.server.PortedServerUrlRecord;
import app.dns.server.ServerUrlRecord;

import io.reactivex.rxjava3.core.Completable;

import headers.HeaderRecordRegistry;
import model.ServerUrl;

/**
 * Resolves a ported record's host with the system resolver and makes a url for each of its
 * addresses, at most the record's count of them.
 */
public final class HeaderResolveTask implements ResolveTask {
    public final HeaderRecordRegistry registry;
    public final PortedServerUrlRecord record;

    public HeaderResolveTask(HeaderRecordRegistry registry, PortedServerUrlRecord record) {
        this.registry = registry;
        this.record = record;
    }

    @Override
    public ServerUrlRecord record() {
        return record;
    }

    @Override
    public Completable resolve() {
        return Completable.fromAction(() -> {
            InetAddress[] addresses = InetAddress.getAllByName(record.getHost());
            List<ServerUrl> urls = new ArrayList<>();
            for (int i = 0; i < addresses.length && i < record.priority; i++) {
                urls.add(ServerUrls.of(record, addresses[i].getHostAddress(), "H"));
            }
            synchronized (registry.lock) {
                registry.urlsByRecord.put(record, urls);
                for (ServerUrl url : urls) {
                    registry.recordsByUrl.put(url, record);
                }
            }
        }).subscribeOn(registry.scheduler);
    }
}

package resolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.cipher.CipherSequence;
import app.sequence.SequenceItem;
import app.dns.server.NamedServerUrlRecord;
import app.permutation.PermutationEntry;

import model.ServerUrl;

/**
 * The urls of the named records (a fixed address tried with several cipher orderings): one url
 * per ordering, each mapped back to its record, and the last url the app connected through.
 */
public final class NamedRecordRegistry {
    /** Record to its urls. */
    public final ConcurrentHashMap<NamedServerUrlRecord, List<ServerUrl>> resolutions = new ConcurrentHashMap<>();
    /** Url to the record it came from. */
    public final ConcurrentHashMap<ServerUrl, NamedServerUrlRecord> recordsByUrl = new ConcurrentHashMap<>();
    public volatile ServerUrl lastConnectedUrl;

    /** The record's urls, made on first use: one for each cipher ordering of its options. */
    public List<ServerUrl> urlsOf(NamedServerUrlRecord record) {
        List<ServerUrl> urls = resolutions.get(record);
        if (urls != null) {
            return urls;
        }
        urls = new ArrayList<>();
        List entries = record.options != null ? record.options.entries : null;
        if (entries == null || entries.isEmpty()) {
            urls.add(ServerUrls.of(record, record.label, "N"));
        } else {
            for (Object entry : entries) {
                ServerUrl url = ServerUrls.of(record, record.label, "N");
                url.sequence = sequenceOf(entry);
                urls.add(url);
            }
        }
        for (ServerUrl url : urls) {
            recordsByUrl.put(url, record);
        }
        resolutions.put(record, urls);
        record.resolution = urls;
        return urls;
    }

    /**
     * The cipher sequence of one ordering (null when it names no suites), shuffled when the
     * ordering asks for it; the mode is the strategy's ordinal plus one.
     */
    private static CipherSequence sequenceOf(Object ordering) {
        PermutationEntry entry = (PermutationEntry) ordering;
        if (entry.suites == null) {
            return null;
        }
        List<SequenceItem> items = new ArrayList<>();
        for (Integer code : entry.suites) {
            SequenceItem item = SequenceItem.fromValue(code);
            if (item != null) {
                items.add(item);
            }
        }
        if (entry.shuffle) {
            Collections.shuffle(items);
        }
        return new CipherSequence(items, entry.strategy != null ? entry.strategy.ordinal() + 1 : 0);
    }

    public void clear() {
        resolutions.clear();
        recordsByUrl.clear();
        lastConnectedUrl = null;
    }
}

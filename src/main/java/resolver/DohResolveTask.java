package resolver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dns.server.DohServerUrlRecord;
import app.dns.server.ServerUrlRecord;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import model.ServerUrl;

/**
 * Looks a DoH record's host up over DNS-over-HTTPS (once per client subnet the record names, or
 * once without one) and adds a url for each IPv4 address found.
 */
public final class DohResolveTask implements ResolveTask {
    public final DohResolver resolver;
    public final DohServerUrlRecord record;

    public DohResolveTask(DohResolver resolver, DohServerUrlRecord record) {
        this.resolver = resolver;
        this.record = record;
    }

    @Override
    public ServerUrlRecord record() {
        return record;
    }

    @Override
    public Completable resolve() {
        List<String> queries = new ArrayList<>();
        String base = DohResolver.DOH_ENDPOINT + "?type=A&name=" + record.getHost();
        if (record.urls == null || record.urls.isEmpty()) {
            queries.add(base);
        } else {
            for (Object subnet : record.urls) {
                queries.add(base + "&edns_client_subnet=" + subnet);
            }
        }
        List<Single<String>> lookups = new ArrayList<>();
        for (String query : queries) {
            lookups.add(resolver.client.get(query, "application/dns-json"));
        }
        return Single.merge(lookups).toList().doOnSuccess(answers -> {
            LinkedHashSet<String> addresses = new LinkedHashSet<>();
            for (String answer : answers) {
                addresses.addAll(addressesIn(answer));
            }
            synchronized (resolver.lock) {
                for (String address : addresses) {
                    ServerUrl url = ServerUrls.of(record, address, "D");
                    if (resolver.resolved.put(url, url) == null) {
                        resolver.urlOrder.add(url);
                    }
                    resolver.recordOf.put(url, record);
                }
                resolver.refresh();
            }
        }).ignoreElement().subscribeOn(resolver.scheduler);
    }

    /** The IPv4 addresses (answers of type 1) of a DoH JSON reply. */
    public static List<String> addressesIn(String reply) throws Exception {
        List<String> addresses = new ArrayList<>();
        JSONArray answers = new JSONObject(reply).optJSONArray("Answer");
        if (answers != null) {
            for (int i = 0; i < answers.length(); i++) {
                JSONObject answer = answers.getJSONObject(i);
                if (answer.optInt("type") == 1) {
                    addresses.add(answer.getString("data"));
                }
            }
        }
        return addresses;
    }
}

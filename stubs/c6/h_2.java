// Stand-in for Firebase Remote Config's ConfigFetchHandler (renamed c6.h_2 in the first commit;
// firebase-config is not served by the registry): answers a fetch from the cached configs while
// they are fresh; the Remote Config backend can't be reached here, so a fetch that needs it fails.
package c6;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/** g: the fetch metadata. */
public final class h_2 {
    public final k_2 g;

    public h_2(k_2 metadata) {
        this.g = metadata;
    }

    /**
     * The cached configs while the last successful fetch is younger than the interval; else a
     * throttled fetch while the backoff lasts; else the failure of asking the backend.
     */
    public Task b(Task cachedConfigs, long minimumFetchIntervalSeconds, Map customHeaders) {
        long now = System.currentTimeMillis();
        long lastFetch = g.a.getLong("last_fetch_time_in_millis", -1L);
        if (cachedConfigs.isSuccessful() && lastFetch >= 0L
                && now - lastFetch < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(cachedConfigs.getResult());
        }
        long backoffEnd = g.a.getLong("backoff_end_time_in_millis", -1L);
        if (backoffEnd > now) {
            return Tasks.forException(new b6.e_2("Fetch is throttled.", backoffEnd));
        }
        return Tasks.forException(new b6.f_2(503, 0, "The Remote Config backend can't be reached."));
    }
}

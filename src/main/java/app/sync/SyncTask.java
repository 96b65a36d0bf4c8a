package app.sync;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The background work of SyncManager: kind 0 loads the recorded sync data as a Base64 JSON
 * string ("" when nothing is recorded), kind 1 records a sync for today.
 */
public final class SyncTask implements Callable<Object> {
    public final SyncManager manager;
    public final int kind;

    public SyncTask(SyncManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object call() throws JSONException {
        switch (kind) {
            case 0: {
                Map<String, List<String>> recorded;
                synchronized (manager) {
                    recorded = ((SyncState) manager.store.get()).takeAll();
                }
                if (recorded.isEmpty()) {
                    return "";
                }
                JSONArray entries = new JSONArray();
                for (Map.Entry<String, List<String>> entry : recorded.entrySet()) {
                    JSONObject item = new JSONObject();
                    item.put("agent", entry.getKey());
                    item.put("dates", new JSONArray(entry.getValue()));
                    entries.put(item);
                }
                JSONObject data = new JSONObject();
                data.put("syncs", entries);
                data.put("version", "2");
                byte[] bytes = data.toString().getBytes(StandardCharsets.UTF_8);
                return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
            }
            default: {
                String agent = String.valueOf(manager.provider.get());
                synchronized (manager) {
                    ((SyncState) manager.store.get()).record(System.currentTimeMillis(), agent);
                }
                return null;
            }
        }
    }
}

package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stored sync bookkeeping: the day of the last due sync and, per agent, the days on which a sync
 * was recorded and not yet loaded. Days are UTC dates (yyyy-MM-dd).
 */
public final class SyncState {
    private static final String LAST_DUE = "last-due";
    private static final String AGENT_PREFIX = "agent:";

    private final SharedPreferences prefs;

    public SyncState(Context context, String databaseName) {
        this.prefs = context.getSharedPreferences("SyncState" + databaseName, Context.MODE_PRIVATE);
    }

    static String utcDay(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** True when no sync was due yet on the UTC day of now. */
    public synchronized boolean isDue(long now) {
        return !utcDay(now).equals(prefs.getString(LAST_DUE, null));
    }

    /** Marks today as done, so isDue stays false until the next UTC day. */
    public synchronized void reset() {
        prefs.edit().putString(LAST_DUE, utcDay(System.currentTimeMillis())).commit();
    }

    /** Records a sync by the agent on the UTC day of now; a day is kept once per agent. */
    public synchronized void record(long now, String agent) {
        String key = AGENT_PREFIX + agent;
        Set<String> days = new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
        if (days.add(utcDay(now))) {
            prefs.edit().putStringSet(key, days).commit();
        }
    }

    /** Returns the recorded days per agent and clears them. */
    public synchronized Map<String, List<String>> takeAll() {
        Map<String, List<String>> result = new LinkedHashMap<>();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(AGENT_PREFIX) && entry.getValue() instanceof Set) {
                List<String> days = new ArrayList<>();
                for (Object day : (Set<?>) entry.getValue()) {
                    days.add(String.valueOf(day));
                }
                java.util.Collections.sort(days);
                result.put(entry.getKey().substring(AGENT_PREFIX.length()), days);
                editor.remove(entry.getKey());
            }
        }
        editor.commit();
        return result;
    }
}

package abt;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** An experiment to set active: its ids, trigger and times, as the record the registry keeps. */
public final class ExperimentPayload {
    static final String EXPERIMENT_ID = "experimentId";
    static final String VARIANT_ID = "variantId";
    static final String TRIGGER_EVENT = "triggerEvent";
    static final String START_TIME = "experimentStartTime";
    static final String TIME_TO_LIVE = "timeToLiveMillis";
    static final String TRIGGER_TIMEOUT = "triggerTimeoutMillis";
    private static final String[] REQUIRED =
            {EXPERIMENT_ID, VARIANT_ID, START_TIME, TRIGGER_TIMEOUT, TIME_TO_LIVE};

    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long timeToLiveMillis;
    public final long triggerTimeoutMillis;

    public ExperimentPayload(String experimentId, String variantId, String triggerEvent,
            Date startTime, long timeToLiveMillis, long triggerTimeoutMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.timeToLiveMillis = timeToLiveMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
    }

    /** The experiment's fields by name, as texts (the start time in milliseconds). */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put(EXPERIMENT_ID, experimentId);
        map.put(VARIANT_ID, variantId);
        map.put(TRIGGER_EVENT, triggerEvent == null ? "" : triggerEvent);
        map.put(START_TIME, Long.toString(startTime.getTime()));
        map.put(TIME_TO_LIVE, Long.toString(timeToLiveMillis));
        map.put(TRIGGER_TIMEOUT, Long.toString(triggerTimeoutMillis));
        return map;
    }

    /** Checks that the map has every field that an active experiment needs. */
    public static void ensureFields(Map<String, String> map) throws AbtException {
        StringBuilder missing = new StringBuilder();
        for (String key : REQUIRED) {
            if (!map.containsKey(key) || map.get(key) == null) {
                missing.append(missing.length() == 0 ? "" : ", ").append(key);
            }
        }
        if (missing.length() > 0) {
            throw new AbtException("The experiment is missing: " + missing);
        }
    }

    /** The record that the registry keeps of the experiment's fields. */
    public static HashMap<String, Object> toRecord(Map<String, String> map) {
        return new HashMap<>(map);
    }
}

package app.dispatch5;

import app.dispatch2.OptionCallback;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A fixed set of camera options, read through {@link CameraInfoRef}: each option key maps to its
 * values by priority.
 */
public class OptionsCompat extends OptionsBundle implements CameraInfoRef {
    /** The set with no options. */
    public static final OptionsCompat EMPTY = new OptionsCompat();

    protected OptionsCompat() {
    }

    /** A fixed copy of the given options. */
    public static OptionsCompat copyOf(CameraInfoRef source) {
        OptionsCompat copy = new OptionsCompat();
        copy.putAll(source);
        return copy;
    }

    /** Copies every option of source, with each of its priorities, into this set. */
    protected final void putAll(CameraInfoRef source) {
        for (Object option : source.listOptions()) {
            OptionKey key = (OptionKey) option;
            for (Object entry : source.getEntries(key)) {
                OptionEntry priority = (OptionEntry) entry;
                values(key).put(priority, source.getOptionForEntry(key, priority));
            }
        }
    }

    /** The values of the key by priority, made empty on first use. */
    protected final Map<OptionEntry, Object> values(OptionKey key) {
        Map<OptionEntry, Object> values = (Map<OptionEntry, Object>) options.get(key);
        if (values == null) {
            values = new EnumMap<>(OptionEntry.class);
            options.put(key, values);
        }
        return values;
    }

    private Map<OptionEntry, Object> valuesOrEmpty(OptionKey key) {
        Map<OptionEntry, Object> values = (Map<OptionEntry, Object>) options.get(key);
        return values == null ? Collections.emptyMap() : values;
    }

    @Override
    public boolean hasOption(OptionKey key) {
        return !valuesOrEmpty(key).isEmpty();
    }

    @Override
    public void visitOptions(OptionCallback callback) {
        for (Object key : listOptions()) {
            callback.onOption((OptionKey) key);
        }
    }

    @Override
    public OptionEntry getEntry(OptionKey key) {
        Map<OptionEntry, Object> values = valuesOrEmpty(key);
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.keySet().iterator().next();
    }

    @Override
    public Set getEntries(OptionKey key) {
        return Collections.unmodifiableSet(valuesOrEmpty(key).keySet());
    }

    @Override
    public Set listOptions() {
        Set keys = new LinkedHashSet();
        for (Map.Entry<Object, Object> option : options.entrySet()) {
            if (!((Map) option.getValue()).isEmpty()) {
                keys.add(option.getKey());
            }
        }
        return Collections.unmodifiableSet(keys);
    }

    @Override
    public Object getOption(OptionKey key) {
        return valuesOrEmpty(key).get(getEntry(key));
    }

    @Override
    public Object getOptionOrDefault(OptionKey key, Object fallback) {
        return hasOption(key) ? getOption(key) : fallback;
    }

    @Override
    public Object getOptionForEntry(OptionKey key, OptionEntry entry) {
        Map<OptionEntry, Object> values = valuesOrEmpty(key);
        if (!values.containsKey(entry)) {
            throw new IllegalArgumentException("Option " + key + " has no " + entry + " value");
        }
        return values.get(entry);
    }
}

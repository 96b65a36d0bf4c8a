/*
 * Static helpers, most of which forward to the options held by a ReadableOptions or read typed
 * values with fixed fallbacks. Others join strings, turn an int range into a list, wire labels and
 * dialog actions, merge two option sets, and name numeric state and cache codes. No method keeps
 * state, so any of them may be called in any order.
 */
package app.payment.card;

import app.dispatch5.CameraInfoRef;
import app.dispatch5.ConfigBuilderResult;
import app.dispatch5.MutableOptions;
import app.dispatch5.OptionEntry;
import app.dispatch5.OptionKey;
import app.dispatch5.OptionsCompat;
import app.dispatch5.OutputOptions;
import app.dispatch5.ReadableOptions;

import app.dispatch2.OptionCallback;

import elements.ButtonElement;

import app.dialog.ActionHandler;
import app.dialog.actions.DialogAction;

import app.text.LocalizedText;

import common.Iterables;

import app.localization.TextRegistry;

import app.options.NamedOptions;

import app.viewstate.ActionsState;

import java.util.List;
import java.util.Set;

import kotlin.ranges.IntProgression;

public abstract class TextJoiner {
    public static boolean containsKey(ReadableOptions options, OptionKey key) {
        return options.getOptions().hasOption(key);
    }

    public static void applyOption(ReadableOptions options, OptionCallback runner) {
        options.getOptions().visitOptions(runner);
    }

    /**
     * -1 is the fallback here, unlike the 0 that getIntOrDefault and getIntFlag use.
     */
    public static int getIntOption(OutputOptions options) {
        return (Integer) options.getOptionOrDefault(OutputOptions.INDEX_OPTION, -1);
    }

    public static OptionEntry getEntry(ReadableOptions options, OptionKey key) {
        return options.getOptions().getEntry(key);
    }

    public static Set getValues(ReadableOptions options, OptionKey key) {
        return options.getOptions().getEntries(key);
    }

    /**
     * The stored PRIORITY_OPTION value is cast to Integer before unboxing, so a value of any other
     * type throws ClassCastException.
     */
    public static int getIntFlag(ConfigBuilderResult options) {
        return ((Integer) options.getOptionOrDefault(ConfigBuilderResult.PRIORITY_OPTION, Integer.valueOf(0))).intValue();
    }

    public static String getStringOption(ConfigBuilderResult options, String defaultValue) {
        return (String) options.getOptionOrDefault(NamedOptions.NAME_OPTION, defaultValue);
    }

    public static int getIntOrDefault(OutputOptions options) {
        return ((Integer) options.getOptionOrDefault(OutputOptions.COUNT_OPTION, 0)).intValue();
    }

    /**
     * Falls back to Boolean.FALSE, so an unset FLAG_OPTION reads as false.
     */
    public static boolean getBooleanFlag(ConfigBuilderResult options) {
        return ((Boolean) options.getOptionOrDefault(ConfigBuilderResult.FLAG_OPTION, Boolean.FALSE)).booleanValue();
    }

    public static Set getAllKeys(ReadableOptions options) {
        return options.getOptions().listOptions();
    }

    public static Object getObject(ReadableOptions options, OptionKey key) {
        return options.getOptions().getOption(key);
    }

    /**
     * This reads rather than writes: it delegates to getOptionOrDefault with value as the fallback
     * and returns the result.
     */
    public static Object putObject(ReadableOptions options, OptionKey key, Object value) {
        return options.getOptions().getOptionOrDefault(key, value);
    }

    /**
     * This also reads; it asks the wrapped options for key's value under the given entry.
     */
    public static Object putEntry(ReadableOptions options, OptionKey key, OptionEntry entry) {
        return options.getOptions().getOptionForEntry(key, entry);
    }

    /**
     * For example, concatWithInt(3, "a", "b") gives "a3b".
     */
    public static String concatWithInt(int number, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, so the added text stays in it after the call; the returned
     * string includes any earlier contents.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Returns the builder itself rather than a string; for example, ("x", 1, "-", 2, "y") leaves
     * it holding "x1-2y".
     */
    public static StringBuilder buildStringBuilder(String prefix, int first, String middle, int second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /**
     * Both ends are included, and the range becomes a List through Iterables.toList.
     */
    public static List toIntList(int start, int endInclusive, int step) {
        IntProgression ints = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        return Iterables.toList(ints);
    }

    /**
     * Looks up the localized text for key and sets it as the button's label.
     */
    public static void publishFor(TextRegistry registry, String key, ButtonElement button) {
        LocalizedText text = registry.get(key);
        button.setLabel(text);
    }

    /**
     * Wraps the key, display name and handler in a new DialogAction and adds it to parent.
     */
    public static void submitRequest(String key, String displayName, ActionHandler handler, ActionsState parent) {
        DialogAction action = new DialogAction(key, displayName, handler);
        parent.add(action);
    }

    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /** The pieces one after another, with no separators. */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** first followed by second (as concat). */
    public static String join(String first, String second) {
        return concat(first, second);
    }

    /** text appended to prefix (as concat). */
    public static String append(String prefix, String text) {
        return concat(prefix, text);
    }

    public static String appendAndBuild(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Returns OptionsCompat.EMPTY only when both inputs are null. Otherwise, second, if present,
     * is copied as the base, and then every key of first is inserted with its entry and value.
     * With first null the result is a copy of second; with second null it holds only first's
     * options.
     */
    public static OptionsCompat mergeOptions(CameraInfoRef first, CameraInfoRef second) {
        MutableOptions merged;
        if (first == null && second == null) {
            return OptionsCompat.EMPTY;
        }
        if (second != null) {
            merged = MutableOptions.copyOf(second);
        } else {
            merged = MutableOptions.create();
        }
        if (first != null) {
            Set<OptionKey> keys = first.listOptions();
            for (OptionKey optionKey : keys) {
                merged.insert(optionKey, first.getEntry(optionKey), first.getOption(optionKey));
            }
        }
        return OptionsCompat.copyOf(merged);
    }

    /**
     * Codes 1 to 6 map to stage names; any other code, 0 included, returns the text "null", not a
     * null reference.
     */
    public static String getStateName(int state) {
        switch (state) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 5 map to cache names in the order checked; any other code gives the text "null".
     */
    public static String getCacheTypeName(int cacheType) {
        if (cacheType == 1) {
            return "LOCAL";
        }
        if (cacheType == 2) {
            return "REMOTE";
        }
        if (cacheType == 3) {
            return "DATA_DISK_CACHE";
        }
        if (cacheType == 4) {
            return "RESOURCE_DISK_CACHE";
        }
        if (cacheType != 5) {
            return "null";
        }
        return "MEMORY_CACHE";
    }
}
